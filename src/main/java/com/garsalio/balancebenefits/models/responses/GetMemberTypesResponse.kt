/*
 * Holds the member type list from MemberTypeList; it is null rather than empty when the key is
 * absent.
 */
package com.garsalio.balancebenefits.models.responses

import com.garsalio.balancebenefits.models.MemberType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetMemberTypesResponse {
    @Expose
    @SerializedName("MemberTypeList")
    val memberTypes: List<MemberType>? = null
}
