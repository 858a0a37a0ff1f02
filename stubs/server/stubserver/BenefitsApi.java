package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.bool;
import static stubserver.StubServer.list;
import static stubserver.StubServer.num;
import static stubserver.StubServer.str;

/** Benefits, FAQs, life events, benefit notifications, documents and promotional material. */
final class BenefitsApi {

    private BenefitsApi() {
    }

    static void register(StubServer s, Store st) {
    }

    /** Benefit notifications the user has not read yet. */
    static int unreadNotifications(Store st, JsonObject u) {
        JsonArray read = list(u, "ReadNotificationIds");
        int n = 0;
        for (JsonElement e : list(st.data, "BenefitNotifications")) {
            if (!AccountApi.contains(read, String.valueOf(num(e.getAsJsonObject(), "NotificationId", 0)))) n++;
        }
        return n;
    }

    /** Every life-event subcategory whose name contains q (all of them for an empty q). */
    static JsonArray searchSubcategories(Store st, String q) {
        String needle = HomeApi.lower(q).trim();
        JsonArray out = new JsonArray();
        for (JsonElement c : list(st.data, "LifeEventCategories")) {
            for (JsonElement sc : list(c.getAsJsonObject(), "SubCategories")) {
                JsonObject o = sc.getAsJsonObject();
                if (needle.isEmpty() || HomeApi.lower(str(o, "Name")).contains(needle)) out.add(o.deepCopy());
            }
        }
        return out;
    }

    static JsonObject subcategory(Store st, int id) {
        for (JsonElement c : list(st.data, "LifeEventCategories")) {
            JsonObject o = StubServer.findById(list(c.getAsJsonObject(), "SubCategories"), "Id", id);
            if (o != null) return o;
        }
        return null;
    }
}
