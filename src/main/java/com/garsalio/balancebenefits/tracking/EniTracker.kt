/*
 * Reports screen visits through ApiHandler.logScreenVisits, translating each screen name into a
 * numeric screen id. trackScreen is the only method that does anything: it looks up the id,
 * substitutes 0 for a missing menu id, and fires the request with a callback that discards
 * success, failure and network errors alike. init, trackEvent and setUserProperties are empty, so
 * events and user properties never leave this tracker.
 */
package com.garsalio.balancebenefits.tracking

import android.app.Activity
import android.content.Context

import com.garsalio.balancebenefits.network.ApiHandler

import org.json.JSONObject

class EniTracker : TrackingService {

    override fun init(context: Context) {}

    /**
     * No state is kept between calls, so each screen view issues one independent request.
     */
    override fun trackScreen(activity: Activity, screen: String, menuId: Int?) {
        // Unknown screen names and a null menuId both reach the request as 0; for example,
        // trackScreen(a, "Login", null) sends screen 4 with menu 0.
        ApiHandler.getInstance().logScreenVisits(getScreenId(screen), menuId ?: 0, object : ApiHandler.APICallback<JSONObject> {
            // Results are ignored, so a failed log is neither retried nor reported to the caller.
            override fun onSuccess(json: JSONObject) {}
            override fun onFailure(errorCode: Int, errorDescription: String) {}
            override fun onNetworkError() {}
        })
    }

    /**
     * Matching is exact and case-sensitive, so "login" or "Login " falls to the else branch and
     * gives 0; a new screen needs an entry here, or it is logged as 0.
     */
    private fun getScreenId(screen: String): Int {
        // Ids are not contiguous: values such as 1, 3, 11 and 14 are never returned, and spellings
        // like "LeagalAndFinancial" and "Asessment" must match the callers' strings exactly.
        return when (screen) {
            "AboutUs" -> 2
            "Login" -> 4
            "ForgotPassword" -> 5
            "Register" -> 6
            "ReviewMyBenefits" -> 7
            "ReviewMyBenefitsDetails" -> 8
            "ViewBenefitDocuments" -> 9
            "LifeEvents" -> 10
            "LifeEventsSearch" -> 12
            "LifeEventsResult" -> 13
            "FAQ" -> 15
            "FAQResult" -> 16
            "ViewFAQDocument" -> 17
            "BenefitNotifications" -> 18
            "Cards" -> 20
            "AddCard" -> 21
            "EditCard" -> 22
            "ViewCard" -> 23
            "HA" -> 24
            "ViewHA" -> 25
            "AddHA" -> 26
            "Wellness" -> 27
            "ViewWellness" -> 28
            "AddWellness" -> 29
            "PA" -> 30
            "ViewPA" -> 31
            "AddPA" -> 32
            "CalendarMonthView" -> 33
            "CalendarListView" -> 34
            "DailyQuotes" -> 35
            "WheelOfPrizesSurvey" -> 36
            "WheelOfPrizes" -> 37
            "WheelOfPrizesRedeem" -> 38
            "WheelOfPrizesCongratulations" -> 39
            "WheelOfPrizesFailure" -> 40
            "Counseling" -> 41
            "Entertainment" -> 42
            "ELearning" -> 43
            "LeagalAndFinancial" -> 44
            "Support" -> 45
            "WellcomeVideo" -> 46
            "Settings" -> 47
            "Profile" -> 48
            "ChangePassword" -> 49

            "BenefitplanCard" -> 52

            "NotificationBenefitplan" -> 54
            "NotificationViewBenefitplanDocuments" -> 57
            "NotificationBenefitplanCard" -> 58

            "LifeEventBenefitplan" -> 59
            "LifeEventViewBenefitplanDocuments" -> 62
            "LifeEventBenefitplanCard" -> 63

            "FAQBenefitplan" -> 64
            "FAQViewBenefitplanDocuments" -> 67
            "FAQBenefitplanCard" -> 68

            "ViewHADocument" -> 69
            "WellnessThankyou" -> 70
            "WellnessViewDocument" -> 71
            "AddCoachingrequest" -> 72
            "PAThankyou" -> 73
            "ViewPADocument" -> 74
            "AddLegalAndFinancial" -> 75
            "LegalAndFinancialThankyou" -> 76
            "MainMenu" -> 77
            "MoreMenu" -> 78
            "FinancialPlanning" -> 79
            "ECaregiver" -> 80
            "Template" -> 81
            "TeleHealth" -> 82
            "USHC" -> 83
            "SAVEAROUND" -> 84
            "WellnessResources" -> 85
            "Legal" -> 85
            "AddLegal" -> 86
            "LegalThankyou" -> 87
            "PromotionalOverview" -> 88
            "PromotionalDocument" -> 89
            "PromotionalVideo" -> 90
            "CounselingRequests" -> 91
            "CounselingRequestDetails" -> 92
            "EmployeeNavigator" -> 93

            "Financial" -> 94
            "AddFinancial" -> 95
            "FinancialThankyou" -> 96

            "MFASettings" -> 97

            "Freedom365" -> 99
            "LSIMeMD" -> 100

            "DailyQuotesSettings" -> 101
            "CoreValues" -> 102
            "Dashboard" -> 103

            "MindfulnessTraining" -> 104
            "Asessment" -> 105
            "Coaching" -> 106
            else -> 0
        }
    }

    /**
     * Events are dropped here; only screen visits reach ApiHandler.
     */
    override fun trackEvent(event: String, properties: Map<String, String>) {}
    /**
     * User properties are likewise ignored by this tracker.
     */
    override fun setUserProperties(properties: Map<String, String>) {}
}
