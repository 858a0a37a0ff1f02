/*
 * Describes a custom menu template as received in JSON: titles and descriptions in a default and a
 * Spanish form, images, a bottom logo, nested help text and two flags. Gson fills every field, and
 * the class offers only getters.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomMenuTemplateInfo {

    /**
     * id, hasTemplate and showHelpPopupOnFirstVisit are primitives, so a key missing from the JSON
     * leaves them at 0 or false rather than null.
     */
    @SerializedName("Id")
    @Expose
    private int id;
    @SerializedName("InstrucationTitle")
    @Expose
    private String instrucationTitle;
    @SerializedName("InstrucationTitleSpanish")
    @Expose
    private String instrucationTitleSpanish;
    @SerializedName("CenterBackgroundImage")
    @Expose
    private String centerBackgroundImage;
    @SerializedName("CenterBackgroundImageButtonUri")
    @Expose
    private String centerBackgroundImageButtonUri;
    /**
     * Nested object read from the Help key; it stays null when the key is absent, so callers must
     * check it before reading the header or body.
     */
    @SerializedName("Help")
    @Expose
    private CustomMenuTemplateHelp help;
    @SerializedName("BottomLogo")
    @Expose
    private String bottomLogo;
    @SerializedName("ShowHelpPopupOnFirstVisit")
    @Expose
    private boolean showHelpPopupOnFirstVisit;
    @SerializedName("HasTemplate")
    @Expose
    private boolean hasTemplate;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("DescriptionSpanish")
    @Expose
    private String descriptionSpanish;

    public int getId() {
        return id;
    }

    public String getInstrucationTitle() {
        return instrucationTitle;
    }

    public String getInstrucationTitleSpanish() {
        return instrucationTitleSpanish;
    }

    public String getCenterBackgroundImage() {
        return centerBackgroundImage;
    }

    public CustomMenuTemplateHelp getHelp() {
        return help;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionSpanish() {
        return descriptionSpanish;
    }

    public String getBottomLogo() {
        return bottomLogo;
    }

    public String getCenterBackgroundImageButtonUri() {
        return centerBackgroundImageButtonUri;
    }

    /**
     * The two boolean accessors drop the get prefix and read the fields directly.
     */
    public boolean hasTemplate() {
        return this.hasTemplate;
    }

    public boolean showHelpPopupOnFirstVisit() {
        return showHelpPopupOnFirstVisit;
    }
}
