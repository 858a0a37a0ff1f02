/*
 * Shows the list that ApiHandler.getMyEAPRequests returns, a page description, and an add-new
 * action that opens a link. onCreate starts three independent requests on plain view-model
 * objects. getObserver attaches one LiveData observer to each of them, so each result updates its
 * own part of the screen whenever it arrives. Tapping a row opens
 * CoachingRequestInfoMessagingActivity, and a CoachingRequestReadEvent from EventBus reloads the
 * list through the same observer.
 */
package com.garsalio.balancebenefits.activities.coaching_request

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelCoachingInfo
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelMyCoachingRequest
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelScreenInfo
import com.garsalio.balancebenefits.adapters.coaching_request.CoachingRequestMyRequestAdapter
import com.garsalio.balancebenefits.adapters.coaching_request.RecyclerViewClickListener
import com.garsalio.balancebenefits.databinding.ActivityMyCoachingRequestBinding
import com.garsalio.balancebenefits.models.EAPRequest
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.events.CoachingRequestReadEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyCoachingRequestActivity : BaseAppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityMyCoachingRequestBinding
    /**
     * These are ordinary objects created with each activity instance rather than taken from a
     * ViewModel provider, so a recreated activity starts with empty LiveData and requests
     * everything again.
     */
    private val viewModel = ViewModelMyCoachingRequest()
    private val viewModelScreenInfo = ViewModelScreenInfo()
    private val viewModelCoachingInfo = ViewModelCoachingInfo()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCoachingRequestBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Stays registered until onDestroy, so onRequestRead also fires while this screen is
        // behind the detail screen.
        EventBus.getDefault().register(this)
        // The loader stays up until the list observer receives its first value, whether that value
        // is a list or the null posted after a failure.
        showLoader()
        viewModel.getMyEapRequest()
        viewModelScreenInfo.getScreenInfo(11)

        // Observers are added after the requests start. A response that arrives first is not lost,
        // because LiveData hands its latest value to an observer once it becomes active.
        getObserver()
        setToolbar()
    }

    private fun setToolbar() {
        binding.toolbar.title = ""
        binding.toolbar.setBackgroundColor(MainMenu.Type.REVIEW_MY_BENEFITS.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.tvAddNew.setOnClickListener(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Unregistering before super means no event reaches this activity once it is destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        // The SSO result is not returned here; the liveResponseSSO observer picks it up.
        if (v?.id == R.id.tv_add_new)
           viewModelCoachingInfo.getSSOType(2)
    }

    private fun getObserver() {
        // hideLoader runs for every emission, null included, so a failed request clears the loader
        // but leaves the list views as they were.
        viewModel.liveResponse.observe(this, Observer { list: List<EAPRequest>? ->
            hideLoader()
            list?.let {
                if (it.isNotEmpty()) {
                    binding.textviewForEmptyList.visibility = View.GONE
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.textView3.visibility = View.VISIBLE

                    // A new adapter and layout manager are set on every non-empty emission, so a
                    // refresh after a read event replaces the whole list.
                    val adapter = CoachingRequestMyRequestAdapter(object : RecyclerViewClickListener {
                        override fun recyclerViewListClicked(v: View?, position: Int) {
                            // position indexes the list captured for this emission, the same list
                            // given to the adapter. Because of the !! unwraps, each request in it
                            // must carry both an id and a readStatus.
                            showInfoMessaging(it[position].id!!, it[position].readStatus!!)
                        }

                    }, it.toMutableList())

                    binding.recyclerview.layoutManager = LinearLayoutManager(this)
                    binding.recyclerview.adapter = adapter
                } else {
                    binding.recyclerview.visibility = View.GONE
                    binding.textView3.visibility = View.GONE
                    binding.textviewForEmptyList.visibility = View.VISIBLE
                }
            }
        })

        // A null result leaves tvPageDesc unchanged. A non-null result shows it even when
        // pageDescription is null, and TextView displays null as empty text.
        viewModelScreenInfo.liveScreenInfoResponse.observe(this, Observer {
            if(it!=null){
                binding.tvPageDesc.visibility=View.VISIBLE
                binding.tvPageDesc.text = it.screenInfo?.pageDescription
            }
        })

        viewModelCoachingInfo.liveResponseSSO.observe(this, Observer {
            if(it!=null){
                openUrl(it.sSOurl.toString())
            }
        })
    }

    fun showInfoMessaging(
        requestId: Int,
        readStatus: String) {
        val intent = Intent(this, CoachingRequestInfoMessagingActivity::class.java)
        // The receiving activity reads these values under the keys "requestId" and "readStatus".
        intent.putExtra("requestId", requestId)
        intent.putExtra("readStatus", readStatus)
        startActivity(intent)
    }

    /**
     * The result still reaches the list observer on the main thread, whatever thread posts the
     * event, because the view model publishes it with postValue.
     */
    @Subscribe
    fun onRequestRead(event: CoachingRequestReadEvent) {
        viewModel.getMyEapRequest()
    }
}
