/*
 * Immutable request body carrying a person's first and last name, phone, email, categories and a
 * free-text description, all as strings.
 */
package com.garsalio.balancebenefits.models.requests;

public class SaveFinancialPlanningRequest {
    final String FirstName;
    final String LastName;
    final String PhoneNo;
    final String EmailAddress;
    final String Categories;
    final String Description;

    /**
     * Email comes before phone in this signature, unlike the field order, so callers passing
     * arguments by position must follow this order.
     */
    public SaveFinancialPlanningRequest(String firstName, String lastName, String emailAddress, String phoneNo, String categories, String description) {
        FirstName = firstName;
        LastName = lastName;
        PhoneNo = phoneNo;
        EmailAddress = emailAddress;
        Categories = categories;
        Description = description;
    }
}
