/*
 * Wraps two ApiHandler calls, each of which publishes into its own MutableLiveData that is exposed
 * read-only through a LiveData getter. A caller observes the LiveData and then calls
 * getCoachingInfo or getSSOType. Results go out through postValue, so the callbacks may run on any
 * thread. If several values are posted before the main thread runs, observers see only the last.
 */
package com.garsalio.balancebenefits.activities.coaching_request.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garsalio.balancebenefits.models.responses.CoachingInfoResponse
import com.garsalio.balancebenefits.models.responses.SSOTypeResponse
import com.garsalio.balancebenefits.network.ApiHandler

class ViewModelCoachingInfo {
     private val response= MutableLiveData<CoachingInfoResponse?>()
     val liveResponse: LiveData<CoachingInfoResponse?>
         get() = response

    private val responseSSO= MutableLiveData<SSOTypeResponse?>()
    val liveResponseSSO: LiveData<SSOTypeResponse?>
        get() = responseSSO

    /**
     * Only a failure in getSSOType fills this. Network errors and getCoachingInfo failures leave
     * it unchanged.
     */
    private val errorMessage= MutableLiveData<String?>()
    val liveErrorMessage: LiveData<String?>
        get() = errorMessage

    fun getCoachingInfo(){
        ApiHandler.getInstance().getCoachingInfo(object  : ApiHandler.APICallback<CoachingInfoResponse> {
            override fun onSuccess(result: CoachingInfoResponse?) {
                response.postValue(result)
            }

            // Null covers both a server failure and a network error, so observers of liveResponse
            // cannot tell the two apart.
            override fun onFailure(errorCode: Int, errorDescription: String) {
                response.postValue(null)
            }

            override fun onNetworkError() {
                response.postValue(null)
            }

        }

        )
    }

    fun getSSOType(ssoType: Int){
        ApiHandler.getInstance().getSSOType(ssoType, object  : ApiHandler.APICallback<SSOTypeResponse> {
            override fun onSuccess(result: SSOTypeResponse?) {
                responseSSO.postValue(result)
            }

            // Both LiveData change on a server failure: the SSO result becomes null and the
            // description goes to errorMessage.
            override fun onFailure(errorCode: Int, errorDescription: String) {
                responseSSO.postValue(null)
                errorMessage.postValue(errorDescription)
            }

            override fun onNetworkError() {
                responseSSO.postValue(null)
            }

        }

        )
    }
}
