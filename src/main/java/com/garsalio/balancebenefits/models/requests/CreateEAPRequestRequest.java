/*
 * Pairs a list of EAPQuestion with free-text comments. The list reference is stored as given, so
 * later changes to it are visible through this object.
 */
package com.garsalio.balancebenefits.models.requests;

import com.garsalio.balancebenefits.models.EAPQuestion;

import java.util.List;

public class CreateEAPRequestRequest {

    final List<EAPQuestion> Questions;
    final String AdditionalComments;

    public CreateEAPRequestRequest(List<EAPQuestion> questions, String additionalComments) {
        Questions = questions;
        AdditionalComments = additionalComments;
    }
}
