/*
 * Assembles a complete virtual concierge ticket payload from the ticket details, its answered
 * questions, and one message body. Each VirtualConciergeRequestQuestion is wrapped in a
 * CreateVirtualConciergeQuestionRequestRequest. That step turns null text and answers into empty
 * strings. The body text and attachment go into a nested
 * CreateVirtualConciergeRequestMessageRequest built with the same ticket id and type id, so the
 * ticket and its message always agree on both.
 */
package com.garsalio.balancebenefits.models.requests;

import com.garsalio.balancebenefits.models.VirtualConciergeRequestQuestion;

import java.util.ArrayList;

public class CreateVirtualConciergeRequestRequest {

    final int TicketID;
    final String TicketTitle;
    final String ContactEmail;
    final String ContactPhone;
    final String Status;
    final String TicketType;
    final int PriorityTypeId;
    final int TicketTypeId;
    final String OtherCategory;
    final ArrayList<CreateVirtualConciergeQuestionRequestRequest> QuestionList;
    final CreateVirtualConciergeRequestMessageRequest Message;

    /**
     * The parameters take ticketTypeId before priorityTypeId, the reverse of the field order. Both
     * are ints, so swapping them at a call site compiles without error.
     */
    public CreateVirtualConciergeRequestRequest(int ticketId,
                                                String ticketTitle,
                                                String contactEmail,
                                                String contactPhone,
                                                String status,
                                                String ticketType,
                                                int ticketTypeId,
                                                int priorityTypeId,
                                                String otherCategory,
                                                ArrayList<VirtualConciergeRequestQuestion> questions,
                                                String bodyText,
                                                String attachmentUrl,
                                                String fileName,
                                                String fileType,
                                                long fileSize) {
        TicketID = ticketId;
        TicketTitle = ticketTitle;
        ContactEmail = contactEmail;
        ContactPhone = contactPhone;
        Status = status;
        TicketType = ticketType;
        PriorityTypeId = priorityTypeId;
        TicketTypeId = ticketTypeId;
        OtherCategory = otherCategory;

        // Copies the questions into a new list in the same order. An empty input gives an empty
        // list, and later changes to the caller's list do not affect this one.
        ArrayList<CreateVirtualConciergeQuestionRequestRequest> questionsList = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            questionsList.add(new CreateVirtualConciergeQuestionRequestRequest(questions.get(i)));
        }
        QuestionList = questionsList;

        // Passes the same ticketId and ticketTypeId given to this constructor, so the nested
        // message cannot point at a different ticket.
        Message = new CreateVirtualConciergeRequestMessageRequest(ticketId, ticketTypeId, bodyText,
                attachmentUrl, fileName, fileType, fileSize);
    }
}
