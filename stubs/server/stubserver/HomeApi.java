// Part of the stand-in for the app's backend, which can't be had (stubs/server, started by StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.Locale;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.Req;
import static stubserver.StubServer.bool;
import static stubserver.StubServer.child;
import static stubserver.StubServer.findById;
import static stubserver.StubServer.list;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

/**
 * The home screens: NH information, the dashboard (favorites, life events, open requests,
 * notifications), custom menu templates, the partner SSO links and the small menu screens
 * (mindfulness, financial planning, entertainment, about us).
 */
final class HomeApi {

    /** SSO endpoint name → {menu id, service slug, URL key, description key, popup key}. */
    private static final String[][] SSO = {
            {"getMeMDSSOURI", "20", "telehealth", "MeMDSSOURI", "MeMDServiceDescription", null},
            {"getLSIMeMDSSOURI", "29", "lsi-telehealth", "LSIMeMDSSOURI", "LSIMeMDServiceDescription", null},
            {"Freedom365Info", "28", "freedom365", "Freedom365SSOURI", "Freedom365Description", null},
            {"geteCareGiverSSOURI", "19", "ecaregiver", "eCareGiverSSOURI", null, null},
            {"getDailySavingsSSOURI", "22", "savearound", "DailySavingsSSOURI", "DailySavingsServiceDescription", null},
            {"getUSHCSSOURI", "21", "ushc", "USHCSSOURI", "USHCServiceDescription", null},
            {"getEmployeeNavigatorURI", "26", "employee-navigator", "EmployeeNavigatorURI",
                    "EmployeeNavigatorPageDescription", "EmployeeNavigatorPopupDescription"},
            {"CoreValuesRecognitionInfo", "30", "core-values", "CoreValuesRecognitionSSOURI",
                    "CoreValuesRecognitionDescription", null},
            {"GetUserWellnessToolURL", "23", "wellness-tools", "GetUserWellnessToolURL", null, null},
    };

    static final int MENU_DASHBOARD = 31;

    private HomeApi() {
    }

    static void register(StubServer s, Store st) {
        s.auth("GET", "api/NHInformation", req -> obj("NHInformation", nhInformation(st, req.user)));
        s.auth("GET", "api/DashboardInfo", req -> obj("DashboardInfo", dashboardInfo(st, req.user)));
        s.auth("POST", "api/dashboard/favoritemenus", req -> saveFavorites(st, req));
        s.auth("GET", "api/lifeevents/categories/search", req -> obj("Categories", BenefitsApi.searchSubcategories(st, req.q("q"))));
        s.auth("POST", "api/dashboard/lifeevents", req -> saveLifeEvent(st, req, null));
        s.auth("PUT", "api/dashboard/lifeevents", req -> saveLifeEvent(st, req, req.qInt("id")));
        s.auth("DELETE", "api/dashboard/lifeevents", req -> deleteLifeEvent(req));
        s.auth("GET", "api/dashboard/notifications", req -> notifications(req.user));
        s.auth("POST", "api/dashboard/notifications/markasread", req -> markNotificationsRead(req.user));
        s.auth("GET", "api/getcustommenutemplate", req -> template(st, req));
        for (String[] sso : SSO) {
            s.auth("GET", "api/" + sso[0], req -> ssoLink(st, req.user, sso));
        }

        s.auth("GET", "api/getMindfulnessTrainingURIs", req -> mindfulness(st, req.user));
        s.auth("GET", "api/getMindfullnessTrainingVideos",
                req -> obj("MindfullnessTrainingVideos", list(child(st.data, "Mindfulness"), "Videos").deepCopy()));
        s.auth("GET", "api/getFinancialPlanningInfo", req -> financialPlanningInfo(st));
        s.auth("POST", "api/savefinancialplaning", req -> saveFinancialPlanning(st, req));
        s.auth("POST", "api/updateEntertainmentPopUpStatus", req -> {
            child(req.user, "TokenInfo").addProperty("ShowEntertainmentPopup", false);
            return new JsonObject();
        });
        s.auth("GET", "api/getCompanyAboutUs", req -> obj("AboutUs", str(company(st, req.user), "AboutUs")));
    }

