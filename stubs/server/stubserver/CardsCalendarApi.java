package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.list;
import static stubserver.StubServer.str;

/** Cards (with their images), the corporate calendar, daily quotes and prizes. */
final class CardsCalendarApi {

    private CardsCalendarApi() {
    }

    static void register(StubServer s, Store st) {
    }

    /** The user's cards linked to a benefit plan. */
    static JsonArray cardsOfPlan(Store st, JsonObject u, int planId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(u, "Cards")) {
            if (StubServer.num(e.getAsJsonObject(), "AssociatedBenefitPlanID", 0) == planId) out.add(e.deepCopy());
        }
        return out;
    }

    /** The next n calendar events from now on, soonest first. */
    static JsonArray upcomingEvents(Store st, int n) {
        String now = LocalDateTime.now().withNano(0).format(Store.ISO);
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement e : list(st.data, "CalendarEvents")) {
            JsonObject o = e.getAsJsonObject();
            String end = str(o, "EndDate") != null ? str(o, "EndDate") : str(o, "Date");
            if (end.compareTo(now) >= 0) events.add(o);
        }
        events.sort(Comparator.comparing(o -> str(o, "Date")));
        JsonArray out = new JsonArray();
        for (int i = 0; i < events.size() && i < n; i++) out.add(events.get(i).deepCopy());
        return out;
    }
}
