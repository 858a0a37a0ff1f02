/*
 * Loads the request list through ApiHandler.getMyEAPRequests and posts it to liveResponse, or
 * posts null on any failure.
 */
package com.garsalio.balancebenefits.activities.coaching_request.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garsalio.balancebenefits.models.EAPRequest
import com.garsalio.balancebenefits.network.ApiHandler

class ViewModelMyCoachingRequest {
    private val response= MutableLiveData<List<EAPRequest>?>()
    val liveResponse: LiveData<List<EAPRequest>?>
        get() = response


    /**
     * MyCoachingRequestActivity calls this on create and on every read event, and each result
     * replaces the previous one.
     */
    fun getMyEapRequest(){
        ApiHandler.getInstance().getMyEAPRequests(object  : ApiHandler.APICallback<List<EAPRequest>> {
            override fun onSuccess(result: List<EAPRequest>?) {
                response.postValue(result)
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                response.postValue(null)
            }

            override fun onNetworkError() {
                response.postValue(null)
            }

        }


        )
    }
}
