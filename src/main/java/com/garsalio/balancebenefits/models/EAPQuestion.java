/*
 * Represents one question of a request form read from JSON, with its text, input type, options,
 * length limits and answer. The raw type and subtype strings are turned into the Type and SubType
 * enums on every read. When the text doesn't match, they fall back to other and question.
 * setAnswer stores the user's answer on the same object, next to the default answer from the
 * server.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EAPQuestion implements Serializable {

    /**
     * Each constant carries a lowercase name, and other has an empty name; other is what getType
     * returns when the type text is unknown.
     */
    public enum Type {
        radio("radio"),
        checkbox("checkbox"),
        dropdown("dropdown"),
        html("html"),
        text("text"),
        other("");

        private final String name;

        private Type(String s) {
            name = s;
        }

        /**
         * Compares against that name exactly, so "Radio" does not match radio.
         */
        public boolean equalsName(String otherName) {
            return name.equals(otherName);
        }

        public String toString() {
            return this.name;
        }

    }

    public enum SubType {
        contactinfo,
        question
    }

    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Style")
    @Expose
    private String style;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Options")
    @Expose
    private List<String> options;
    @SerializedName("DefaultAnswer")
    @Expose
    private String defaultAnswer;
    @SerializedName("OptionsCommaSeprated")
    @Expose
    private String optionsCommaSeprated;
    @SerializedName("Show")
    @Expose
    private Boolean show;
    @SerializedName("SubType")
    @Expose
    private String subType;
    @SerializedName("MinLength")
    @Expose
    private Integer minLength;
    @SerializedName("MaxLength")
    @Expose
    private Integer maxLength;
    @SerializedName("Answer")
    @Expose
    private String answer;
    @SerializedName("Type2")
    @Expose
    private String type2;

    public String getAnswer() {
        return answer;
    }

    /**
     * Overwrites the answer that came from JSON; the default answer is kept separately and is
     * never changed.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getDefaultAnswer() {
        return defaultAnswer;
    }

    public Integer getId() {
        return id;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getOptionsCommaSeprated() {
        return optionsCommaSeprated;
    }

    public Boolean getShow() {
        return show;
    }

    public String getStyle() {
        return style;
    }

    /**
     * valueOf needs an exact constant name and throws on null or unknown text, so anything other
     * than "contactinfo" becomes question, including a missing SubType.
     */
    public SubType getSubType() {
        try {
            return SubType.valueOf(subType);
        } catch (Exception e) {
            return SubType.question;
        }
    }

    public String getTitle() {
        return title;
    }

    /**
     * Uses the same fallback as getSubType: "checkbox" gives checkbox, while null, "Checkbox" or
     * "date" all give other.
     */
    public Type getType() {
        try {
            return Type.valueOf(type);
        } catch (Exception e) {
            return Type.other;
        }
    }

    public String getType2() {
        return type2;
    }

}
