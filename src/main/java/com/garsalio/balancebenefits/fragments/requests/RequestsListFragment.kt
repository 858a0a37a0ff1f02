package com.garsalio.balancebenefits.fragments.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.adapters.RequestsAdapter
import com.garsalio.balancebenefits.databinding.FragmentRequestsListBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.extensions.applyTintThemeColor
import com.garsalio.balancebenefits.models.Request

/**
 * Acts as the adapter's ItemCallback itself and forwards each event to the callback set via
 * setItemCallback.
 */
class RequestsListFragment : Fragment(), RequestsAdapter.ItemCallback {

    private lateinit var binding: FragmentRequestsListBinding
    var adapter: RequestsAdapter? = null
    var callback: RequestsAdapter.ItemCallback? = null

    var requests = arrayListOf<Request>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequestsListBinding.inflate(LayoutInflater.from(context))
        initRecyclerView()
        setTheme()
        return binding.root
    }

    /**
     * Initialize the [RecyclerView]
     *
     * The divider (item decoration) is added to the recycler view before the adapter is attached.
     */
    private fun initRecyclerView() {
        val context = context ?: return
        // The divider and adapter are created once per view, so later setRequests calls reuse the same
        // adapter instead of stacking more decorations.
        if (binding.requestsRecyclerView.adapter == null) {
            val dividerItemDecoration = DividerItemDecoration(
                binding.requestsRecyclerView.context, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(context, R.drawable.horizontal_divider_orange)?.let {
                dividerItemDecoration.setDrawable(it)
            }
            // setTheme reads this divider as item decoration index 0, so it must be the first one
            // added.
            binding.requestsRecyclerView.addItemDecoration(dividerItemDecoration)

            binding.requestsRecyclerView.layoutManager = LinearLayoutManager(activity)
            // The adapter receives the list as it stands now; later lists reach it through
            // adapter.setRequests.
            adapter = RequestsAdapter(context, requests, this)
            binding.requestsRecyclerView.adapter = adapter
        }
    }

    private fun setTheme() {
        binding.requestsEmptyButton.applyThemeBackgroundColor()
        (binding.requestsRecyclerView.getItemDecorationAt(0) as DividerItemDecoration).drawable?.applyTintThemeColor()

        binding.requestsEmptyButton.setOnClickListener {
            onCreateNewRequestClicked()
        }
    }

    /**
     * Update the [RecyclerView] with the new data
     * @param requestArray The new data
     * @param isClosed Whether they should be treated as closed (not active) (Applies to all items)
     * @param emptyPlaceholderSubText The text to show in the subtext line below create new button
     */
    fun setRequests(requestArray: ArrayList<Request>, isClosed: Boolean, emptyPlaceholderSubText: String?) {
        requests = requestArray
        initRecyclerView()
        // Overwrites isClosed on the caller's Request objects in place, so the same flag applies
        // to every item.
        for (request in requestArray) {
            request.isClosed = isClosed
        }
        adapter?.setRequests(requestArray)

        if (requestArray.isEmpty()) {
            binding.requestsEmptyPlaceholderView.visibility = View.VISIBLE
            // The subtext changes only when the list is empty; otherwise it keeps its previous
            // text.
            binding.requestsEmptyPlaceholderSubtextTextview.text = emptyPlaceholderSubText
            binding.requestsRecyclerView.visibility = View.GONE
        } else {
            binding.requestsEmptyPlaceholderView.visibility = View.GONE
            binding.requestsRecyclerView.visibility = View.VISIBLE
        }
    }

    fun setItemCallback(callback: RequestsAdapter.ItemCallback?) {
        this.callback = callback
    }

    companion object {
        private const val TAG = "BenefitsGridViewFragment"
    }

    // region RequestsAdapter.ItemCallback Methods

    override fun onCreateNewRequestClicked() {
        callback?.onCreateNewRequestClicked()
    }

    override fun onAttachmentClicked(attachmentId: Int) {
        callback?.onAttachmentClicked(attachmentId)
    }

    override fun onRequestClicked(request: Request) {
        callback?.onRequestClicked(request)
    }

    //endregion
}
