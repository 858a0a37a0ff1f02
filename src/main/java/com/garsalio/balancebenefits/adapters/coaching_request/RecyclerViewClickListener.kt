/*
 * Callback through which CoachingRequestMyRequestAdapter reports a tapped row's view and adapter
 * position.
 */
package com.garsalio.balancebenefits.adapters.coaching_request

import android.view.View

interface RecyclerViewClickListener {
    fun recyclerViewListClicked(v: View?, position: Int)
}
