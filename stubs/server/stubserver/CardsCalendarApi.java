// Part of the stand-in for the app's backend, which can't be had (stubs/server, started by StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.Req;
import static stubserver.StubServer.findById;
import static stubserver.StubServer.list;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

/** Cards (with their images), the corporate calendar and legends, and the daily quotes. */
final class CardsCalendarApi {

    static final int MAX_QUOTE_CATEGORIES = 3;

    private CardsCalendarApi() {
    }

    static void register(StubServer s, Store st) {
        s.auth("GET", "api/getCardDetails", req -> cardGroups(st, req.user, null));
        s.auth("POST", "api/getCardDetailsByBenefitPlanId",
                req -> cardGroups(st, req.user, num(req.json(), "AssociatedBenefitPlanID", 0)));
        s.auth("GET", "api/getCardsBenefitPlansAndCategoryList", req -> plansAndCategories(st, req.user));
        s.auth("POST", "api/getCardDetailsByCardId", req -> cardToEdit(st, req));
        s.auth("POST", "api/addCardDetails", req -> saveCard(st, req, true));
        s.auth("POST", "api/updateCardDetails", req -> saveCard(st, req, false));
        s.auth("POST", "api/deleteCardDetails", req -> deleteCard(st, req));

        s.auth("GET", "api/getmonthlycalendardetailv1", req -> monthly(st, req));
        s.auth("GET", "api/getYearlyCorporateCalendarEventsv1", req -> yearly(st, req));
        s.auth("GET", "api/getCompanyLegends", req -> obj("CompanyLegends", list(st.data, "CompanyLegends").deepCopy()));

        s.auth("GET", "api/dailyquotes/getimages", req -> quoteImages(st, req.user));
        s.auth("GET", "api/dailyquotes/getCategories", req -> quoteCategories(st, req.user));
        s.auth("POST", "api/dailyquotes/setCategories", req -> setQuoteCategories(st, req));
    }

    // ---------------------------------------------------------------------------------------------
    // Cards
    // ---------------------------------------------------------------------------------------------

    private static String imageUrl(Store st, int imageId, String fileType) {
        JsonObject up = Files.uploadById(st, imageId);
        if (up != null) return str(up, "Url");
        // The app's list tests the URL for emptiness (a side without an image has "").
        return imageId > 0 ? "{base}files/cards/" + imageId + ".png" : "";
    }

    /** A stored card as the app's Card model reads it. */
    static JsonObject cardJson(Store st, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("Id", num(c, "CardID", 0));
        o.addProperty("FrontImageUrl", imageUrl(st, num(c, "FrontImageID", 0), str(c, "FrontImageFileType")));
        o.addProperty("BackImageUrl", imageUrl(st, num(c, "BackImageID", 0), str(c, "BackImageFileType")));
        return o;
    }