    static JsonObject company(Store st, JsonObject u) {
        JsonObject c = st.companyById(num(u, "CompanyID", 0));
        return c != null ? c : new JsonObject();
    }

    // ---------------------------------------------------------------------------------------------
    // NH information and dashboard
    // ---------------------------------------------------------------------------------------------

    static JsonObject nhInformation(Store st, JsonObject u) {
        JsonObject nh = child(st.data, "NHInformationDefaults").deepCopy();
        child(u, "NHInformation").entrySet().forEach(e -> nh.add(e.getKey(), e.getValue().deepCopy()));
        nh.addProperty("CoachingBadgeCount", RequestsApi.unreadCoaching(u));
        nh.addProperty("WelcomeName", str(u, "FirstName"));
        nh.addProperty("WelcomeEmail", str(u, "UserName"));
        nh.addProperty("Firstname", str(u, "FirstName"));
        nh.addProperty("Lastname", str(u, "LastName"));
        nh.addProperty("ProfilePictureURL", str(child(u, "Profile"), "AvatarUrl"));
        return nh;
    }

    static JsonObject dashboardInfo(Store st, JsonObject u) {
        if (!st.hasMenu(u, MENU_DASHBOARD)) throw new ApiError(403, "The dashboard is not available for your account.");
        JsonObject c = company(st, u);
        JsonObject d = new JsonObject();
        d.addProperty("CompanyLogo", str(c, "DashboardLogo"));
        d.addProperty("Title", "Welcome, " + str(u, "FirstName"));
        d.addProperty("Description", str(c, "DashboardDescription"));
        d.add("CalendarEvents", st.hasMenu(u, 6) ? CardsCalendarApi.upcomingEvents(st, 5) : new JsonArray());
        d.add("FavoriteMenus", list(u, "FavoriteMenus").deepCopy());
        d.add("LifeEvents", st.hasMenu(u, 3) ? list(u, "DashboardLifeEvents").deepCopy() : new JsonArray());
        d.add("Requests", RequestsApi.openRequests(st, u));
        d.addProperty("NotificationsCount", unreadDashboardNotifications(u));
        return d;
    }

    private static Object saveFavorites(Store st, Req req) {
        JsonElement ids = req.json().get("FavoriteMenus");
        if (ids == null || !ids.isJsonArray()) throw new ApiError(400, "The field 'FavoriteMenus' is required.");
        JsonArray out = new JsonArray();
        for (JsonElement e : ids.getAsJsonArray()) {
            int id = e.getAsInt();
            if (id == MENU_DASHBOARD || !st.hasMenu(req.user, id)) {
                throw new ApiError(400, "Menu " + id + " can't be a favorite.");
            }
            boolean dup = false;
            for (JsonElement o : out) dup |= o.getAsInt() == id;
            if (!dup) out.add(id);
        }
        req.user.add("FavoriteMenus", out);
        return obj("Message", "Your favorites have been saved.", "Status", 1);
    }

    private static Object saveLifeEvent(Store st, Req req, Integer id) {
        JsonObject b = req.json();
        int categoryId = num(b, "CategoryId", 0);
        JsonObject category = BenefitsApi.subcategory(st, categoryId);
        if (category == null) throw new ApiError(400, "The life event was not found.");
        JsonArray events = list(req.user, "DashboardLifeEvents");
        JsonObject ev;
        if (id == null) {
            ev = new JsonObject();
            ev.addProperty("Id", st.newId());
            events.add(ev);
        } else {
            ev = findById(events, "Id", id);
            if (ev == null) throw new ApiError(404, "The life event was not found.");
        }
        ev.addProperty("Title", str(category, "Name"));
        ev.addProperty("CategoryId", categoryId);
        ev.addProperty("ImageUrl", str(category, "ImageUrl"));
        JsonElement date = b.get("Date");
        ev.addProperty("Date", date == null || date.isJsonNull() ? null
                : LocalDateTime.ofInstant(Instant.ofEpochSecond(date.getAsLong()), ZoneId.systemDefault()).format(Store.ISO));
        return obj("Status", 1, "Message", id == null ? "The life event has been added." : "The life event has been updated.",
                "Lifeevent", ev.deepCopy());
    }

