/*
 * Holds the user session data that Gson fills from a sign-in JSON response: tokens, profile names,
 * company branding links, feature switches, multi-factor and biometric flags, and per-category
 * unread counters. Each field is bound to the JSON key in its @SerializedName. A key missing from
 * the response leaves a String or wrapper field null and a primitive boolean false. Most members
 * only read. A few setters and the update methods change the object in place after loading, so
 * every holder of this same instance sees those changes. Being Serializable, writing it also
 * requires the MenuOrganization and TutorialSlide values it holds to be serializable.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TokenInfo implements Serializable {

    /**
     * Default constructor
     */
    public TokenInfo() { }

    /**
     * Returned unchanged by getAccessToken; no trimming or checking is done, and a missing key
     * leaves it null.
     */
    @Expose
    @SerializedName("access_token")
    private String accessToken;

    /**
     * Obtains the access token
     * @return the access token string
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Boxed, so an absent value stays null rather than 0; unboxing the result of
     * getTokenExpiration into an int when the key was missing throws NullPointerException.
     */
    @Expose
    @SerializedName("expires_in")
    private Integer tokenExpiration;

    /**
     * Obtains the timespan until the token expires
     * @return the timespan until the token expires
     */
    public Integer getTokenExpiration() {
        return tokenExpiration;
    }

    /**
     * Read from its own key, separate from access_token; neither token is derived from the other,
     * and either may be null on its own.
     */
    @Expose
    @SerializedName("MobileAccessToken")
    private String mobileAccessToken;

    /**
     * Obtains the mobile access token
     * @return a string containing the mobile access token
     */
    public String getMobileAccessToken() {
        return mobileAccessToken;
    }

    @Expose
    @SerializedName("EmailAddress")
    private String email;

    /**
     * Obtains the user's email address
     * @return a string containing the user's email address
     */
    public String getEmail() {
        return email;
    }

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    /**
     * Obtains the user's first name
     * @return a string containing the user's first name
     */
    public String getFirstName() {
        return firstName;
    }

    @Expose
    @SerializedName("LastName")
    private String lastName;

    /**
     * Obtains the user's last name
     * @return a string containing the user's last name
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * The unread counters are kept as decimal text, not numbers. The update methods further down
     * parse them with Integer.parseInt, so each must hold integer text such as "4" before a
     * decrement. Otherwise a NumberFormatException is thrown, and a missing key leaves the field
     * null, which fails the same way.
     */
    @Expose
    @SerializedName("UnReadEapResponseCount")
    private String unreadEAPResponses;

    @Expose
    @SerializedName("UnreadPAResponsesCount")
    private String unreadVirtualConciergeResponses;

    @Expose
    @SerializedName("UnreadWellnessResponsesCount")
    private String unreadWellnessResponses;

    @Expose
    @SerializedName("UnreadNotifications")
    private String unreadNotifications;

    /**
     * Overall unread count. The per-category decrement methods do not touch it, so a caller that
     * clears one category item and also wants this total lowered must call updateUnreadResponses
     * as well.
     */
    @Expose
    @SerializedName("UnreadResponsesCount")
    private String unreadResponses;

    /**
     * Obtains the number of unread notifications of the current user
     * @return a string containing the number
     */
    public String getUnreadNotifications() {
        return unreadNotifications;
    }

    @Expose
    @SerializedName("LogoUrl")
    private String logoUrl;

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * Boolean wrappers such as this one stay null when the key is absent, and the getter hands
     * back that null. Using the result in an if or assigning it to a boolean then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("ShowWheelOfPrizeVersion")
    private Boolean showWheelOfPricesVersion;

    public Boolean getShowWheelOfPricesVersion() {
        return showWheelOfPricesVersion;
    }

    /**
     * Primitive flags such as this one default to false when the key is absent, so a missing value
     * reads the same as an explicit false.
     */
    @Expose
    @SerializedName("IsPAServiceAvailable")
    private boolean isPAServiceAvailable;

    @Expose
    @SerializedName("MFAEnabled")
    private boolean mfaEnabled;

    @Expose
    @SerializedName("MFARequired")
    private boolean mfaRequired;

    @Expose
    @SerializedName("MFAText")
    private String mfaText;

    @Expose
    @SerializedName("CompanyBackgroundUrl")
    private String companyBackgroundUrl;

    @Expose
    @SerializedName("TollFreeNo")
    private String tollFreePhoneNumber;

    @Expose
    @SerializedName("TollFreeText")
    private String tollFreeText;

    @Expose
    @SerializedName("GetLiveChatUrl")
    private String liveChatUrl;

    @Expose
    @SerializedName("CounselingChatUrl")
    private String counselingChatUrl;

    @Expose
    @SerializedName("ShowCardsFeature")
    private Boolean showCardsFeature;

    @Expose
    @SerializedName("ShowLiveChatFeature")
    private Boolean showLiveChatFeature;

    @Expose
    @SerializedName("ShowDailyQuoteFeature")
    private Boolean showDailyQuoteFeature;

    @Expose
    @SerializedName("ShowSubmitNewRequest")
    private Boolean showSubmitNewRequest;

    /* 1: to show, 0: to hide */
    @Expose
    @SerializedName("ShowRequestFeature")
    private Integer showRequestFeature;

    /**
     * This number, the TollFreeNo value and CounselingTollFreeNumber come from three separate
     * keys; none is filled from another.
     */
    @Expose
    @SerializedName("PhoneNo")
    private String phoneNumber;

    @Expose
    @SerializedName("AffiliateLogo")
    private String affiliateLogo;

    @Expose
    @SerializedName("ParentCompanyLogo")
    private String parentCompanyLogo;

    @Expose
    @SerializedName("SurveyUrl")
    private String surveyUrl;

    @Expose
    @SerializedName("SpinPageUrl")
    private String spinPageUrl;

    @Expose
    @SerializedName("PrizeInfoPageUrl")
    private String prizeInfoPageUrl;

    @Expose
    @SerializedName("WelcomeVideoUrl")
    private String welcomeVideoUrl;

    @Expose
    @SerializedName("TooltipURL")
    private String tooltipUrl;

    public Boolean getShowCardsFeature() {
        return showCardsFeature;
    }

    public Boolean getShowLiveChatFeature() {
        return showLiveChatFeature;
    }

    public Boolean getShowDailyQuoteFeature() {
        return showDailyQuoteFeature;
    }

    /**
     * Turns the numeric ShowRequestFeature flag into yes or no. Only the value 1 gives true, so
     * null (key absent), 0 or any other number such as 2 gives false. The null check must come
     * first because the comparison with 1 unboxes the Integer and would throw on null.
     */
    public Boolean getShowRequestFeature() {
        return showRequestFeature != null && showRequestFeature==1;
    }

    public Boolean getShowSubmitNewRequest() {
        return showSubmitNewRequest;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public String getSpinPageUrl() {
        return spinPageUrl;
    }

    public String getPrizeInfoPageUrl() { return prizeInfoPageUrl; }

    public String getWelcomeVideoUrl() { return welcomeVideoUrl; }
    /**
     * Replaces the link received at sign-in; the change lives only in this object and is not sent
     * anywhere by this class.
     */
    public void setWelcomeVideoUrl(String welcomeVideoUrl) { this.welcomeVideoUrl=welcomeVideoUrl; }

    public String getTooltipUrl() { return tooltipUrl; }

    @Expose
    @SerializedName("ShowWellnessToolsAndTrackers")
    private boolean showWellnessToolsAndTrackers;

    public boolean getShowWellnessToolsAndTrackers() {
        return showWellnessToolsAndTrackers;
    }

    @Expose
    @SerializedName("ShowAllLifeEventsResuserLoginInfo")
    private Boolean showAllLifeEventsResuserLoginInfo;

    public Boolean getShowAllLifeEventsResuserLoginInfo() {
        return showAllLifeEventsResuserLoginInfo;
    }

    @Expose
    @SerializedName("ShowAvailableBenefitsTab")
    private boolean showAvailableBenefitsTab;

    /**
     * Named without the get prefix, unlike the neighbouring accessors; returns false when the key
     * was absent.
     */
    public boolean showAvailableBenefitsTab() {
        return showAvailableBenefitsTab;
    }

    public boolean isPAServiceAvailable() {
        return isPAServiceAvailable;
    }

    @Expose
    @SerializedName("NickName")
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Expose
    @SerializedName("Designation")
    private String designation;

    @Expose
    @SerializedName("AvatarUrl")
    private String avatarUrl;

    /**
     * Nested object that Gson builds from the Menus JSON object; null when the response has no
     * such key.
     */
    @Expose
    @SerializedName("Menus")
    private MenuOrganization menus;

    @Expose
    @SerializedName("UnreadEventCounts")
    private String unreadEventCounts;

    /**
     * Filled from the FeatureOverviewSlides JSON array in the order received, or null when absent.
     * getFeatureOverviewSlides returns this same array, so changes made through it alter this
     * object.
     */
    @Expose
    @SerializedName("FeatureOverviewSlides")
    private TutorialSlide[] featureOverviewSlides;

    @Expose
    @SerializedName("WellnessToolsTrackersURL")
    private String wellnessToolsAndTrackersUrl;

    @Expose
    @SerializedName("ShowWellnessPopup")
    private boolean showWellnessPopup;
    @Expose
    @SerializedName("ShowEntertainmentPopup")
    private Boolean showEntertainmentPopup;
    @Expose
    @SerializedName("EntertainmentCompanyID")
    private String entertainmentCompanyId;
    @Expose
    @SerializedName("EntertainmentEnterURL")
    private String entertainmentEnterUrl;
    /**
     * Public, unlike most fields, so code can change it directly as well as through
     * setBiometricsEnabled; both paths write the same field.
     */
    @Expose
    @SerializedName("BiometricsEnabled")
    public boolean biometricsEnabled;

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Overwrites the counter with the decimal text of the given number, e.g. 7 becomes "7". Any
     * int is accepted, negatives included.
     */
    public void updateUnreadNotifications(int newNumber) {
        this.unreadNotifications = String.valueOf(newNumber);
    }

    public MenuOrganization getMenus() {
        return menus;
    }

    public TutorialSlide[] getFeatureOverviewSlides() {
        return featureOverviewSlides;
    }

    public String getUnreadResponses() {
        return unreadResponses;
    }

    public String getUnreadVirtualConciergeResponses() {
        return unreadVirtualConciergeResponses;
    }
    public String getUnreadWellnessResponses() {
        return unreadWellnessResponses;
    }
    public String getUnreadEAPResponses() {
        return unreadEAPResponses;
    }

    /**
     * Lowers the overall unread count by one through a parse, subtract and format round trip: "3"
     * becomes "2". There is no lower bound, so "0" becomes "-1". Text that is not an integer
     * throws NumberFormatException before the field is written, leaving it unchanged.
     */
    public void updateUnreadResponses() {

        this.unreadResponses = String.valueOf(
                Integer.parseInt(unreadResponses) - 1
        );
    }

    /**
     * Same decrement as updateUnreadResponses, but only on the virtual concierge counter; the
     * overall counter is left as is.
     */
    public void updateVirtualConciergeUnreadResponses() {
        this.unreadVirtualConciergeResponses = String.valueOf(
                Integer.parseInt(unreadVirtualConciergeResponses) - 1
        );
    }

    /**
     * Decrements only the wellness counter, with the same parsing rules and no lower bound.
     */
    public void updateWellnessUnreadResponses() {
        this.unreadWellnessResponses = String.valueOf(
                Integer.parseInt(unreadWellnessResponses) - 1
        );
    }

    /**
     * Decrements only the EAP counter, with the same parsing rules and no lower bound.
     */
    public void updateEAPUnreadResponses() {
        this.unreadEAPResponses = String.valueOf(
                Integer.parseInt(unreadEAPResponses) - 1
        );
    }

    public String getTollFreePhoneNumber() {
        return tollFreePhoneNumber;
    }

    public String getCounselingChatUrl() {
        return counselingChatUrl;
    }

    public String getTollFreeText() {
        return tollFreeText;
    }

    public String getLiveChatUrl() {
        return liveChatUrl;
    }

    public void setLiveChatUrl(String url) {
        liveChatUrl = url;
    }

    /**
     * Writes counselingChatUrl, the field read by getCounselingChatUrl; it and setLiveChatUrl each
     * replace one of the two chat links independently.
     */
    public void setCounselingLiveChatUrl(String url) {
        counselingChatUrl = url;
    }

    public boolean isMfaEnabled() {
        return mfaEnabled;
    }

    public boolean isMfaRequired() {
        return mfaRequired;
    }

    public String getMfaText() {
        return mfaText;
    }

    public boolean isBiometricsEnabled() {
        return biometricsEnabled;
    }


    public void setBiometricsEnabled(boolean biometricsEnabled) {
        this.biometricsEnabled = biometricsEnabled;
    }

    @Expose
    @SerializedName("LegalResourcesUrl")
    private String legalToolUrl;

    @Expose
    @SerializedName("FinancialResourcesUrl")
    private String financialToolUrl;

    public String getLegalToolUrl() {
        return legalToolUrl;
    }

    public String getFinancialToolUrl() {
        return financialToolUrl;
    }

    /**
     * Kept apart from the legal and financial links above. It is not built from them, and each of
     * the three may be null on its own.
     */
    @Expose
    @SerializedName("LegalAndFinancialToolUrl")
    private String legalAndFinancialToolUrl;

    public String getLegalAndFinancialToolUrl() {
        return legalAndFinancialToolUrl;
    }

    public String getWellnessToolsAndTrackersUrl() {
        return wellnessToolsAndTrackersUrl;
    }

    /**
     * Folds the wrapper into a primitive, so a null from an absent key gives false. Unlike the
     * Boolean getters above, this one never returns null and never throws on unboxing.
     */
    public boolean getShowEntertainmentPopup() {
        return showEntertainmentPopup != null && showEntertainmentPopup;
    }

    /**
     * Stores a boxed value, so after this call the getter no longer sees null.
     */
    public void setShowEntertainmentPopup(boolean showEntertainmentPopup) {
        this.showEntertainmentPopup = showEntertainmentPopup;
    }

    public String getEntertainmentEnterUrl() {
        return entertainmentEnterUrl;
    }

    public boolean isShowWellnessPopup() {
        return showWellnessPopup;
    }

    public void setShowWellnessPopup(boolean showWellnessPopup) {
        this.showWellnessPopup = showWellnessPopup;
    }

    public String getCompanyBackgroundUrl() {
        return companyBackgroundUrl;
    }

    public String getParentCompanyLogo() {
        return parentCompanyLogo;
    }

    public String getAffiliateLogo() {
        return affiliateLogo;
    }

    /**
     * Gson matches the key EmployeBenefitOfferings exactly as spelled, so it must stay as written.
     * Here it is read as a single Boolean and stays null when absent.
     */
    @Expose
    @SerializedName("EmployeBenefitOfferings")
    private Boolean employeeBenefitOfferings;

    public Boolean getEmployeeBenefitOfferings() {
        return employeeBenefitOfferings;
    }

    /**
     * Public like biometricsEnabled, so it may be set directly; geteLearningUrl reads the same
     * field.
     */
    @Expose
    @SerializedName("eLearningPAWAURL")
    public String eLearningUrl;

    public String geteLearningUrl() {
        return eLearningUrl;
    }

    @Expose
    @SerializedName("CounselingTollFreeNumber")
    private String counselingTollFreeNumber;

    public String getCounselingTollFreeNumber() {return counselingTollFreeNumber;}

    public String getUnreadEventCounts() {
        return unreadEventCounts;
    }
    public String getPhoneNumber() {
        return phoneNumber;
    }
    /**
     * Kept as the text received under EntertainmentCompanyID, not parsed as a number.
     */
    public String getEntertainmentCompanyId() {return entertainmentCompanyId;}
}
