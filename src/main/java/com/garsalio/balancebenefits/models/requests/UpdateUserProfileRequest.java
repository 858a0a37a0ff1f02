/*
 * Immutable request body with a nickname plus three int values: an industry id, a designation id
 * and a notification preference.
 */
package com.garsalio.balancebenefits.models.requests;

public class UpdateUserProfileRequest {
    final String NickName;
    final int IndustryId;
    final int DesignationId;
    final int NotificationPreference;

    public UpdateUserProfileRequest(String nickName, int industryId, int designationId, int notificationPreference) {
        this.NickName = nickName;
        this.IndustryId = industryId;
        this.DesignationId = designationId;
        this.NotificationPreference = notificationPreference;
    }
}
