/*
 * Wraps one category id int in a final field, fixed at construction.
 */
package com.garsalio.balancebenefits.models.requests;

public class GetVirtualConciergeRequestSubcategoriesRequest {

    final int CategoryId;

    public GetVirtualConciergeRequestSubcategoriesRequest(int categoryId) {
        CategoryId = categoryId;
    }
}
