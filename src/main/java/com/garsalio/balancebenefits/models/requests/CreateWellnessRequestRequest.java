package com.garsalio.balancebenefits.models.requests;

import android.text.TextUtils;

import com.garsalio.balancebenefits.models.WellnessCategory;

import java.util.ArrayList;

/**
 * Wellness request body. Like the coaching request, the chosen categories are sent twice: as
 * comma-joined ids and as an HTML list of names.
 */
public class CreateWellnessRequestRequest {

    final String CategoryIds;
    final String Categories;
    final String Description;
    final String PhoneNo;

    /**
     * categories must not be null. An empty list is allowed.
     */
    public CreateWellnessRequestRequest(ArrayList<WellnessCategory> categories,
                                        String description,
                                        String phoneNo) {
        ArrayList<Object> idsArray = new ArrayList<>();
        ArrayList<Object> namesArray = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            idsArray.add(categories.get(i).getId());
            namesArray.add(categories.get(i).getName());
        }
        CategoryIds = TextUtils.join(",", idsArray);
        Categories = "<li>" + TextUtils.join("</li><li>", namesArray) + "</li>";

        Description = description;
        PhoneNo = phoneNo;
    }
}
