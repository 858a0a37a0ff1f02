/*
 * Holds one sub-category id int, stored in LifeEventSubCategoryId.
 */
package com.garsalio.balancebenefits.models.requests;

public class LifeEventDetailsRequest {

    final int LifeEventSubCategoryId;

    public LifeEventDetailsRequest(int subCategoryId) {
        LifeEventSubCategoryId = subCategoryId;
    }
}
