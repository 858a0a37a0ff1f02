/*
 * Sends an AddNewEAPResponseRequest through ApiHandler and publishes the outcome in one LiveData.
 * That value is the server's EapSubmitResponse on success and null on either kind of failure. A
 * caller observes liveResponse, then calls submitEAP, and each call overwrites the previous value.
 */
package com.garsalio.balancebenefits.activities.coaching_request.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garsalio.balancebenefits.models.requests.AddNewEAPResponseRequest
import com.garsalio.balancebenefits.models.responses.EapSubmitResponse
import com.garsalio.balancebenefits.network.ApiHandler

class ViewModelEAPSubmit {
    private val response= MutableLiveData<EapSubmitResponse?>()
    val liveResponse: LiveData<EapSubmitResponse?>
        get() = response

    /**
     * The request object is handed to ApiHandler as given; nothing in it is checked here.
     */
    fun submitEAP(eapSubmitRequest: AddNewEAPResponseRequest){
        ApiHandler.getInstance().addNewEAPResponse(eapSubmitRequest, object  : ApiHandler.APICallback<EapSubmitResponse> {
            override fun onSuccess(result: EapSubmitResponse?) {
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
