/*
 * Fetches a screen's informational content by numeric id and exposes it in liveScreenInfoResponse,
 * with null after a server failure or a network error.
 */
package com.garsalio.balancebenefits.activities.coaching_request.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garsalio.balancebenefits.models.responses.ScreenInfoResponse
import com.garsalio.balancebenefits.network.ApiHandler

import javax.inject.Inject

class ViewModelScreenInfo @Inject constructor() : ViewModel() {
    private val screenInfoResponse = MutableLiveData<ScreenInfoResponse?>()
    val liveScreenInfoResponse: LiveData<ScreenInfoResponse?>
        get() = screenInfoResponse


    /**
     * screenId is passed through as given, and each result replaces the previously held value.
     */
    fun getScreenInfo(screenId: Int) {
        ApiHandler.getInstance().getScreenInfo(screenId, object : ApiHandler.APICallback<ScreenInfoResponse> {
            override fun onSuccess(result: ScreenInfoResponse?) {
                screenInfoResponse.postValue(result)
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                screenInfoResponse.postValue(null)
            }

            override fun onNetworkError() {
                screenInfoResponse.postValue(null)
            }

        })
    }

}