    private static Object deleteLifeEvent(Req req) {
        int id = req.qInt("id");
        JsonArray events = list(req.user, "DashboardLifeEvents");
        for (Iterator<JsonElement> it = events.iterator(); it.hasNext(); ) {
            if (num(it.next().getAsJsonObject(), "Id", -1) == id) {
                it.remove();
                return obj("Status", 1, "Message", "The life event has been deleted.");
            }
        }
        throw new ApiError(404, "The life event was not found.");
    }

    // ---------------------------------------------------------------------------------------------
    // Dashboard notifications
    // ---------------------------------------------------------------------------------------------

    static int unreadDashboardNotifications(JsonObject u) {
        int n = 0;
        for (JsonElement e : list(u, "DashboardNotifications")) if (!bool(e.getAsJsonObject(), "IsRead")) n++;
        return n;
    }

    /** Adds a notification to the user's dashboard list (used when a request gets an answer). */
    static void notify(Store st, JsonObject u, String type, int value, String text) {
        list(u, "DashboardNotifications").add(obj("Id", st.newId(), "Text", text, "Date", Store.now(),
                "Type", type, "Value", value, "IsRead", false));
    }

    private static Object notifications(JsonObject u) {
        JsonArray out = new JsonArray();
        JsonArray all = list(u, "DashboardNotifications");
        for (int i = all.size() - 1; i >= 0; i--) out.add(all.get(i).deepCopy());
        return obj("DashboardAlerts", obj("Notifications", out));
    }

    private static Object markNotificationsRead(JsonObject u) {
        for (JsonElement e : list(u, "DashboardNotifications")) e.getAsJsonObject().addProperty("IsRead", true);
        return new JsonObject();
    }

    // ---------------------------------------------------------------------------------------------
    // Custom menus and SSO
    // ---------------------------------------------------------------------------------------------

    private static Object template(Store st, Req req) {
        int id = req.qInt("id");
        JsonObject t = findById(list(st.data, "MenuTemplates"), "Id", id);
        if (t == null || !st.hasMenu(req.user, id)) throw new ApiError(404, "The menu template was not found.");
        return t.deepCopy();
    }

    private static Object ssoLink(Store st, JsonObject u, String[] sso) {
        int menu = Integer.parseInt(sso[1]);
        if (!st.hasMenu(u, menu)) throw new ApiError(403, "This service is not available for your account.");
        JsonObject texts = child(child(st.data, "SSOTexts"), sso[0]);
        String url = "https://sso.example.com/" + sso[2] + "/launch?member=" + num(u, "UserId", 0)
                + "&company=" + num(u, "CompanyID", 0) + "&ticket=" + st.randomToken(12);
        JsonObject out = new JsonObject();
        out.addProperty(sso[3], url);
        if (sso[4] != null) out.addProperty(sso[4], str(texts, "Description"));
        if (sso[5] != null) out.addProperty(sso[5], str(texts, "Popup"));
        return out;
    }

    // ---------------------------------------------------------------------------------------------
    // Small menu screens
    // ---------------------------------------------------------------------------------------------

    private static Object mindfulness(Store st, JsonObject u) {
        if (!st.hasMenu(u, 32)) throw new ApiError(403, "This service is not available for your account.");
        JsonObject m = child(st.data, "Mindfulness");
        return obj("JoinURI", "https://mindfulness.example.com/join?member=" + num(u, "UserId", 0),
                "ExploreURI", "https://mindfulness.example.com/explore", "ServiceDescription", str(m, "ServiceDescription"));
    }

    private static Object financialPlanningInfo(Store st) {
        JsonObject f = child(st.data, "FinancialPlanning");
        return obj("Header", str(f, "Header"), "Categories", list(f, "Categories").deepCopy(), "Footer", str(f, "Footer"));
    }

    private static Object saveFinancialPlanning(Store st, Req req) {
        JsonObject b = req.json();
        for (String k : new String[]{"FirstName", "LastName", "EmailAddress"}) StubServer.required(b, k);
        JsonObject saved = b.deepCopy();
        saved.addProperty("Id", st.newId());
        saved.addProperty("CreatedDate", Store.now());
        list(req.user, "FinancialPlanningRequests").add(saved);
        return obj("Message", "Thank you, " + str(b, "FirstName") + ". A financial planner will contact you.");
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
