/*
 * Copies one VirtualConciergeRequestQuestion into a flat payload with capitalized field names.
 * Null text or answer is replaced by an empty string, and the choices are not carried over.
 */
package com.garsalio.balancebenefits.models.requests;

import com.garsalio.balancebenefits.models.VirtualConciergeRequestQuestion;

public class CreateVirtualConciergeQuestionRequestRequest {

    final int DisplayOrder;
    final int Id;
    final String QuestionText;
    final String Answer;
    final int TicketTypeId;
    final int Type;

    public CreateVirtualConciergeQuestionRequestRequest(VirtualConciergeRequestQuestion question) {
        DisplayOrder = question.getDisplayOrder();
        Id = question.getId();
        // A null text becomes "", so this field is never null. The answer on the next line follows
        // the same rule.
        QuestionText = question.getText() != null ? question.getText() : "";
        Answer = question.getAnswer() != null ? question.getAnswer() : "";
        TicketTypeId = question.getTypeId();
        Type = question.getType();
    }
}
