/*
 * Receives attachment taps; ChatAdapter passes it to every attachment view it creates.
 */
package com.garsalio.balancebenefits.adapters.coaching_request

import com.garsalio.balancebenefits.models.Attachment

interface ChatClickListener {
    fun onAttachmentClicked(attachment: Attachment)
}
