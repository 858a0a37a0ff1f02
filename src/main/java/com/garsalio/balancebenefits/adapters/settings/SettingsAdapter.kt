/*
 * Builds the settings screen as one RecyclerView whose rows come from session flags and device
 * biometric readiness. The row list is computed once, at construction: an optional support
 * section, then the settings section, then logout last. Each row type maps to one of three layouts
 * (header, tappable item, switch). The matching holder stores the row and listener on bind and
 * sends taps or switch changes to the `Listener`.
 */
package com.garsalio.balancebenefits.adapters.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.AdapterSettingsHeaderGroupBinding
import com.garsalio.balancebenefits.databinding.AdapterSettingsOptionGroupBinding
import com.garsalio.balancebenefits.databinding.AdapterSettingsSwitchGroupBinding
import com.garsalio.balancebenefits.helpers.BiometricsHelper
import com.garsalio.balancebenefits.models.MainMenu

class SettingsAdapter(private val context: Context, private val listener: Listener?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the user's actions. The switch callback also gets the switch view itself along with
     * its new checked state.
     */
    interface Listener {
        fun  onEditProfileTapped()
        fun onChangePasswordTapped()
        fun onLogoutTapped()
        fun onCallUsTapped()
        fun  onLiveChatTapped()
        fun  onFeatureOverviewTapped()
        fun  onManageBenefitsTapped()
        fun onMFATapped()
        fun onBiometricsSwitchChanged(biometricsSwitch: SwitchCompat, isChecked: Boolean)
    }

    /**
     * Filled only in `init`; later changes to session state do not change these rows, and nothing
     * here notifies the view.
     */
    var rows: ArrayList<RowType> = arrayListOf()

    init {
        // Support rows must be added first, because `addSupportRows` decides on its header by
        // checking whether the list is non-empty.
        this.addSupportRows()
        this.addSettingsRows()

        // Logout is always the final row and uses the header layout, so it shows its icon and its
        // taps are handled by `HeaderViewHolder`.
        this.rows.add(RowType.LOGOUT)
    }

    private fun addSupportRows() {
        // add support rows
        if (MyApplication.session?.tokenInfo?.showLiveChatFeature == true) {
            this.rows.add(RowType.LIVE_CHAT)
        }

        if (!MyApplication.session?.tokenInfo?.tollFreePhoneNumber.isNullOrEmpty()) {
            this.rows.add(RowType.CALL_US)
        }

        if (MyApplication.session?.tokenInfo?.featureOverviewSlides?.isNotEmpty() == true) {
            this.rows.add(RowType.FEATURE_OVERVIEW)
        }

        // The list is empty on entry, so it is non-empty here only if some support row was added.
        // Example: with live chat on, a phone number present and no slides, the rows become
        // HEADER_SUPPORT, LIVE_CHAT, CALL_US.
        if (this.rows.isNotEmpty()) {
            this.rows.add(0, RowType.HEADER_SUPPORT)
        }
    }

    private fun addSettingsRows() {
        // add settings rows
        this.rows.add(RowType.HEADER_SETTINGS)

        this.rows.add(RowType.EDIT_PROFILE)

        this.rows.add(RowType.CHANGE_PASSWORD)

        // add manage benefits
        if (MyApplication.session?.tokenInfo?.menus?.containsMenuOption(MainMenu.Type.REVIEW_MY_BENEFITS.id) == true && MyApplication.session!!.showAvailableBenefits()) {
            // The `== true` check already shows that the session is non-null, so the `!!` that
            // follows is reached only with a session.
            this.rows.add(RowType.MANAGE_BENEFITS)
        }
        // add MFA
        if (MyApplication.session?.tokenInfo?.isMfaEnabled == true) {
            this.rows.add(RowType.MFA)
        }
        // add biometrics switch
        if (BiometricsHelper.isBiometricReady(context)) {
            this.rows.add(RowType.BIOMETRICS)
        }
    }

    /**
     * These values connect `getItemViewType` to `onCreateViewHolder`; both must use the same
     * numbers.
     */
    private var ITEM_VIEW_TYPE_HEADER = 0
    private val ITEM_VIEW_TYPE_ITEM = 1
    private val ITEM_VIEW_TYPE_SWITCH = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the three constants throws.
        return when (viewType) {
            this.ITEM_VIEW_TYPE_HEADER -> {
                val binding = AdapterSettingsHeaderGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            ITEM_VIEW_TYPE_ITEM -> {
                val binding = AdapterSettingsOptionGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(binding)
            }
            this.ITEM_VIEW_TYPE_SWITCH -> {
                val binding = AdapterSettingsSwitchGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SwitchItemViewHolder(binding)
            }
            else -> throw ClassCastException("Unknown viewType ${viewType}")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class decides which `bind` runs; each holder keeps the row and listener it
        // gets for later clicks.
        if (holder is HeaderViewHolder) {
            holder.bind(this.context, this.rows[position], this.listener)
        }
        else if (holder is ItemViewHolder) {
            holder.bind(this.context, this.rows[position], this.listener)
        }
        else if (holder is SwitchItemViewHolder) {
            holder.bind(this.context, this.rows[position], this.listener)
        }
    }

    override fun getItemCount(): Int {
        return this.rows.size
    }

    override fun getItemViewType(position: Int): Int {
        val type = this.rows[position]
        // Both headers and LOGOUT use the header layout, BIOMETRICS uses the switch layout, and
        // every other row uses the plain item layout.
        return when (type) {
            RowType.HEADER_SUPPORT,
            RowType.HEADER_SETTINGS,
            RowType.LOGOUT -> this.ITEM_VIEW_TYPE_HEADER
            RowType.BIOMETRICS -> this.ITEM_VIEW_TYPE_SWITCH
            else -> this.ITEM_VIEW_TYPE_ITEM
        }
    }

    class ItemViewHolder(val binding: AdapterSettingsOptionGroupBinding) : RecyclerView.ViewHolder(binding.container), View.OnClickListener {

        private var row: RowType? = null

        private var listener: Listener? = null

        fun bind(context: Context, row: RowType, listener: Listener?) {
            this.row = row

            this.listener = listener

            if (row == RowType.CALL_US) {
                // The toll-free number is passed as the format argument of the call-us title
                // string; other rows use their title text as is.
                this.binding.titleTextview.text = context.resources.getString(row.titleResId, MyApplication.session?.tokenInfo?.tollFreePhoneNumber)
            }
            else {
                this.binding.titleTextview.text = context.resources.getText(row.titleResId)
            }

            // The holder itself is the click listener, and `onClick` reads the row saved by the
            // most recent bind.
            this.binding.container.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Each item-layout row type has its own callback; `else` covers null and any other
            // value of the nullable `row`.
            when (this.row) {
                RowType.CALL_US -> this.listener?.onCallUsTapped()
                RowType.LIVE_CHAT -> this.listener?.onLiveChatTapped()
                RowType.FEATURE_OVERVIEW -> this.listener?.onFeatureOverviewTapped()
                RowType.EDIT_PROFILE -> this.listener?.onEditProfileTapped()
                RowType.CHANGE_PASSWORD -> this.listener?.onChangePasswordTapped()
                RowType.MANAGE_BENEFITS -> this.listener?.onManageBenefitsTapped()
                RowType.MFA -> this.listener?.onMFATapped()
                else -> {}
            }
        }
    }

    class SwitchItemViewHolder(val binding: AdapterSettingsSwitchGroupBinding) : RecyclerView.ViewHolder(binding.container) {

        private var listener: Listener? = null

        fun bind(context: Context, row: RowType, listener: Listener?) {
            this.listener = listener

            this.binding.titleTextview.text = context.resources.getText(row.titleResId)

            // The switch starts from `isBiometricsEnabled`; with no token info it keeps whatever
            // state the view already had.
            MyApplication.session?.tokenInfo?.let {
                this.binding.settingsSwitch.isChecked = it.isBiometricsEnabled
            }

            // The listener is set after the initial state, and it reports each later toggle
            // together with the switch view.
            this.binding.settingsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                listener?.onBiometricsSwitchChanged(this.binding.settingsSwitch, isChecked)
            }
        }
    }

    class HeaderViewHolder(val binding: AdapterSettingsHeaderGroupBinding) : RecyclerView.ViewHolder(binding.container), View.OnClickListener {

        private var row: RowType? = null

        private var listener: Listener? = null

        fun bind(context: Context, row: RowType, listener: Listener?) {
            this.row = row

            this.listener = listener

            this.binding.titleTextview.text = context.resources.getText(row.titleResId)
            // The header-layout rows (both section headers and LOGOUT) all have an icon, which is
            // tinted dove gray.
            row.iconResId?.let {
                this.binding.iconImageview.setImageResource(it)
                this.binding.iconImageview.setColorFilter(context.resources.getColor(R.color.dove_gray))
            }
            this.binding.container.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Only LOGOUT reacts to a tap; section headers get a click listener but ignore the
            // tap.
            when (this.row) {
                RowType.LOGOUT -> this.listener?.onLogoutTapped()
                else -> {}
            }
        }
    }

    /**
     * `titleResId` is the text of each row; `iconResId` is read only by header-layout rows.
     */
    enum class RowType(val titleResId: Int, val iconResId: Int?) {
        HEADER_SUPPORT(R.string.support, R.drawable.benefit_support_icon),
        CALL_US(R.string.call_us, null),
        LIVE_CHAT(R.string.live_chat, null),
        FEATURE_OVERVIEW(R.string.feature_support_videos, null),

        HEADER_SETTINGS(R.string.settings, R.drawable.ic_settings),

        EDIT_PROFILE(R.string.edit_profile, null),
        CHANGE_PASSWORD(R.string.change_password, null),
        MANAGE_BENEFITS(R.string.manage_benefits, null),
        MFA(R.string.mfa, null),
        BIOMETRICS(R.string.biometrics, null),
        LOGOUT(R.string.logout, R.drawable.ic_logout);
    }
}
