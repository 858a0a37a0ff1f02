/*
 * A class with no fields, used where a payload object is needed but no values are sent.
 */
package com.garsalio.balancebenefits.models.requests;

public class EmptyRequest {

    public EmptyRequest() {

    }
}
