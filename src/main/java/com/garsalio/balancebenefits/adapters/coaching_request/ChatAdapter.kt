/*
 * Renders coaching notes as chat rows in a RecyclerView. Rows and the item count come from the
 * mList passed to the constructor; the ListAdapter diff callback only takes part if submitList is
 * used. Binding needs the session's nhInformation. Notes whose firstName equals the user's first
 * name use the receiver layout, and all others use the sender layout with an optional "message
 * from" label. Each row rebuilds its attachment views and passes the ChatClickListener to each of
 * them.
 */
package com.garsalio.balancebenefits.adapters.coaching_request

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.ListItemChatBinding
import com.garsalio.balancebenefits.models.NHInformation
import com.garsalio.balancebenefits.models.Note
import com.garsalio.balancebenefits.widgets.coaching.CoachingChatReceiverAttachmentItemView
import com.garsalio.balancebenefits.widgets.coaching.CoachingChatSenderAttachmentItemView
import com.facebook.drawee.generic.RoundingParams

class ChatAdapter(private val clickListener: ChatClickListener, private val mList: List<Note>) :
    ListAdapter<Note, ChatAdapter.ViewHolder>(MyDiffUtil) {

    /**
     * Items count as the same when the Note objects are equal, and their contents count as the
     * same when their noteId values match.
     */
    companion object MyDiffUtil : DiffUtil.ItemCallback<Note>() {
        override fun areItemsTheSame(oldItem: Note, newItem: Note): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Note, newItem: Note): Boolean {
            return oldItem.noteId == newItem.noteId
        }
    }


    class ViewHolder(
        private val clickListener: ChatClickListener,
        private val binding: ListItemChatBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Note?, nhInformation: NHInformation) {

            binding.tvDateOfChat.text = item?.createdDate


            // With round-as-circle set, the avatar is drawn as a circle, whatever the corner
            // radius.
            val roundingParams = RoundingParams.fromCornersRadius(5f)
            roundingParams.setRoundAsCircle(true)
            binding.ivSenderProfile.hierarchy.roundingParams = roundingParams
            // Only a non-empty URL starting with "http" (which also covers https) is loaded
            // remotely. A null, empty or otherwise relative value shows the placeholder.
            if (item?.avatarUrl?.isNotEmpty() == true) {
                if (item.avatarUrl?.startsWith("http") == true) {
                    binding.ivSenderProfile.setImageURI(item.avatarUrl)
                } else {
                    binding.ivSenderProfile.setImageResource(R.drawable.avatar_placeholder)
                }
            } else {
                binding.ivSenderProfile.setImageResource(R.drawable.avatar_placeholder)
            }



            // The date header shows only when the note's dateStatus is true; otherwise it takes no
            // space.
            if (item?.dateStatus == true) {
                binding.tvDateOfChat.visibility = View.VISIBLE
            } else {
                binding.tvDateOfChat.visibility = View.GONE
            }

            // The comparison is exact and case-sensitive, so "Ann" and "ann" take different
            // layouts.
            if (nhInformation.firstname.equals(item?.firstName)) {
                binding.tvMessageFrom.visibility = View.GONE

                binding.consLayoutReceiverMain.visibility = View.VISIBLE
                binding.tvReceiverMessage.text = Html.fromHtml(item?.notes)

                binding.consLayoutSenderMain.visibility = View.GONE

                // Recycled holders still hold the previous note's attachment views, so clearing
                // them first keeps them from piling up.
                binding.receiverAttachmentsLayout.removeAllViews()

                item?.attachments?.forEach {
                    val attachment = CoachingChatReceiverAttachmentItemView(context)
                    attachment.setAttachment(it, clickListener)
                    binding.receiverAttachmentsLayout.addView(attachment)
                }

            } else {

                // The label text is set even when the label stays hidden, so it is correct
                // whenever isSenderNameAppear shows it.
                binding.tvMessageFrom.text = "message from ${item?.firstName}"


                binding.consLayoutReceiverMain.visibility = View.GONE

                binding.consLayoutSenderMain.visibility = View.VISIBLE
                binding.tvSenderMessage.text = Html.fromHtml(item?.notes)


                if (item?.isSenderNameAppear == true) {
                    binding.tvMessageFrom.visibility = View.VISIBLE
                } else {
                    binding.tvMessageFrom.visibility = View.GONE
                }


                // Cleared for the same reason as the receiver attachments: recycled rows would
                // otherwise keep old views.
                binding.senderAttachmentsLayout.removeAllViews()

                item?.attachments?.forEach {
                    val attachment = CoachingChatSenderAttachmentItemView(context)
                    attachment.setAttachment(it, clickListener)
                    binding.senderAttachmentsLayout.addView(attachment)
                }


            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            clickListener,
            ListItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]

        // With no session or no nhInformation, binding is skipped, so a recycled row keeps
        // whatever it showed before.
        val nhInfo = MyApplication.getSession()?.nhInformation ?: return

        holder.bind(item, nhInfo)
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
