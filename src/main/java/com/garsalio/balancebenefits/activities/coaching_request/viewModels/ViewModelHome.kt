/*
 * Fetches NH information, stores its nhInformation part on the application-wide session, and
 * publishes the whole response. Unlike most view models in this package, it extends androidx
 * ViewModel and has an @Inject constructor.
 */
package com.garsalio.balancebenefits.activities.coaching_request.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.models.NHInformationResponse
import com.garsalio.balancebenefits.network.ApiHandler

import javax.inject.Inject

class ViewModelHome @Inject constructor() : ViewModel() {
    private val responseNHInformation= MutableLiveData<NHInformationResponse?>()
    val liveResponseNHInformation: LiveData<NHInformationResponse?>
        get() = responseNHInformation


    fun getNHInformation(){
        ApiHandler.getInstance().getNHInformation(object  : ApiHandler.APICallback<NHInformationResponse> {
            override fun onSuccess(result: NHInformationResponse?) {
                // The session is written before the post, so observers find it already updated. If
                // session is null the assignment is skipped, and a failure keeps the session's
                // previous value.
                MyApplication.session?.nhInformation = result?.nhInformation
                responseNHInformation.postValue(result)

            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                responseNHInformation.postValue(null)
            }

            override fun onNetworkError() {
                responseNHInformation.postValue(null)
            }

        }


        )
    }


}
