/*
 * Holds the full detail of one request from JSON: the patient id, provider, notes, dates and a
 * mixed list of questions. That list is split on demand into form questions and contact fields,
 * using the enums that EAPQuestion derives. Dates are reformatted for display each time they are
 * read.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class EAPRequestDetail implements Serializable {

    @SerializedName("PatientId")
    @Expose
    private Integer patientId;
    @SerializedName("Questions")
    @Expose
    private List<EAPQuestion> allQuestions;
    @SerializedName("Provider")
    @Expose
    private Provider provider;
    @SerializedName("DateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("Notes")
    @Expose
    private ArrayList<CounselingRequestNote> notes;
    /**
     * Unlike the other fields, this one has no JSON annotations and is the only field with a
     * setter.
     */
    private Integer requestId;

    public Integer getRequestId() {
        return requestId;
    }

    public void setRequestId(Integer requestId) {
        this.requestId = requestId;
    }

    /**
     * Uses the same parse-and-fallback as EAPRequest but keeps the time, producing MM/dd/yyyy
     * HH:mm.
     */
    public String getDateCreated() {
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss");
        SimpleDateFormat outFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");
        try {
            return outFormat.format(inFormat.parse(dateCreated));
        } catch (ParseException e) {
            e.printStackTrace();
            return dateCreated;
        }
    }

    public ArrayList<CounselingRequestNote> getNotes() {
        return notes;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public Provider getProvider() {
        return provider;
    }

    /**
     * Builds a new list on each call. It keeps entries whose subtype resolves to question, which
     * includes those with a missing or unknown SubType, and html entries stay in.
     */
    public List<EAPQuestion> getQuestions() {
        List<EAPQuestion> questions = new ArrayList<EAPQuestion>();
        for (EAPQuestion ele : allQuestions) {
            if (ele.getSubType() == EAPQuestion.SubType.question) {
                questions.add(ele);
            }
        }
        return questions;
    }

    /**
     * Keeps contactinfo entries except html ones. Each entry therefore lands in at most one of the
     * two lists, and contactinfo html entries land in neither.
     */
    public List<EAPQuestion> getContactInformation() {
        List<EAPQuestion> contactInformation = new ArrayList<EAPQuestion>();
        for (EAPQuestion ele : allQuestions) {
            if (ele.getType() != EAPQuestion.Type.html && ele.getSubType() == EAPQuestion.SubType.contactinfo) {
                contactInformation.add(ele);
            }

        }
        return contactInformation;
    }

    /**
     * Produces only the date part, MM/dd/yyyy, and returns the raw string if parsing fails.
     */
    public String getStartDate() {
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss");
        SimpleDateFormat outFormat = new SimpleDateFormat("MM/dd/yyyy");
        try {
            return outFormat.format(inFormat.parse(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return startDate;
        }
    }

}
