/*
 * Turns one Benefit into the sections of an expandable list, where each group is a header row and
 * its children hold that section's content. The init block fixes the order of the rows once, based
 * on which fields of the benefit are filled. getGroupView, getChildrenCount and getChildView then
 * switch on each row's RowType. Expansion state is not read back from the list; it is kept in
 * expandedGroups, which callers update through addExpandedGroup and removeExpandedGroup so that
 * header arrows are drawn correctly and the video can be paused. Phone and website taps in the
 * support section are passed out through ItemCallback rather than handled here.
 */
package com.garsalio.balancebenefits.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.BaseExpandableListAdapter
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.common.BenefitDetailsActivity
import com.garsalio.balancebenefits.databinding.AdapterBenefitDetailsHowThisBenefitHelpsChildViewBinding
import com.garsalio.balancebenefits.databinding.AdapterBenefitDetailsOverviewVideoChildViewBinding
import com.garsalio.balancebenefits.databinding.AdapterBenefitDetailsRelatedDocumentsChildViewBinding
import com.garsalio.balancebenefits.databinding.AdapterBenefitDetailsSummaryChildViewBinding
import com.garsalio.balancebenefits.databinding.AdapterBenefitDetailsSupportChildViewBinding
import com.garsalio.balancebenefits.databinding.AdapterBenefitDetailsTitleBinding
import com.garsalio.balancebenefits.extensions.applyThemeTextColor
import com.garsalio.balancebenefits.models.Attachment
import com.garsalio.balancebenefits.models.Benefit
import com.garsalio.balancebenefits.models.BenefitShortcutLink
import com.garsalio.balancebenefits.utils.StringUtils
import com.garsalio.balancebenefits.utils.UriUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * source only matters for placing the HowThisBenefitHelps row, and showHowThisBenefitHelps can
 * suppress that row entirely. callback may be null, in which case the click listeners set below do
 * nothing because they use a safe call.
 */