    /** The user's cards linked to a benefit plan. */
    static JsonArray cardsOfPlan(Store st, JsonObject u, int planId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(u, "Cards")) {
            if (num(e.getAsJsonObject(), "AssociatedBenefitPlanID", 0) == planId) out.add(cardJson(st, e.getAsJsonObject()));
        }
        return out;
    }

    /** {Cards:[{"All" with every card}, then one group per category]}, optionally for one plan. */
    private static Object cardGroups(Store st, JsonObject u, Integer planId) {
        JsonArray all = new JsonArray();
        Map<Integer, JsonObject> byCategory = new LinkedHashMap<>();
        for (JsonElement e : list(u, "Cards")) {
            JsonObject c = e.getAsJsonObject();
            if (planId != null && num(c, "AssociatedBenefitPlanID", 0) != planId) continue;
            JsonObject card = cardJson(st, c);
            all.add(card);
            int cat = num(c, "CardsCategoryID", 0);
            byCategory.computeIfAbsent(cat, k -> obj("CardsCategoryID", k, "CardsCategoryName", categoryName(st, k),
                    "CardDetails", new JsonArray())).getAsJsonArray("CardDetails").add(card.deepCopy());
        }
        JsonArray groups = new JsonArray();
        groups.add(obj("CardsCategoryID", 0, "CardsCategoryName", "All", "CardDetails", all));
        byCategory.values().forEach(groups::add);
        return obj("Cards", groups);
    }

    private static String categoryName(Store st, int id) {
        JsonObject c = findById(list(st.data, "CardsCategories"), "CardsCategoryId", id);
        return c == null ? null : str(c, "CardsCategoryName");
    }

    private static Object plansAndCategories(Store st, JsonObject u) {
        JsonArray plans = new JsonArray();
        for (JsonElement e : BenefitsApi.myPlanIds(u)) {
            JsonObject p = BenefitsApi.plan(st, e.getAsInt());
            if (p != null) plans.add(obj("BenefitPlanId", num(p, "Id", 0), "BenefitPlanName", str(p, "BenefitPlanName"), "IsSelected", false));
        }
        JsonArray cats = new JsonArray();
        for (JsonElement e : list(st.data, "CardsCategories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("IsSelected", false);
            cats.add(c);
        }
        return obj("BenefitPlansList", plans, "CardsCategoryList", cats);
    }

    private static JsonObject findCard(JsonObject u, int id) {
        JsonObject c = findById(list(u, "Cards"), "CardID", id);
        if (c == null) throw new ApiError(404, "The card was not found.");
        return c;
    }

    private static Object cardToEdit(Store st, Req req) {
        JsonObject c = findCard(req.user, num(req.json(), "CardID", 0));
        JsonObject o = cardJson(st, c);
        o.addProperty("CardsCategoryName", categoryName(st, num(c, "CardsCategoryID", 0)));
        o.addProperty("FrontImage", imageBase64(st, num(c, "FrontImageID", 0)));
        o.addProperty("BackImage", imageBase64(st, num(c, "BackImageID", 0)));
        return obj("Cards", o);
    }

    private static String imageBase64(Store st, int imageId) {
        if (imageId <= 0) return null;
        JsonObject up = Files.uploadById(st, imageId);
        if (up != null) return str(up, "Data");
        return Base64.getEncoder().encodeToString(Files.png(320, 200, 0x0072BC));
    }

    /** addCardDetails (new card) and updateCardDetails (same keys plus the image ids). */
    private static Object saveCard(Store st, Req req, boolean add) {
        JsonObject b = req.json();
        String title = str(b, "CardTitle");
        if (title == null || title.isBlank()) throw new ApiError(400, "The card title is required.");
        int category = num(b, "CardsCategoryID", 0);
        if (categoryName(st, category) == null) throw new ApiError(400, "The card type is not valid.");
        int plan = num(b, "AssociatedBenefitPlanID", 0);
        if (plan != 0 && BenefitsApi.plan(st, plan) == null) throw new ApiError(400, "The benefit plan is not valid.");
        JsonObject card;
        if (add) {
            card = new JsonObject();
            card.addProperty("CardID", st.newId());
            list(req.user, "Cards").add(card);
        } else {
            card = findCard(req.user, num(b, "CardID", 0));
        }
        card.addProperty("CardTitle", title.trim());
        card.addProperty("CardsCategoryID", category);
        card.addProperty("AssociatedBenefitPlanID", plan);
        card.addProperty("ValidFrom", str(b, "ValidFrom"));
        for (String side : new String[]{"Front", "Back"}) {
            String type = str(b, side + "ImageFileType");
            JsonObject up = Files.upload(st, req.user, str(b, side + "Image"), null, type);
            if (up != null) {
                card.addProperty(side + "ImageID", num(up, "Id", 0));
                card.addProperty(side + "ImageFileType", type);
            } else if (add) {
                card.addProperty(side + "ImageID", 0);
                card.addProperty(side + "ImageFileType", (String) null);
            }
        }
        if (add && num(card, "FrontImageID", 0) == 0 && num(card, "BackImageID", 0) == 0) {
            list(req.user, "Cards").remove(card);
            throw new ApiError(400, "Add a picture of the front or the back of the card.");
        }
        return obj("Message", obj("Message", add ? "The card has been added." : "The card has been updated."));
    }

    private static Object deleteCard(Store st, Req req) {
        int id = num(req.json(), "CardID", 0);
        for (Iterator<JsonElement> it = list(req.user, "Cards").iterator(); it.hasNext(); ) {
            if (num(it.next().getAsJsonObject(), "CardID", -1) == id) {
                it.remove();
                return obj("Message", "The card has been deleted.");
            }
        }
        throw new ApiError(404, "The card was not found.");
    }

    // ---------------------------------------------------------------------------------------------
    // Calendar
    // ---------------------------------------------------------------------------------------------

    private static List<JsonObject> sortedEvents(Store st) {
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement e : list(st.data, "CalendarEvents")) events.add(e.getAsJsonObject());
        events.sort(Comparator.comparing(o -> str(o, "Date")));
        return events;
    }

    /** The events with their times in the app's zone (timeZoneOffset: minutes west of UTC). */
    private static List<JsonObject> eventsInZone(Store st, Req req) {
        ZoneOffset zone = ZoneOffset.ofTotalSeconds(-req.qInt("timeZoneOffset") * 60);
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject o : sortedEvents(st)) {
            JsonObject e = o.deepCopy();
            e.addProperty("Date", Store.inZone(str(o, "Date"), zone));
            if (str(o, "EndDate") != null) e.addProperty("EndDate", Store.inZone(str(o, "EndDate"), zone));
            events.add(e);
        }
        return events;
    }

    /** The next n calendar events from now on, soonest first. */
    static JsonArray upcomingEvents(Store st, int n) {
        String now = LocalDateTime.now().withNano(0).format(Store.ISO);
        JsonArray out = new JsonArray();
        for (JsonObject o : sortedEvents(st)) {
            String end = str(o, "EndDate") != null ? str(o, "EndDate") : str(o, "Date");
            if (end.compareTo(now) >= 0 && out.size() < n) out.add(o.deepCopy());
        }
        return out;
    }

    private static void checkCalendar(Store st, JsonObject u) {
        if (!st.hasMenu(u, 6)) throw new ApiError(403, "The calendar is not available for your account.");
    }

    private static Object monthly(Store st, Req req) {
        checkCalendar(st, req.user);
        int month = req.qInt("month");
        if (month < 1 || month > 12) throw new ApiError(400, "The month must be between 1 and 12.");
        String prefix = YearMonth.of(req.qInt("year"), month).toString();
        JsonArray out = new JsonArray();
        for (JsonObject o : eventsInZone(st, req)) if (str(o, "Date").startsWith(prefix)) out.add(o);
        return obj("CalandarEventDetail", out);
    }

    /** {CalandarEventDetail:[{FullDate:"<Month yyyy>", Month:[{FullDate:"MM/dd/yyyy", Events}]}], ColorCodes}. */
    private static Object yearly(Store st, Req req) {
        checkCalendar(st, req.user);
        int year = req.qInt("year");
        Map<String, Map<String, JsonArray>> months = new LinkedHashMap<>();
        DateTimeFormatter monthName = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
        List<String> colors = new ArrayList<>();
        for (JsonObject o : eventsInZone(st, req)) {
            LocalDate d = LocalDateTime.parse(str(o, "Date"), Store.ISO).toLocalDate();
            if (d.getYear() != year) continue;
            months.computeIfAbsent(d.format(monthName), k -> new LinkedHashMap<>())
                    .computeIfAbsent(d.format(day), k -> new JsonArray()).add(o);
            if (!colors.contains(str(o, "CatClass"))) colors.add(str(o, "CatClass"));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Map<String, JsonArray>> m : months.entrySet()) {
            JsonArray days = new JsonArray();
            m.getValue().forEach((k, v) -> days.add(obj("FullDate", k, "Events", v)));
            out.add(obj("FullDate", m.getKey(), "Month", days));
        }
        // Looking at the calendar clears the new-events badge.
        req.user.addProperty("UnreadEventCounts", 0);
        return obj("CalandarEventDetail", out, "ColorCodes", StubServer.arr(colors));
    }

    // ---------------------------------------------------------------------------------------------
    // Daily quotes
    // ---------------------------------------------------------------------------------------------

    private static Object quoteImages(Store st, JsonObject u) {
        JsonArray subscribed = list(u, "DailyQuoteCategoryIds");
        JsonArray out = new JsonArray();
        for (JsonElement e : list(st.data, "DailyQuoteImages")) {
            JsonObject img = e.getAsJsonObject();
            if (AccountApi.contains(strings(subscribed), String.valueOf(num(img, "CategoryId", 0)))) {
                out.add(obj("ImageUrl", str(img, "ImageUrl"), "CategoryName", str(img, "CategoryName"),
                        "IsDefaultImage", StubServer.bool(img, "IsDefaultImage")));
            }
        }
        return obj("QuotifulImageList", out);
    }

    private static JsonArray strings(JsonArray a) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static Object quoteCategories(Store st, JsonObject u) {
        JsonArray subscribed = strings(list(u, "DailyQuoteCategoryIds"));
        JsonArray out = new JsonArray();
        for (JsonElement e : list(st.data, "DailyQuoteCategories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("IsSubscribed", AccountApi.contains(subscribed, String.valueOf(num(c, "Id", 0))));
            out.add(c);
        }
        return obj("data", obj("categories", out));
    }

    /**
     * The body's key is not known (its class is missing from the app): takes the ids from a bare
     * array, or from the first array (or comma-separated string) found in an object.
     */
    private static Object setQuoteCategories(Store st, Req req) {
        JsonElement body = req.jsonBody();
        JsonArray ids = null;
        if (body.isJsonArray()) {
            ids = body.getAsJsonArray();
        } else if (body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) {
                    ids = e.getValue().getAsJsonArray();
                    break;
                }
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().matches("\\s*\\d+(\\s*,\\s*\\d+)*\\s*")) {
                    ids = new JsonArray();
                    for (String p : e.getValue().getAsString().split(",")) ids.add(Integer.parseInt(p.trim()));
                    break;
                }
            }
        }
        if (ids == null || ids.size() < 1 || ids.size() > MAX_QUOTE_CATEGORIES) {
            throw new ApiError(400, "Choose between 1 and " + MAX_QUOTE_CATEGORIES + " categories.");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) {
            int id = e.getAsInt();
            if (findById(list(st.data, "DailyQuoteCategories"), "Id", id) == null) {
                throw new ApiError(400, "Category " + id + " was not found.");
            }
            if (!AccountApi.contains(strings(out), String.valueOf(id))) out.add(id);
        }
        req.user.add("DailyQuoteCategoryIds", out);
        return obj("Message", "Your quote categories have been saved.");
    }
}
