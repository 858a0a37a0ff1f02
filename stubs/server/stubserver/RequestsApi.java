package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.bool;
import static stubserver.StubServer.list;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

/**
 * Requests with messages: health advocacy, wellness, virtual concierge, counseling (EAP) and
 * coaching (NH).
 */
final class RequestsApi {

    private RequestsApi() {
    }

    static void register(StubServer s, Store st) {
    }

    static int unreadHealthAdvocacy(JsonObject u) {
        int n = 0;
        for (JsonElement e : list(u, "HealthAdvocacyRequests")) n += num(e.getAsJsonObject(), "UnreadResponseCount", 0);
        return n;
    }

    static int unreadConcierge(JsonObject u) {
        int n = 0;
        for (JsonElement e : list(u, "ConciergeTickets")) if (bool(e.getAsJsonObject(), "doINeedToResponseField")) n++;
        return n;
    }

    static int unreadWellness(JsonObject u) {
        int n = 0;
        for (JsonElement e : list(u, "WellnessRequests")) n += num(e.getAsJsonObject(), "UnReadCount", 0);
        return n;
    }

    static int unreadEap(JsonObject u) {
        int n = 0;
        for (JsonElement e : list(u, "EapRequests")) n += num(e.getAsJsonObject(), "UnreadResponseCount", 0);
        return n;
    }

    static int unreadCoaching(JsonObject u) {
        int n = 0;
        for (JsonElement e : list(u, "CoachingRequests")) n += num(e.getAsJsonObject(), "UnreadResponseCount", 0);
        return n;
    }

    /** Open requests per menu for the dashboard: [{MenuID, Count}] for the menus the user has. */
    static JsonArray openRequests(Store st, JsonObject u) {
        JsonArray out = new JsonArray();
        add(st, u, out, 9, "HealthAdvocacyRequests", "IsClosed");
        add(st, u, out, 12, "EapRequests", "IsClosed");
        add(st, u, out, 15, "WellnessRequests", "IsClosed");
        add(st, u, out, 16, "ConciergeTickets", "IsClosed");
        add(st, u, out, 35, "CoachingRequests", "IsClosed");
        return out;
    }

    private static void add(Store st, JsonObject u, JsonArray out, int menu, String listKey, String closedKey) {
        if (!st.hasMenu(u, menu)) return;
        int n = 0;
        for (JsonElement e : list(u, listKey)) if (!bool(e.getAsJsonObject(), closedKey)) n++;
        out.add(obj("MenuID", menu, "Count", n));
    }
}