class BenefitDetailsAdapter(var activity: AppCompatActivity,
                            var benefit: Benefit,
                            showHowThisBenefitHelps: Boolean,
                            source: BenefitDetailsActivity.Source?,
                            var callback: ItemCallback?) : BaseExpandableListAdapter() {

    /**
     * Set only when the player in the overview video child reports onReady. Until then it is null,
     * so removeExpandedGroup has nothing to pause.
     */
    private var youtubePlayer: YouTubePlayer? = null

    /**
     * The title and icon resources are used only for header rows. ShortcutLink keeps the defaults
     * of 0 because getGroupView never reads them for that type.
     */
    enum class RowType(var titleResId: Int = 0, var iconResId: Int = 0) {
        OverviewVideo(R.string.overview_video, R.drawable.benefit_details_overview_video),
        Summary(R.string.summary, R.drawable.benefit_details_summary_icon),
        RelatedDocuments(R.string.benefit_related_documents, R.drawable.benefit_benefit_related_documents_icon),
        RelatedCards(R.string.benefit_related_cards, R.drawable.benefit_benefit_related_documents_icon),
        HowThisBenefitHelps(R.string.how_this_benefit_helps, R.drawable.benefit_details_summary_icon),
        Support(R.string.support, R.drawable.benefit_support_icon),
        ShortcutLink
    }

    /**
     * benefitShortcutLink is filled only for ShortcutLink rows and stays null for every other
     * type.
     */
    inner class Row(val type: RowType) {
        var benefitShortcutLink: BenefitShortcutLink? = null
    }

    /**
     * The group position used by every adapter method is an index into this list, so its order is
     * the on-screen order of the sections.
     */
    var rows = ArrayList<Row>()
    /**
     * Holds group positions, not row types, and is kept free of duplicates by addExpandedGroup.
     */
    var expandedGroups = ArrayList<Int>()

    /**
     * Implemented by the owner so that dialing and opening URLs happen outside the adapter.
     */
    interface ItemCallback {
        fun onCall(phoneNumber: String)
        fun onOpenUrl(url: String)
    }

    /**
     * Example: a benefit with a video, two attachments, no cards and help text, with the flag set,
     * source LIFE_EVENTS and one shortcut link, gives HowThisBenefitHelps, OverviewVideo, Summary,
     * RelatedDocuments, Support, ShortcutLink.
     */
    init {
        if (!TextUtils.isEmpty(benefit.videoUrl)) {
            rows.add(Row(RowType.OverviewVideo))
        }

        rows.add(Row(RowType.Summary))

        if (benefit.cards != null && benefit.cards.size > 0) {
            rows.add(Row(RowType.RelatedCards))
        }

        if (benefit.attachments != null && benefit.attachments.size > 0) {
            rows.add(Row(RowType.RelatedDocuments))
        }

        if (showHowThisBenefitHelps) {
            if (!TextUtils.isEmpty(benefit.howThisBenefitHelp)) {
                if (source == BenefitDetailsActivity.Source.LIFE_EVENTS) {
                    // Inserting at index 0 shifts every row added so far down by one. This is safe
                    // only because it happens before any position is stored in expandedGroups.
                    rows.add(0, Row(RowType.HowThisBenefitHelps))
                } else {
                    rows.add(Row(RowType.HowThisBenefitHelps))
                }
            }
        }


        rows.add(Row(RowType.Support))

        // Adds one header-only row per link, always after Support, in the order of the list. A
        // null list adds nothing.
        benefit.shortcutLinks?.forEach {
            val shortcutLinkRow = Row(RowType.ShortcutLink)
            shortcutLinkRow.benefitShortcutLink = it

            rows.add(shortcutLinkRow)
        }
    }

    /**
     * Ignores a position that is already present, so repeated expand events leave a single entry.
     */
    fun addExpandedGroup(expandedGroup: Int) {
        if (!expandedGroups.contains(expandedGroup))
            expandedGroups.add(expandedGroup)
    }

    fun removeExpandedGroup(expandedGroup: Int) {
        if (expandedGroups.contains(expandedGroup))
            // Removes by value: indexOf finds the stored position and removeAt deletes that slot.
            // A position that is not present leaves the list unchanged.
            expandedGroups.removeAt(expandedGroups.indexOf(expandedGroup))

        // Runs even when the position was not in the list, so collapsing the video group always
        // pauses a ready player.
        if (rows[expandedGroup].type == RowType.OverviewVideo) {
            youtubePlayer?.pause()
        }
    }

    override fun getGroupCount(): Int {
        return rows.size
    }

    override fun getGroup(groupPosition: Int): Row {
        return rows[groupPosition]
    }

    /**
     * Header views are recycled through the view's tag. Both branches below therefore set text
     * colour, alignment and visibility explicitly, so that a view reused from the other kind of
     * row does not keep its old look.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, viewGroup: ViewGroup): View {
        var convertView = convertView
        var viewHolder: GroupViewHolder

        val row = getGroup(groupPosition)

        if (convertView == null) {
            val binding = AdapterBenefitDetailsTitleBinding.inflate(LayoutInflater.from(activity))

            convertView = binding.root
            viewHolder = GroupViewHolder(binding)

            (convertView as RelativeLayout).tag = viewHolder
        } else {
            viewHolder = convertView.tag as GroupViewHolder
        }

        when (row.type) {
            // Shortcut link headers show only the link's menu text, centred, with no icon and no
            // arrow. They have no children (see getChildrenCount).
            RowType.ShortcutLink -> {
                viewHolder.binding.title.text = row.benefitShortcutLink?.menuButtonText
                viewHolder.binding.title.setTextColor(activity.resources.getColor(R.color.viking))
                viewHolder.binding.title.textAlignment = View.TEXT_ALIGNMENT_CENTER
                viewHolder.binding.icon.visibility = View.GONE
                viewHolder.binding.arrow.visibility = View.GONE
            }
            else -> {
                viewHolder.binding.title.text = activity.getString(row.type.titleResId)
                viewHolder.binding.title.setTextColor(activity.resources.getColor(R.color.tundora))
                viewHolder.binding.title.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                viewHolder.binding.icon.setImageResource(row.type.iconResId)
                viewHolder.binding.icon.visibility = View.VISIBLE

                // Example: if position 2 is in expandedGroups, the arrow is drawn turned 90
                // degrees; otherwise it points at 0.
                viewHolder.binding.arrow.rotation = if (expandedGroups.contains(groupPosition)) 90f else 0f
                viewHolder.binding.arrow.visibility = View.VISIBLE
            }
        }

        return convertView
    }

    /**
     * Returns the benefit field behind a child. Only RelatedDocuments and RelatedCards use
     * childPosition to pick an element; the other sections have a single value or none.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        val row = getGroup(groupPosition)

        return when(row.type) {
            RowType.OverviewVideo -> {
                benefit.videoUrl
            }
            RowType.HowThisBenefitHelps -> {
                benefit.howThisBenefitHelp
            }
            RowType.Summary -> {
                benefit.summary
            }
            RowType.RelatedDocuments -> {
                benefit.attachments[childPosition]
            }
            RowType.RelatedCards -> {
                benefit.cards[childPosition]
            }
            RowType.ShortcutLink, RowType.Support -> {
                null
            }
        }
    }

    /**
     * Each group gets its own view type, so the convertView passed to getChildView was built for
     * the same group. The child builders rely on this: they fill content only when convertView is
     * null. Valid types run from 0 to getChildTypeCount minus 1, which holds because groupPosition
     * is always below rows.size.
     */
    override fun getChildType(groupPosition: Int, childPosition: Int): Int {
        return groupPosition
    }

    override fun getChildTypeCount(): Int {
        return rows.size
    }

    /**
     * Sets how many children the list will request per group. Text, video and support sections
     * have exactly one child, related documents have one per attachment, and related cards and
     * shortcut links have none.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        val type = rows[groupPosition].type

        var count = 0
        when (type) {
            RowType.Summary,
            RowType.HowThisBenefitHelps,
            RowType.OverviewVideo,
            RowType.Support -> count = 1
            // Example: three attachments give three children, with childPosition 0 to 2 indexing
            // benefit.attachments.
            RowType.RelatedDocuments -> count = benefit.attachments.size
            RowType.RelatedCards,
            RowType.ShortcutLink -> count = 0
        }

        return count
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Ids are plain positions, which change if rows is rebuilt, so they are reported as unstable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Dispatches on the row type to a builder per section. Only groups with a non-zero
     * getChildrenCount are asked for children.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int,
                              isLastChild: Boolean, convertView: View?,
                              viewGroup: ViewGroup): View {
        return when (getGroup(groupPosition).type) {
            RowType.OverviewVideo -> {
                getOverviewVideoChildView(convertView)
            }
            RowType.Summary -> {
                getSummaryChildView(convertView)
            }
            RowType.RelatedDocuments -> {
                getRelatedDocumentChildView(groupPosition, childPosition, convertView)
            }
            RowType.HowThisBenefitHelps -> {
                getHowThisBenefitHelpsChildView(convertView)
            }
            RowType.Support -> {
                getSupportChildView(convertView)
            }
            // These types report zero children, so this branch is not reached through a normal
            // child request.
            RowType.ShortcutLink, RowType.RelatedCards -> {
                convertView!!
            }
        }
    }

    /**
     * Only attachment rows can be selected, so child clicks matter only for related documents.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        val row = getGroup(groupPosition)

        return row.type == RowType.RelatedDocuments
    }

    /**
     * The player is created and initialised only when the view is first inflated. A recycled view
     * keeps its existing player and video.
     */
    private fun getOverviewVideoChildView(convertView: View?): View {
        var convertView = convertView

        if (convertView == null) {
            val binding = AdapterBenefitDetailsOverviewVideoChildViewBinding       .inflate(LayoutInflater.from(activity))
            convertView = binding.root

            val youtubePlayerView = binding.youtubePlayerView

            // set youtube player view
            setupYoutubePlayer(youtubePlayerView)
        }
        return convertView
    }

    /**
     * Wraps the summary in an HTML page that loads a font from app assets and justifies the text,
     * with the font size set to medium. Any "20pt" in the stored text is replaced with "medium" so
     * it matches the page's base size. This happens only on first inflation, relying on the
     * per-group view types.
     */
    private fun getSummaryChildView(convertView: View?): View {
        var convertView = convertView

        if (convertView == null) {
            val binding = AdapterBenefitDetailsSummaryChildViewBinding
                    .inflate(LayoutInflater.from(activity))
            convertView = binding.root

            val webView = convertView.findViewById<View>(R.id.summary_webview) as WebView
            val text = benefit.summary

            val html = "<html><head>" +
                    "<style type=\"text/css\">" +
                    "@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/avenir-book.ttf\")}" +
                    "body {font-family: MyFont;font-size: medium;" + "text-align: justify;}" +
                    "</style></head>" +
                    "<body style=\"background-color:#F5F5F5;\">"+
                    "${text.replace("20pt", "medium")}</body></html>"

            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }

        return convertView
    }

    /**
     * A single listener object shared by every initialisation. On ready it stores the player, so
     * later collapses can pause it, and starts the video from the benefit's URL at 0 seconds.
     */
    val youtubeListener: YouTubePlayerListener = object : AbstractYouTubePlayerListener() {
        override fun onReady(player: YouTubePlayer) {
            youtubePlayer = player

            // The player loads by video id, so the id is extracted from the stored URL first.
            val youtubeId = UriUtils.getYoutubeId(benefit.videoUrl)
            player.loadVideo(youtubeId, 0f)
        }
    }

    /**
     * Registering the view as a lifecycle observer ties the player's lifetime to the activity's
     * lifecycle. The options turn on player controls and fullscreen.
     */
    private fun setupYoutubePlayer(youtubePlayerView: YouTubePlayerView) {
        activity.lifecycle.addObserver(youtubePlayerView)

        val playerOptions = IFramePlayerOptions.Builder()
                .controls(1).fullscreen(1).build()

        youtubePlayerView.initialize(youtubeListener, playerOptions)
    }

    class GroupViewHolder(val binding: AdapterBenefitDetailsTitleBinding)

    /**
     * The theme text colour is applied once, when the holder is created. Reused holders keep it,
     * so binding only has to update the file name.
     */
    class RelatedDocumentViewHolder(val binding: AdapterBenefitDetailsRelatedDocumentsChildViewBinding) {
        init {
            binding.relatedDocumentTitleTextView.applyThemeTextColor()
        }
    }

    /**
     * Unlike the text sections, this view is rebound on every call, because one recycled view
     * serves every attachment row of the group.
     */
    private fun getRelatedDocumentChildView(groupPosition: Int, childPosition: Int, convertView: View?): View {
        var convertView = convertView

        val viewHolder: RelatedDocumentViewHolder

        if (convertView == null) {
            val binding = AdapterBenefitDetailsRelatedDocumentsChildViewBinding.inflate(LayoutInflater.from(activity))
            convertView = binding.root

            viewHolder = RelatedDocumentViewHolder(binding)
            (convertView as RelativeLayout).tag = viewHolder
        } else {
            viewHolder = convertView.tag as RelatedDocumentViewHolder
        }

        // The cast holds because getChild returns an Attachment for RelatedDocuments rows, the
        // only type that reaches this method.
        val attachment = getChild(groupPosition, childPosition) as Attachment
        viewHolder.binding.relatedDocumentTitleTextView.text = attachment.fileName

        return convertView
    }

    /**
     * Builds the same HTML page as the summary, but around the help text, and loads it into this
     * layout's web view once, on first inflation.
     */
    private fun getHowThisBenefitHelpsChildView(convertView: View?): View {
        var convertView = convertView
        if (convertView == null) {
            val binding = AdapterBenefitDetailsHowThisBenefitHelpsChildViewBinding
                    .inflate(LayoutInflater.from(activity))
            convertView = binding.root

            val text = benefit.howThisBenefitHelp

            val html = "<html><head>" +
                    "<style type=\"text/css\">" +
                    "@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/avenir-book.ttf\")}" +
                    "body {font-family: MyFont;font-size: medium;" + "text-align: justify;}" +
                    "</style></head>" +
                    "<body style=\"background-color:#F5F5F5;\">"+
                    "${text.replace("20pt", "medium")}</body></html>"

            binding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)

        }

        return convertView
    }

    /**
     * Fills two independent blocks: the toll-free specialist block from the session's token info,
     * and the vendor block from the benefit. Each block is hidden when its source data is missing.
     */
    private fun getSupportChildView(convertView: View?): View {
        val binding = AdapterBenefitDetailsSupportChildViewBinding
                .inflate(LayoutInflater.from(activity))

        var convertView = convertView
        if (convertView == null) {
            convertView = binding.root
        }

        // The toll-free block is shown only when the session has a non-empty number. A null
        // session or null token info hides it.
        val tollFreePhoneNumber = MyApplication.session?.tokenInfo?.tollFreePhoneNumber

        if (!TextUtils.isEmpty(tollFreePhoneNumber)) {
            val tollFreeText = MyApplication.session?.tokenInfo?.tollFreeText
            if (!TextUtils.isEmpty(tollFreeText)) {
                binding.supportBenefitSpecialistTitleTextView.text = MyApplication.session?.tokenInfo?.tollFreeText
            }

            // Example: with extension 204 the label becomes the formatted number followed by " -
            // Ext: 204". The call button, however, passes the raw, unformatted number without the
            // extension.
            var phoneNumber = StringUtils.formatPhoneNumber(MyApplication.session?.tokenInfo?.tollFreePhoneNumber)
            if (benefit.customerSupport != null && !TextUtils.isEmpty(benefit.customerSupport.extensionNumber)) {
                phoneNumber = "$phoneNumber - Ext: ${benefit.customerSupport.extensionNumber}"
            }
            binding.supportBenefitSpecialistPhoneTextView.text = phoneNumber

            binding.supportBenefitSpecialistCall.setOnClickListener {
                // The non-null assertions rely on the number having been checked when the view was
                // built. If the session changes before the tap, they throw.
                callback?.onCall(MyApplication.session!!.tokenInfo!!.tollFreePhoneNumber!!)
            }
        } else {
            binding.supportBenefitSection.visibility = View.GONE
        }

        // Only the first vendor is shown, even when the benefit lists several.
        if (benefit.vendors == null || benefit.vendors.size == 0) {
            binding.supportVendorSection.visibility = View.GONE
        } else {
            binding.supportVendorSection.visibility = View.VISIBLE

            val vendor = benefit.vendors[0]
            binding.supportVendorTitleTextView.text =
                    activity.resources.getString(R.string.benefit_details_support_title_2, vendor.name)

            // A vendor without a customer service number loses its call button, and the number is
            // formatted only for display.
            if (!TextUtils.isEmpty(vendor.customerService)) {
                binding.supportVendorPhoneTextView.text = activity.resources.getString(R.string.benefit_details_support_call, StringUtils.formatPhoneNumber(vendor.customerService))
                binding.supportVendorCall.setOnClickListener {
                    callback?.onCall(vendor.customerService)
                }
            }
            else {
                binding.supportVendorCall.visibility = View.GONE
            }

            // A vendor without a website loses its website button. Otherwise the raw website
            // string is handed to the callback unchanged.
            if (!TextUtils.isEmpty(vendor.website)) {
                binding.supportVendorWebsite.setOnClickListener {
                    callback?.onOpenUrl(vendor.website)
                }
            } else {
                binding.supportVendorWebsite.visibility = View.GONE
            }
        }

        return convertView
    }

    companion object {
        private const val RECOVERY_REQUEST = 1
    }
}
