/*
 * Wraps one sub-category id int in a final field set once.
 */
package com.garsalio.balancebenefits.models.requests;

public class GetVirtualConciergeRequestQuestionsRequest {

    final int subCategoryId;

    public GetVirtualConciergeRequestQuestionsRequest(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }
}
