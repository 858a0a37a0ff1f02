/*
 * Loads one request's detail by id and posts it to liveResponse. Null stands for both a server
 * failure and a network error.
 */
package com.garsalio.balancebenefits.activities.coaching_request.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garsalio.balancebenefits.models.responses.RequestDetailtResponse
import com.garsalio.balancebenefits.network.ApiHandler

class ViewModelRequestDetail {
    private val response= MutableLiveData<RequestDetailtResponse?>()
    val liveResponse: LiveData<RequestDetailtResponse?>
        get() = response

    /**
     * requestId is forwarded unchanged. Overlapping calls share one LiveData, so the response
     * posted last is the one observers keep.
     */
    fun getRequestDetail(requestId: Int){
        ApiHandler.getInstance().getNHRequestDetail(requestId, object  : ApiHandler.APICallback<RequestDetailtResponse> {
            override fun onSuccess(result: RequestDetailtResponse?) {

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
