/*
 * Holds one menu entry that Gson reads from the server's menu JSON, and works out how the app
 * shows and opens it. The numeric id is mapped to a built-in Type by Type.fromMenuOption. That
 * Type supplies the default color, the activity class name, the single sign-on endpoint name, the
 * class used to parse that endpoint's reply, and whether a coaching badge applies. Entries flagged
 * as custom skip the Type table for their color and, without a template, open an external link
 * instead. A color theme in the current MyApplication session overrides both color methods, and
 * getIntent passes the entry itself to the opened screen as a Serializable extra.
 */
package com.garsalio.balancebenefits.models;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.webkit.URLUtil;

import com.garsalio.balancebenefits.MyApplication;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.models.responses.CoreValuesSSOUrlResponse;
import com.garsalio.balancebenefits.models.responses.DailySavingsSSOUrlResponse;
import com.garsalio.balancebenefits.models.responses.ECaregiverSSOUrlResponse;
import com.garsalio.balancebenefits.models.responses.EmployeeNavigatorSSOUrlResponse;
import com.garsalio.balancebenefits.models.responses.Freedom365SSOUrlResponse;
import com.garsalio.balancebenefits.models.responses.LSIMeMDSSOUrlResponse;
import com.garsalio.balancebenefits.models.responses.MeMDSSOUrlResponse;
import com.garsalio.balancebenefits.models.responses.USHCSSOUrlResponse;
import com.garsalio.balancebenefits.models.responses.WellnessResourcesSSOUrlResponse;
import com.garsalio.balancebenefits.utils.DeviceUtils;
import com.garsalio.balancebenefits.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MainMenu implements Serializable {
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Caption")
    @Expose
    private String caption;
    @SerializedName("MenuOrder")
    @Expose
    private Integer order;
    @SerializedName("CssClass")
    @Expose
    private String cssClass;
    @SerializedName("IconPath")
    @Expose
    private String iconPath;
    /**
     * Integer flag rather than a boolean: isCustomMenu, exists and getColor all treat only the
     * value 1 as custom. Any other value, including the default 0 when the key is missing, marks a
     * built-in entry.
     */
    @SerializedName("IsCustomMenu")
    @Expose
    private int isCustomMenu;
    @SerializedName("Link")
    @Expose
    private String link;
    /**
     * getIntent passes this value to DeviceUtils.isPackageInstalled and, when that reports it
     * installed, also parses it as the URI to view.
     */
    @SerializedName("AndroidAppLink")
    @Expose
    private String appLink;
    /**
     * Used by getIntent as the fallback target only when URLUtil.isValidUrl accepts it.
     */
    @SerializedName("AndroidAppStoreLink")
    @Expose
    private String googlePlayLink;
    /**
     * When true, getIntent opens the TEMPLATE activity instead of the one mapped from the id. For
     * custom entries it also suppresses the external-link path.
     */
    @SerializedName("HasTemplate")
    @Expose
    private boolean hasTemplate;

    /**
     * Create a dummy Menu Option
     *
     * @param id
     */
    public MainMenu(Integer id) {
        // Only the id is set, so caption, order and links stay null and isCustomMenu stays 0. The
        // entry therefore resolves entirely through its Type mapping.
        this.id = id;
    }

    public MainMenu(Integer id, String caption, Integer order) {
        this.id = id;
        this.caption = caption;
        this.order = order;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCaption() {
        return caption;
    }


    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getTranslatedCaption(Context context) {
        // Looks up a string resource named "menu_" plus the id, so id 20 gives "menu_20". A found
        // resource takes precedence over the server caption; a null id makes the name "menu_null".
        String id = StringUtils.getStringResourceByName(context, "menu_" + this.id);

        if (id != null) {
            return id;
        }

        return caption;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getCssClass() {
        return cssClass;
    }

    public String getIconPath() {
        return iconPath;
    }

    public Boolean isCustomMenu() {
        return isCustomMenu == 1;
    }

    public String getLink() {
        return link;
    }

    //returns app link in For App menu
    public String getAppLink() {
        return appLink;
    }

    //returns App Store Link
    public String getGooglePlayLink() {
        return googlePlayLink;
    }

    public boolean hasTemplate() {
        return hasTemplate;
    }

    public Boolean exists() {
        // Custom entries always exist, while built-in ones exist only if their id has a case in
        // fromMenuOption. Ids such as 10, 11 or -2 return false, and MenuOrganization.getAllMenus
        // drops such entries.
        return isCustomMenu == 1 ? true : (Type.fromMenuOption(this) != null);
    }

    public int getColor() {
        // A session color theme wins over everything below, including a custom entry's own
        // cssClass.
        if (MyApplication.getSession() != null && MyApplication.getSession().getColorTheme() != null) {
            return MyApplication.getSession().getColorTheme();
        }

        if (isCustomMenu == 1 && cssClass != null) {
            // For custom entries cssClass holds a color string such as "#0072BC". Color.parseColor
            // throws IllegalArgumentException if the string cannot be parsed.
            return Color.parseColor(cssClass);
        } else {
            Type menuOption = Type.fromMenuOption(this);

            if (menuOption != null) {
                return menuOption.getColor();
            }
        }

        // Reached by a custom entry with no cssClass, or by a built-in entry whose id maps to no
        // Type.
        return Color.BLACK;
    }

    /**
     * Returns the name of the server endpoint that yields the single sign-on address, not the
     * address itself. Only nine Types have one; every other Type and any unmapped id give null.
     */
    public String getSSOApiUrl() {
        Type menu = getType();

        if (menu == null) {
            return null;
        }

        switch (menu) {
            case TELEHEALTH:
                return "getMeMDSSOURI";
            case LSI_MEMD:
                return "getLSIMeMDSSOURI";
            case FREEDOM365:
                return "Freedom365Info";
            case ECAREGIVER:
                return "geteCareGiverSSOURI";
            case SAVEAROUND:
                return "getDailySavingsSSOURI";
            case USHC:
                return "getUSHCSSOURI";
            case EMPLOYEE_NAVIGATOR:
                return "getEmployeeNavigatorURI";
            case CORE_VALUES:
                return "CoreValuesRecognitionInfo";
            case WELLNESS_RESOURCES:
                return "GetUserWellnessToolURL";
        }

        return null;
    }

    /**
     * Pairs with getSSOApiUrl case for case, so a caller can call the named endpoint and parse its
     * reply into the matching class. Types outside the same nine give null.
     */
    public Class getSSOUrlResponseClass() {
        Type menu = getType();

        switch (menu) {
            case TELEHEALTH:
                return MeMDSSOUrlResponse.class;
            case LSI_MEMD:
                return LSIMeMDSSOUrlResponse.class;
            case FREEDOM365:
                return Freedom365SSOUrlResponse.class;
            case ECAREGIVER:
                return ECaregiverSSOUrlResponse.class;
            case SAVEAROUND:
                return DailySavingsSSOUrlResponse.class;
            case USHC:
                return USHCSSOUrlResponse.class;
            case EMPLOYEE_NAVIGATOR:
                return EmployeeNavigatorSSOUrlResponse.class;
            case CORE_VALUES:
                return CoreValuesSSOUrlResponse.class;
            case WELLNESS_RESOURCES:
                return WellnessResourcesSSOUrlResponse.class;
        }

        return null;
    }

    public Type getType() {
        return Type.fromMenuOption(this);
    }

    public int getBadge() {
        Type type = getType();

        // Only COACHING_REQUEST (id 35) shows a count. Each link of the session chain is
        // null-checked, so a missing session, missing information or missing count all yield 0.
        if (type == Type.COACHING_REQUEST &&
                MyApplication.getSession() != null &&
                MyApplication.getSession().getNhInformation() != null &&
                MyApplication.getSession().getNhInformation().getCoachingBadgeCount() != null) {
            return MyApplication.getSession().getNhInformation().getCoachingBadgeCount();
        } else {
            return 0;
        }
    }

    public Intent getIntent(Context context) {
        String urlToLoad = this.getLink();

        // Custom entries without a template open an external URI through ACTION_VIEW rather than
        // an activity inside the app.
        if (this.isCustomMenu() && !this.hasTemplate()) {
            //detect availability link or not
            urlToLoad = (getAppLink() == null || getAppLink().isEmpty() ||
                    !DeviceUtils.isPackageInstalled(getAppLink(), context.getPackageManager())) ?
                    (URLUtil.isValidUrl(getGooglePlayLink()) ? getGooglePlayLink() : urlToLoad) :
                    getAppLink();
            // The URI chosen above is the app link when it is non-empty and that package is
            // installed. Otherwise it is the store link if it is a valid URL, and otherwise the
            // plain Link. Example: an app link whose package is not installed, plus an http store
            // link, opens the store link.
            return new Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoad));
        }

        // Any entry with a template, custom or not, uses TEMPLATE's activity. All others use the
        // class name of the Type mapped from their id.
        String activityName = (hasTemplate() ?
                Type.TEMPLATE.getActivityName() :
                Type.fromMenuOption(this).getActivityName());

        try {
            // The activity is found by reflection from the fully qualified name stored in Type.
            // Moving or renaming an activity class therefore requires updating that string, or
            // this lookup prints the ClassNotFoundException and the method returns null.
            Class activityClass = Class.forName(activityName);

            Intent intent = new Intent(context, activityClass);
            // The whole entry travels as the Serializable extra "extra_menu", which is why
            // MainMenu implements Serializable.
            intent.putExtra("extra_menu", this);

            return intent;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Contains a list of all default menu options with their corresponding IDs and Colors
     */
    public enum Type {
        /**
         * Each constant lists the server menu id, icon drawable, default hex color, fully
         * qualified activity class and a visibility flag. Every constant here passes true for the
         * flag. Ids 10, 11, 33 and 34 have no constant.
         */
        REVIEW_MY_BENEFITS(2, R.drawable.menu_review_my_benefits, "#0072BC", "com.garsalio.balancebenefits.activities.review_my_benefits.ReviewMyBenefitsActivity", true),
        BENEFIT_NOTIFICATIONS(1, R.drawable.menu_benefit_notifications, "#AD3494", "com.garsalio.balancebenefits.activities.benefit_notifications.BenefitNotificationsActivity", true),
        LIFE_EVENTS(3, R.drawable.menu_life_events, "#F28220", "com.garsalio.balancebenefits.activities.life_events.LifeEventsActivity", true),
        BENEFIT_FAQS(4, R.drawable.menu_benefit_faqs, "#0072BC", "com.garsalio.balancebenefits.activities.benefit_faqs.BenefitFAQsActivity", true),
        CARDS(5, R.drawable.menu_cards, "#9B9B9B", "com.garsalio.balancebenefits.activities.cards.CardsActivity", true),
        CORPORATE_CALENDAR(6, R.drawable.menu_corporate_calendar, "#7AAEDE", "com.garsalio.balancebenefits.activities.calendar.CorporateCalendarActivity", true),
        DAILY_QUOTE(7, R.drawable.menu_daily_quote, "#AD3494", "com.garsalio.balancebenefits.activities.daily_quotes.DailyQuotesActivity", true),
        WHEEL_OF_PRIZES(8, R.drawable.menu_wheel_of_prizes, "#F3CB1B", "com.garsalio.balancebenefits.activities.wheelOfPrizes.WheelofPrizesActivity", true),
        HEALTH_ADVOCACY(9, R.drawable.menu_requests, "#4DA459", "com.garsalio.balancebenefits.activities.health_advocacy.HealthAdvocacyActivity", true),
        COUNSELING(12, R.drawable.menu_counseling, "#0072BC", "com.garsalio.balancebenefits.activities.counseling.CounselingActivity", true),
        ENTERTAINMENT(13, R.drawable.menu_entertainment, "#AD3494", "com.garsalio.balancebenefits.activities.entertainment.EntertainmentActivity", true),
        ELEARNING(14, R.drawable.menu_elearning, "#7AAEDE", "com.garsalio.balancebenefits.activities.e_learning.ELearningActivity", true),
        WELLNESS(15, R.drawable.menu_wellness, "#4DA459", "com.garsalio.balancebenefits.activities.wellness.WellnessActivity", true),
        VIRTUAL_CONCIERGE(16, R.drawable.menu_virtual_concierge, "#F28220", "com.garsalio.balancebenefits.activities.virtual_concierge.VirtualConciergeActivity", true),
        LEGAL_AND_FINANCIAL(17, R.drawable.menu_legal_and_financial, "#12A84E", "com.garsalio.balancebenefits.activities.legal_and_financial.LegalAndFinancialActivity", true),
        FINANCIAL_PLANNING(18, R.drawable.menu_financial_planning, "#12A84E", "com.garsalio.balancebenefits.activities.financial_planning.FinancialPlanningActivity", true),
        ECAREGIVER(19, R.drawable.menu_ecaregiver, "#7AAEDE", "com.garsalio.balancebenefits.activities.e_caregiver.ECaregiverActivity", true),
        TELEHEALTH(20, R.drawable.menu_telehealth, "#7AAEDE", "com.garsalio.balancebenefits.activities.telehealth.TelehealthActivity", true),
        USHC(21, R.drawable.menu_ushc, "#428bca", "com.garsalio.balancebenefits.activities.ushc.USHCActivity", true),
        SAVEAROUND(22, R.drawable.menu_savearound, "#4DA558", "com.garsalio.balancebenefits.activities.savearound.SaveAroundActivity", true),
        WELLNESS_RESOURCES(23, R.drawable.menu_wellness, "#4DA459", "com.garsalio.balancebenefits.activities.wellness_resources.WellnessResourcesActivity", true),
        LEGAL(24, R.drawable.menu_legal_and_financial, "#12A84E", "com.garsalio.balancebenefits.activities.legal.LegalActivity", true),
        PROMOTIONAL_OVERVIEW(25, R.drawable.menu_benefit_faqs, "#0072BC", "com.garsalio.balancebenefits.activities.promotional_overview.PromotionalOverviewActivity", true),
        EMPLOYEE_NAVIGATOR(26, R.drawable.menu_employee_navigator, "#12A84E", "com.garsalio.balancebenefits.activities.employee_navigator.EmployeeNavigatorActivity", true),
        FINANCIAL(27, R.drawable.menu_legal_and_financial, "#12A84E", "com.garsalio.balancebenefits.activities.financial.FinancialActivity", true),
        FREEDOM365(28, R.drawable.menu_freedom365, "#047173", "com.garsalio.balancebenefits.activities.freedom365.Freedom365Activity", true),
        LSI_MEMD(29, R.drawable.menu_lsi_memd, "#7AAEDE", "com.garsalio.balancebenefits.activities.lsi_memd.LSIMeMDActivity", true),
        CORE_VALUES(30, R.drawable.menu_core_values, "#2D1953", "com.garsalio.balancebenefits.activities.core_values.CoreValuesActivity", true),
        DASHBOARD(31, R.drawable.menu_dashboard, "#0072BC", "com.garsalio.balancebenefits.activities.dashboard.DashboardActivity", true),
        MINDFULNESS_TRAINING(32, R.drawable.menu_mindfulness_training, "#A88A72", "com.garsalio.balancebenefits.activities.mindfulness_training.MindfulnessTrainingActivity", true),
        COACHING_REQUEST(35, R.drawable.menu_coaching_request, "#0072BC", "com.garsalio.balancebenefits.activities.coaching_request.CoachingActivity", true),
        /**
         * TEMPLATE has no case in fromMenuOption, so getIntent is its only user, for entries with
         * a template. Its icon is 0 and its color is null.
         */
        TEMPLATE(-2, 0, null, "com.garsalio.balancebenefits.activities.template.TemplateActivity", true);

        private int id;
        private int iconDrawableResId;
        private String hexColor;
        private String activityName;
        private boolean isVisible;

        Type(Integer id, int iconDrawableResId, String hexColor, String activityName, boolean isVisible) {
            this.id = id;
            this.iconDrawableResId = iconDrawableResId;
            this.hexColor = hexColor;
            this.activityName = activityName;
            this.isVisible = isVisible;
        }

        public int getId() {
            return id;
        }

        public int getIconDrawableResId() {
            return iconDrawableResId;
        }

        /**
         * Same session-theme override as MainMenu.getColor; otherwise the constant's hex string is
         * parsed.
         */
        public int getColor() {
            if (MyApplication.getSession() != null && MyApplication.getSession().getColorTheme() != null) {
                return MyApplication.getSession().getColorTheme();
            }
            return Color.parseColor(hexColor);
        }

        public String getActivityName() {
            return activityName;
        }

        public boolean isVisible() {
            return this.isVisible;
        }

        /**
         * Maps ids through explicit cases rather than comparing each constant's id field, so a new
         * constant also needs a case here. Unmatched ids, including TEMPLATE's -2, return null.
         */
        private static Type fromMenuOption(MainMenu menuOption) {
            switch (menuOption.getId()) {
                case 35: return COACHING_REQUEST;
                case 1: return BENEFIT_NOTIFICATIONS;
                case 2: return REVIEW_MY_BENEFITS;
                case 3: return LIFE_EVENTS;
                case 4: return BENEFIT_FAQS;
                case 5: return CARDS;
                case 6: return CORPORATE_CALENDAR;
                case 7: return DAILY_QUOTE;
                case 8: return WHEEL_OF_PRIZES;
                case 9: return HEALTH_ADVOCACY;
                case 12: return COUNSELING;
                case 13: return ENTERTAINMENT;
                case 14: return ELEARNING;
                case 15: return WELLNESS;
                case 16: return VIRTUAL_CONCIERGE;
                case 17: return LEGAL_AND_FINANCIAL;
                case 18: return FINANCIAL_PLANNING;
                case 19: return ECAREGIVER;
                case 20: return TELEHEALTH;
                case 21: return USHC;
                case 22: return SAVEAROUND;
                case 23: return WELLNESS_RESOURCES;
                case 24: return LEGAL;
                case 25: return PROMOTIONAL_OVERVIEW;
                case 26: return EMPLOYEE_NAVIGATOR;
                case 27: return FINANCIAL;
                case 28: return FREEDOM365;
                case 29: return LSI_MEMD;
                case 30: return CORE_VALUES;
                case 31: return DASHBOARD;
                case 32: return MINDFULNESS_TRAINING;
                default: return null;
            }
        }
    }
}
