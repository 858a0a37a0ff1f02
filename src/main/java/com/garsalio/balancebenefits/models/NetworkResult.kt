/*
 * Represents a request's state: loading, success holding data, or failure with an error code and
 * description.
 */
package com.garsalio.balancebenefits.models

sealed class NetworkResult<T> {
    data class Loading<T>(val isLoading: Boolean): NetworkResult<T>()
    data class Success<T>(val data: T): NetworkResult<T>()
    data class Failure<T>(val errorCode: Int, val errorDescription: String): NetworkResult<T>()
}
