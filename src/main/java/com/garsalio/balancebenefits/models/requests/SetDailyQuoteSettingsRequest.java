package com.garsalio.balancebenefits.models.requests;

import java.util.List;

public class SetDailyQuoteSettingsRequest {
    /**
     * The ids of the subscribed categories, in the order they were selected.
     */
    final List<Integer> CategoryIds;

    public SetDailyQuoteSettingsRequest(List<Integer> categoryIds) {
        CategoryIds = categoryIds;
    }
}
