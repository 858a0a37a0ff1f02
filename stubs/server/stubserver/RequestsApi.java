// Part of the stand-in for the app's backend, which can't be had (stubs/server, started by StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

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
 * Requests with messages: health advocacy, wellness (and coaching calls), virtual concierge,
 * counseling (EAP) and coaching (NH). Each kind is kept in the user's record; the replies are
 * built in the shapes the app's models read. Answers from the other side (advocate, coach,
 * concierge, counselor) come in through StubServer.agentReply.
 */
final class RequestsApi {

    static final String HA = "HealthAdvocacyRequests";
    static final String WELLNESS = "WellnessRequests";
    static final String CONCIERGE = "ConciergeTickets";
    static final String EAP = "EapRequests";
    static final String COACHING = "CoachingRequests";

    private RequestsApi() {
    }

    static void register(StubServer s, Store st) {
        // Health advocacy
        s.auth("GET", "api/getuserrequests", req -> haList(req.user));
        s.auth("POST", "api/createrequest", req -> haCreate(st, req));
        s.auth("GET", "api/getuserrequestdetail", req -> haNotes(st, haFind(req.user, parseId(req.q("requestId")))));
        s.auth("POST", "api/updateUnreadResponseCount", req -> {
            haFind(req.user, num(req.json(), "ReadResponsesRequestID", 0)).addProperty("UnreadResponseCount", 0);
            return new JsonObject();
        });
        s.auth("POST", "api/setHealthAdvocacyAdditionalInformation", req -> haReply(st, req));

        // Wellness and coaching calls
        s.auth("GET", "api/getuserwellnessrequests", req -> wellnessList(req.user));
        s.auth("GET", "api/getWellnessRequestDetail", req -> wellnessDetail(st, req));
        s.auth("GET", "api/getwellnessCategory", req -> withChecked(list(st.data, "WellnessCategories")));
        s.auth("POST", "api/createwellnessrequest", req -> wellnessCreate(st, req));
        s.auth("GET", "api/getCoachingAvailableDetail", req -> {
            JsonObject a = child(st.data, "CoachingAvailability");
            return obj("AvailableTime", withChecked(list(a, "AvailableTime")), "AvailableWeekDays", withChecked(list(a, "AvailableWeekDays")));
        });
        s.auth("POST", "api/createcoachingrequest", req -> coachingCallCreate(st, req));
        s.auth("POST", "api/setWellnessAdditionalInformation", req -> wellnessReply(st, req));
        s.auth("POST", "api/updateWellnessPopupStatus", req -> {
            child(req.user, "TokenInfo").addProperty("ShowWellnessPopup", false);
            return new JsonObject();
        });

        // Virtual concierge
        s.auth("GET", "api/getPAWARequestList", req -> vcList(req.user));
        s.auth("GET", "api/getPAWARequestCategoryDetails", req -> vcCategories(st, null));
        s.auth("POST", "api/getPAWARequestSubCategoryDetails", req -> vcCategories(st, num(req.json(), "CategoryId", 0)));
        s.auth("POST", "api/getPAWARequestQuestionList", req -> vcQuestions(st, num(req.json(), "subCategoryId", 0)));
        s.auth("POST", "api/submitNewPAWARequest", req -> vcCreate(st, req));
        s.auth("POST", "api/getPAWARequestDetailsByTicketId", req -> vcDetail(st, req));
        s.auth("POST", "api/setMessageViewedStatusByTicketId", req -> {
            vcFind(req.user, num(req.json(), "TicketId", 0)).addProperty("doINeedToResponseField", false);
            return new JsonObject();
        });
        s.auth("POST", "api/setPAWAAdditionalInformation", req -> vcReply(st, req));

        // Counseling (EAP) and coaching (NH); the list and the replies serve both
        s.auth("GET", "api/getmyeaprequest", req -> eapList(req.user));
        s.auth("GET", "api/getnewrequestquestions", req -> list(st.data, "EapQuestions").deepCopy());
        s.auth("GET", "api/getuserdetailforeaprequest", req -> eapUser(req.user));
        s.auth("POST", "api/createeaprequest", req -> eapCreate(st, req));
        s.auth("GET", "api/geteaprequestdetail", req -> eapDetail(st, req));
        s.auth("POST", "api/eapsubmitresponse", req -> eapReply(st, req));
        s.auth("POST", "api/updateeapunreadcounts", req -> eapMarkRead(req));
        s.auth("GET", "api/NHCoachingInfo", req -> coachingInfo(req));
        s.auth("GET", "api/NHScreenInfo", req -> screenInfo(st, req.qInt("ScreenId")));
        s.auth("GET", "api/NHSSOInfo", req -> coachingSso(st, req));
        s.auth("GET", "api/NHRequestDetail", req -> coachingDetail(st, req));
    }

    // ---------------------------------------------------------------------------------------------
    // Shared
    // ---------------------------------------------------------------------------------------------

    private static int parseId(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "The request id is not valid.");
        }
    }

    private static JsonObject find(JsonObject u, String kind, String idKey, int id) {
        JsonObject r = findById(list(u, kind), idKey, id);
        if (r == null) throw new ApiError(404, "The request was not found.");
        return r;
    }

    private static String date() {
        return LocalDateTime.now().toLocalDate().toString();
    }

    /** A stored yyyy-MM-ddTHH:mm:ss date as MM/dd/yyyy (the health advocacy list shows it as sent). */
    private static String usDate(String iso) {
        return iso == null || iso.length() < 10 ? iso : iso.substring(5, 7) + "/" + iso.substring(8, 10) + "/" + iso.substring(0, 4);
    }

    private static String time() {
        return LocalDateTime.now().withSecond(0).withNano(0).toLocalTime().toString();
    }

    private static String text(JsonObject b, String k) {
        String t = str(b, k);
        if (t == null || t.isBlank()) throw new ApiError(400, "The message text is required.");
        return t.trim();
    }

    private static JsonArray withChecked(JsonArray a) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("IsChecked", false);
            out.add(o);
        }
        return out;
    }

    /** The attachment ids list for a message that may carry a file (File, FileName, FileType). */
    private static JsonArray upload(Store st, JsonObject u, JsonObject b, String fileKey) {
        JsonArray ids = new JsonArray();
        JsonObject up = Files.upload(st, u, str(b, fileKey), str(b, "FileName"), str(b, "FileType"));
        if (up != null) ids.add(num(up, "Id", 0));
        return ids;
    }

    private static String fullName(JsonObject u) {
        return str(u, "FirstName") + " " + str(u, "LastName");
    }

    /** Open requests per menu for the dashboard: [{MenuID, Count}] for the menus the user has. */
    static JsonArray openRequests(Store st, JsonObject u) {
        JsonArray out = new JsonArray();
        int[][] menus = {{9}, {12}, {15}, {16}, {35}};
        String[] kinds = {HA, EAP, WELLNESS, CONCIERGE, COACHING};
        for (int i = 0; i < kinds.length; i++) {
            if (!st.hasMenu(u, menus[i][0])) continue;
            int n = 0;
            for (JsonElement e : list(u, kinds[i])) if (!bool(e.getAsJsonObject(), "IsClosed")) n++;
            out.add(obj("MenuID", menus[i][0], "Count", n));
        }
        return out;
    }

    static int unreadHealthAdvocacy(JsonObject u) {
        return sum(u, HA, "UnreadResponseCount");
    }

    static int unreadWellness(JsonObject u) {
        return sum(u, WELLNESS, "UnReadCount");
    }

    static int unreadEap(JsonObject u) {
        return sum(u, EAP, "UnreadResponseCount");
    }

    static int unreadCoaching(JsonObject u) {
        return sum(u, COACHING, "UnreadResponseCount");
    }

    static int unreadConcierge(JsonObject u) {
        int n = 0;
        for (JsonElement e : list(u, CONCIERGE)) if (bool(e.getAsJsonObject(), "doINeedToResponseField")) n++;
        return n;
    }

    private static int sum(JsonObject u, String kind, String key) {
        int n = 0;
        for (JsonElement e : list(u, kind)) n += num(e.getAsJsonObject(), key, 0);
        return n;
    }

    /**
     * The other side answers a request: adds its message, raises the unread count and puts a
     * notification on the dashboard. kind: HA, WELLNESS, VC, EAP or COACHING. closes: the answer
     * also closes the request.
     */
    static void agentReply(Store st, JsonObject u, String kind, int id, String message, boolean closes) {
        JsonObject agents = child(st.data, "Agents");
        String now = Store.now();
        switch (kind) {
            case "HA": {
                JsonObject r = haFind(u, id);
                JsonObject a = child(agents, "HealthAdvocacy");
                String status = closes ? "Completed" : "Pending";
                list(r, "Notes").add(obj("RequestNoteID", String.valueOf(st.newId()), "CreatedDate", date(), "CreatedTime", time(),
                        "AvatarURL", str(a, "AvatarURL"), "CreateBy", "Advocate", "FirstName", str(a, "FirstName"),
                        "LastName", str(a, "LastName"), "RequestStatus", status, "StatusClass", status.toLowerCase(),
                        "Notes", message, "AttachmentIds", new JsonArray()));
                r.addProperty("UnreadResponseCount", num(r, "UnreadResponseCount", 0) + 1);
                r.addProperty("IsClosed", closes || bool(r, "IsClosed"));
                HomeApi.notify(st, u, "HA", id, "Your health advocate answered your request.");
                break;
            }
            case "WELLNESS": {
                JsonObject r = find(u, WELLNESS, "WellnessId", id);
                JsonObject a = child(agents, "Wellness");
                list(r, "Notes").add(obj("WellnessNoteID", String.valueOf(st.newId()), "CreatedDate", date(), "CreatedTime", time(),
                        "CreateBy", "Coach", "FirstName", str(a, "FirstName"), "LastName", str(a, "LastName"),
                        "AvatarURL", str(a, "AvatarURL"), "Notes", message, "StatusClass", closes ? "completed" : "pending",
                        "AttachmentIds", new JsonArray()));
                r.addProperty("UnReadCount", num(r, "UnReadCount", 0) + 1);
                r.addProperty("IsClosed", closes || bool(r, "IsClosed"));
                HomeApi.notify(st, u, "WELLNESS", id, "Your wellness coach answered your request.");
                break;
            }
            case "VC": {
                JsonObject t = vcFind(u, id);
                JsonObject a = child(agents, "Concierge");
                list(t, "messageListField").add(vcMessage(st.newId(), t, message, str(a, "FirstName") + " " + str(a, "LastName"), 77, null));
                t.addProperty("doINeedToResponseField", true);
                t.addProperty("lastModifiedDateField", now);
                if (closes) {
                    t.addProperty("IsClosed", true);
                    t.addProperty("statusField", "Closed");
                    t.addProperty("closeDateField", now);
                }
                HomeApi.notify(st, u, "VC", id, "Your concierge answered your request.");
                break;
            }
            case "EAP":
            case "COACHING": {
                boolean eap = kind.equals("EAP");
                JsonObject r = find(u, eap ? EAP : COACHING, "RequestId", id);
                JsonObject a = child(agents, eap ? "Counseling" : "Wellness");
                list(r, "Notes").add(obj("NoteId", String.valueOf(st.newId()), "CreatedDate", eap ? date() : now, "CreatedTime", time(),
                        "CreatedBy", eap ? "Counselor" : "Coach", "FirstName", str(a, "FirstName"), "LastName", str(a, "LastName"),
                        "AvatarUrl", str(a, "AvatarURL"), "Notes", message, "IsMember", false, "AttachmentIds", new JsonArray(),
                        "RequestStatus", closes ? "Closed" : "Open", "StatusClass", closes ? "closed" : "open"));
                r.addProperty("UnreadResponseCount", num(r, "UnreadResponseCount", 0) + 1);
                if (closes) {
                    r.addProperty("IsClosed", true);
                    r.addProperty("Status", "Closed");
                }
                if (eap) HomeApi.notify(st, u, "EAP", id, "Your counselor sent you a message.");
                break;
            }
            default:
                throw new IllegalArgumentException("unknown request kind " + kind);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Health advocacy
    // ---------------------------------------------------------------------------------------------

    static JsonObject haFind(JsonObject u, int id) {
        return find(u, HA, "RequestID", id);
    }

    private static JsonObject haSummary(JsonObject r) {
        int answers = 0;
        for (JsonElement n : list(r, "Notes")) if (!"Member".equals(str(n.getAsJsonObject(), "CreateBy"))) answers++;
        return obj("RequestID", num(r, "RequestID", 0), "DateCreated", usDate(str(r, "DateCreated")), "BIS", str(r, "BIS"),
                "Source", str(r, "Source"), "Reason", str(r, "Reason"), "UnreadResponseCount", num(r, "UnreadResponseCount", 0),
                "TotalResponseCount", answers, "AttachmentId", num(r, "AttachmentId", 0));
    }

    private static Object haList(JsonObject u) {
        JsonArray pending = new JsonArray();
        JsonArray complete = new JsonArray();
        for (JsonElement e : newestFirst(list(u, HA), "DateCreated")) {
            JsonObject r = e.getAsJsonObject();
            (bool(r, "IsClosed") ? complete : pending).add(haSummary(r));
        }
        return obj("Message", obj("Message", null), "RequestListPending", pending, "RequestListComplete", complete);
    }

    private static JsonArray newestFirst(JsonArray a, String dateKey) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : a) items.add(e.getAsJsonObject());
        items.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, dateKey))).reversed());
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private static Object haCreate(Store st, Req req) {
        JsonObject b = req.json();
        String text = text(b, "RequestText");
        JsonArray files = upload(st, req.user, b, "File");
        int id = st.newId();
        JsonObject r = obj("RequestID", id, "DateCreated", Store.now(), "BIS", "General", "Source", str(b, "SubmitMode"),
                "Reason", text, "IsClosed", false, "UnreadResponseCount", 0,
                "AttachmentId", files.size() > 0 ? files.get(0).getAsInt() : 0, "Notes", new JsonArray());
        list(r, "Notes").add(memberHaNote(st, req.user, text, files));
        list(req.user, HA).add(r);
        return obj("Message", "Your request has been sent.", "RequestID", id);
    }

    private static JsonObject memberHaNote(Store st, JsonObject u, String text, JsonArray files) {
        return obj("RequestNoteID", String.valueOf(st.newId()), "CreatedDate", date(), "CreatedTime", time(),
                "AvatarURL", str(child(u, "Profile"), "AvatarUrl"), "CreateBy", "Member", "FirstName", str(u, "FirstName"),
                "LastName", str(u, "LastName"), "RequestStatus", "Pending", "StatusClass", "pending", "Notes", text,
                "AttachmentIds", files);
    }

    private static Object haNotes(Store st, JsonObject r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(r, "Notes")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.add("AttachmentsList", Files.attachments(st, n, "AttachmentIds"));
            n.remove("AttachmentIds");
            out.add(n);
        }
        return out;
    }

    private static Object haReply(Store st, Req req) {
        JsonObject b = req.json();
        JsonObject r = haFind(req.user, num(b, "RequestID", 0));
        if (bool(r, "IsClosed")) throw new ApiError(400, "This request is closed.");
        list(r, "Notes").add(memberHaNote(st, req.user, text(b, "RequestText"), upload(st, req.user, b, "File")));
        return obj("Message", "Your message has been sent.");
    }

    // ---------------------------------------------------------------------------------------------
    // Wellness
    // ---------------------------------------------------------------------------------------------

    private static Object wellnessList(JsonObject u) {
        JsonArray pending = new JsonArray();
        JsonArray done = new JsonArray();
        for (JsonElement e : newestFirst(list(u, WELLNESS), "StartDate")) {
            JsonObject r = e.getAsJsonObject();
            boolean closed = bool(r, "IsClosed");
            (closed ? done : pending).add(obj("CallID", num(r, "CallID", 0), "ReadStatus", num(r, "UnReadCount", 0) > 0 ? "unread" : "read",
                    "StartDate", str(r, "StartDate"), "Status", closed ? "Completed" : "Pending", "Title", str(r, "Title"),
                    "UnReadCount", num(r, "UnReadCount", 0), "WellnessId", num(r, "WellnessId", 0)));
        }
        return obj("PendingWellnessRequestList", pending, "ComplatedWellnessRequestList", done);
    }

    /** Reading a request's details marks its answers read (the app has no separate call for it). */
    private static Object wellnessDetail(Store st, Req req) {
        JsonObject r = find(req.user, WELLNESS, "WellnessId", req.qInt("WellnessId"));
        JsonArray notes = new JsonArray();
        for (JsonElement e : list(r, "Notes")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.add("AttachmentsList", Files.attachments(st, n, "AttachmentIds"));
            n.remove("AttachmentIds");
            notes.add(n);
        }
        JsonObject out = obj("AvailableTimes", list(r, "AvailableTimes").deepCopy(), "AvailableWeekdays", list(r, "AvailableWeekdays").deepCopy(),
                "CallID", String.valueOf(num(r, "CallID", 0)), "CategoryName", list(r, "Categories").deepCopy(),
                "CreatedDate", str(r, "StartDate"), "WellnessNotesList", notes, "PhoneNo", str(r, "PhoneNo"),
                "RequestStatus", bool(r, "IsClosed") ? "Completed" : "Pending", "Type", str(r, "Type"),
                "WellnessUnreadCount", num(r, "UnReadCount", 0));
        r.addProperty("UnReadCount", 0);
        return out;
    }

    private static JsonObject wellnessRecord(Store st, JsonObject u, String type, List<String> categories, String description, String phone) {
        if (description == null || description.isBlank()) throw new ApiError(400, "The description is required.");
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.length() != 10) throw new ApiError(400, "The phone number must have 10 digits.");
        int id = st.newId();
        JsonObject r = obj("WellnessId", id, "CallID", id, "Type", type, "Title", String.join(", ", categories),
                "Categories", StubServer.arr(categories), "PhoneNo", digits, "Description", description.trim(),
                "AvailableTimes", new JsonArray(), "AvailableWeekdays", new JsonArray(), "StartDate", Store.now(),
                "IsClosed", false, "UnReadCount", 0, "Notes", new JsonArray());
        list(r, "Notes").add(obj("WellnessNoteID", String.valueOf(st.newId()), "CreatedDate", date(), "CreatedTime", time(),
                "CreateBy", "Member", "FirstName", str(u, "FirstName"), "LastName", str(u, "LastName"),
                "AvatarURL", str(child(u, "Profile"), "AvatarUrl"), "Notes", description.trim(), "StatusClass", "pending",
                "AttachmentIds", new JsonArray()));
        list(u, WELLNESS).add(r);
        return r;
    }

    /**
     * CreateWellnessRequestRequest: {CategoryIds:"3,7", Categories:"<li>…</li>", Description, PhoneNo}.
     * The ids are what counts; the names are taken from the stored categories.
     */
    private static Object wellnessCreate(Store st, Req req) {
        JsonObject b = req.json();
        List<String> names = names(list(st.data, "WellnessCategories"), str(b, "CategoryIds"));
        if (names.isEmpty()) throw new ApiError(400, "Choose at least one category.");
        JsonObject r = wellnessRecord(st, req.user, "Wellness", names, str(b, "Description"), str(b, "PhoneNo"));
        JsonArray out = new JsonArray();
        out.add(obj("WellnessId", num(r, "WellnessId", 0), "Message", "Your wellness request has been sent."));
        return out;
    }

    private static Object coachingCallCreate(Store st, Req req) {
        JsonObject b = req.json();
        JsonObject avail = child(st.data, "CoachingAvailability");
        List<String> times = names(list(avail, "AvailableTime"), str(b, "AvailableTimesIds"));
        List<String> days = names(list(avail, "AvailableWeekDays"), str(b, "AvailableWeekdaysIds"));
        if (times.isEmpty() || days.isEmpty()) throw new ApiError(400, "Choose at least one time and one weekday.");
        JsonObject r = wellnessRecord(st, req.user, "Coaching call", List.of("Coaching call"), str(b, "Description"), str(b, "PhoneNo"));
        r.add("AvailableTimes", StubServer.arr(times));
        r.add("AvailableWeekdays", StubServer.arr(days));
        JsonArray out = new JsonArray();
        out.add(obj("WellnessId", num(r, "WellnessId", 0), "Message", "Your coaching call request has been sent."));
        return out;
    }

    private static List<String> names(JsonArray options, String ids) {
        List<String> out = new ArrayList<>();
        for (String p : (ids == null ? "" : ids).split(",")) {
            if (p.isBlank()) continue;
            JsonObject o = findById(options, "Id", parseId(p));
            if (o == null) throw new ApiError(400, "Option " + p.trim() + " is not valid.");
            out.add(str(o, "Name"));
        }
        return out;
    }

    private static Object wellnessReply(Store st, Req req) {
        JsonObject b = req.json();
        JsonObject r = find(req.user, WELLNESS, "WellnessId", num(b, "RequestId", 0));
        if (bool(r, "IsClosed")) throw new ApiError(400, "This request is completed.");
        list(r, "Notes").add(obj("WellnessNoteID", String.valueOf(st.newId()), "CreatedDate", date(), "CreatedTime", time(),
                "CreateBy", "Member", "FirstName", str(req.user, "FirstName"), "LastName", str(req.user, "LastName"),
                "AvatarURL", str(child(req.user, "Profile"), "AvatarUrl"), "Notes", text(b, "RequestText"), "StatusClass", "pending",
                "AttachmentIds", upload(st, req.user, b, "File")));
        return obj("Message", "Your message has been sent.");
    }

    // ---------------------------------------------------------------------------------------------
    // Virtual concierge
    // ---------------------------------------------------------------------------------------------

    static JsonObject vcFind(JsonObject u, int id) {
        return find(u, CONCIERGE, "ticketIDField", id);
    }

    private static Object vcList(JsonObject u) {
        JsonArray items = new JsonArray();
        int pending = 0;
        for (JsonElement e : newestFirst(list(u, CONCIERGE), "dateField")) {
            JsonObject t = e.getAsJsonObject();
            boolean open = !bool(t, "IsClosed");
            if (open) pending++;
            items.add(obj("ticketIDField", num(t, "ticketIDField", 0), "ticketTitleField", str(t, "ticketTitleField"),
                    "dateField", str(t, "dateField"), "doINeedToResponseField", bool(t, "doINeedToResponseField"), "isPendingField", open));
        }
        return obj("PAWARequestList", obj("paTicketCountField", obj("totalCompleteRequestField", items.size() - pending,
                "totalPendingRequestField", pending), "paTicketListField", items), "Message", obj("Message", null));
    }

    private static Object vcCategories(Store st, Integer parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(st.data, "ConciergeCategories")) {
            JsonObject c = e.getAsJsonObject();
            JsonElement p = c.get("ParentId");
            boolean top = p == null || p.isJsonNull();
            if (parent == null ? top : !top && p.getAsInt() == parent) {
                JsonObject copy = c.deepCopy();
                copy.remove("ParentId");
                out.add(copy);
            }
        }
        if (parent != null && out.size() == 0 && vcCategory(st, parent) == null) throw new ApiError(404, "The category was not found.");
        return obj("PAWARequestCategoryResponse", obj("pACategoryListField", out, "responseMessageField", "Success", "responseTypeField", 1));
    }

    private static JsonObject vcCategory(Store st, int id) {
        return findById(list(st.data, "ConciergeCategories"), "categoryIDField", id);
    }

    private static Object vcQuestions(Store st, int subcategory) {
        if (vcCategory(st, subcategory) == null) throw new ApiError(404, "The category was not found.");
        JsonArray out = new JsonArray();
        for (JsonElement e : list(st.data, "ConciergeQuestions")) {
            JsonObject q = e.getAsJsonObject();
            if (num(q, "SubCategoryId", 0) != subcategory) continue;
            JsonObject copy = q.deepCopy();
            copy.remove("SubCategoryId");
            copy.addProperty("ticketTypeIdField", subcategory);
            copy.addProperty("answerField", (String) null);
            out.add(copy);
        }
        return obj("PAWARequestQuestionListResponse", obj("pAQuestionListField", out, "responseMessageField", "Success", "responseTypeField", 1));
    }

    private static JsonObject vcMessage(int id, JsonObject t, String body, String name, int paId, JsonObject file) {
        return obj("messageIDField", id, "ticketIDField", num(t, "ticketIDField", 0), "ticketTypeIDField", num(t, "ticketTypeIdField", 0),
                "bodyTextField", body, "createdDateField", Store.now(), "cFullNameField", name, "pAIDField", paId,
                "attachmentIDField", file == null ? 0 : num(file, "Id", 0), "attachmentUrlField", file == null ? null : str(file, "Url"),
                "fileNameField", file == null ? null : str(file, "FileName"), "fileSizeField", 0,
                "fileTypeField", file == null ? null : str(file, "FileType"));
    }

    private static Object vcCreate(Store st, Req req) {
        JsonObject b = req.json();
        String title = str(b, "TicketTitle");
        if (title == null || title.isBlank()) throw new ApiError(400, "The title is required.");
        String email = str(b, "ContactEmail");
        if (email == null || !email.contains("@")) throw new ApiError(400, "A valid email address is required.");
        String phone = str(b, "ContactPhone") == null ? "" : str(b, "ContactPhone").replaceAll("\\D", "");
        if (phone.length() != 10) throw new ApiError(400, "The phone number must have 10 digits.");
        int type = num(b, "TicketTypeId", 0);
        JsonObject category = vcCategory(st, type);
        if (category == null) throw new ApiError(400, "Choose a category.");
        JsonObject msg = b.has("Message") && b.get("Message").isJsonObject() ? b.getAsJsonObject("Message") : new JsonObject();
        String body = str(msg, "BodyText");
        if (body == null || body.isBlank()) throw new ApiError(400, "The description is required.");
        int id = st.newId();
        String now = Store.now();
        String typeName = str(category, "titleField");
        if (str(b, "OtherCategory") != null && !str(b, "OtherCategory").isBlank()) typeName += ": " + str(b, "OtherCategory");
        JsonArray questions = new JsonArray();
        JsonElement ql = b.get("QuestionList");
        if (ql != null && ql.isJsonArray()) {
            for (JsonElement e : ql.getAsJsonArray()) {
                JsonObject q = e.getAsJsonObject();
                questions.add(obj("idField", num(q, "Id", 0), "displayOrderField", num(q, "DisplayOrder", 0),
                        "questionTextField", str(q, "QuestionText"), "typeField", num(q, "Type", 0), "choicesField", null,
                        "answerField", str(q, "Answer"), "ticketTypeIdField", num(q, "TicketTypeId", type)));
            }
        }
        JsonObject t = obj("ticketIDField", id, "ticketTitleField", title.trim(), "ticketTypeIdField", type, "ticketTypeField", typeName,
                "contactEmailField", email.trim(), "contactPhoneField", phone, "createdDateField", now, "dateField", now,
                "dueDateField", LocalDateTime.now().plusDays(14).withNano(0).format(Store.ISO), "lastModifiedDateField", now,
                "IsClosed", false, "statusField", "Open", "priorityNameField", num(b, "PriorityTypeId", 1) > 1 ? "High" : "Normal",
                "doINeedToResponseField", false, "closeDateField", null, "questionListField", questions, "messageListField", new JsonArray());
        JsonObject file = Files.upload(st, req.user, str(msg, "AttachmentUrl"), str(msg, "FileName"), str(msg, "FileType"));
        list(t, "messageListField").add(vcMessage(st.newId(), t, body.trim(), fullName(req.user), 0, file));
        list(req.user, CONCIERGE).add(t);
        return obj("Message", "Your request has been sent.", "TicketID", id);
    }

    private static Object vcDetail(Store st, Req req) {
        JsonObject t = vcFind(req.user, num(req.json(), "TicketId", 0)).deepCopy();
        t.addProperty("isPendingField", !bool(t, "IsClosed"));
        t.remove("IsClosed");
        return obj("PAWARequestDetails", obj("paTicketDetailField", t), "Message", obj("Message", null));
    }

    private static Object vcReply(Store st, Req req) {
        JsonObject b = req.json();
        JsonObject t = vcFind(req.user, num(b, "TicketID", 0));
        if (bool(t, "IsClosed")) throw new ApiError(400, "This request is closed.");
        JsonObject file = Files.upload(st, req.user, str(b, "File"), str(b, "FileName"), str(b, "FileType"));
        list(t, "messageListField").add(vcMessage(st.newId(), t, text(b, "RequestText"), fullName(req.user), 0, file));
        t.addProperty("lastModifiedDateField", Store.now());
        return obj("Message", "Your message has been sent.");
    }

    // ---------------------------------------------------------------------------------------------
    // Counseling (EAP) and coaching (NH)
    // ---------------------------------------------------------------------------------------------

    /** Both kinds share api/getmyeaprequest (the counseling list and MyCoachingRequestActivity). */
    private static Object eapList(JsonObject u) {
        JsonArray all = new JsonArray();
        for (String kind : new String[]{EAP, COACHING}) {
            for (JsonElement e : list(u, kind)) all.add(e);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : newestFirst(all, "DateCreated")) {
            JsonObject r = e.getAsJsonObject();
            int answers = 0;
            for (JsonElement n : list(r, "Notes")) if (!"Member".equals(str(n.getAsJsonObject(), "CreatedBy")) && !bool(n.getAsJsonObject(), "IsMember")) answers++;
            out.add(obj("RequestId", num(r, "RequestId", 0), "DateCreated", str(r, "DateCreated"), "Provider", str(r, "Provider"),
                    "ReadStatus", num(r, "UnreadResponseCount", 0) > 0 ? "unread" : "read", "Reason", str(r, "Reason"),
                    "Status", str(r, "Status"), "TotalResponseCount", answers, "UnreadResponseCount", num(r, "UnreadResponseCount", 0)));
        }
        return out;
    }

    private static Object eapUser(JsonObject u) {
        JsonObject a = child(u, "Address");
        return obj("User", obj("FirstName", str(u, "FirstName"), "LastName", str(u, "LastName"), "Email", str(u, "UserName"),
                "PhoneNumber", str(u, "Phone"), "Address1", str(a, "Address1"), "City", str(a, "City"), "State", str(a, "State"),
                "Zipcode", str(a, "Zipcode")));
    }

    private static Object eapCreate(Store st, Req req) {
        JsonObject b = req.json();
        JsonElement qs = b.get("Questions");
        if (qs == null || !qs.isJsonArray() || qs.getAsJsonArray().size() == 0) throw new ApiError(400, "The answers are required.");
        JsonArray answered = new JsonArray();
        String reason = null;
        String first = null;
        for (JsonElement e : qs.getAsJsonArray()) {
            JsonObject q = e.getAsJsonObject();
            int id = num(q, "Id", 0);
            String answer = str(q, "Answer");
            if (id == 1) first = answer;
            if (id == 3) reason = answer;
            answered.add(obj("Id", id, "Title", str(q, "Title"), "Type", str(q, "Type"), "SubType", str(q, "SubType"), "Answer", answer));
        }
        if (!"Yes".equals(first)) throw new ApiError(400, "A counseling request needs the answer Yes to the first question.");
        int id = st.newId();
        String now = Store.now();
        JsonObject r = obj("RequestId", id, "DateCreated", now, "Provider", null, "Reason", reason != null ? reason : "Counseling",
                "Status", "Pending", "IsClosed", false, "UnreadResponseCount", 0, "PatientId", 88000 + num(req.user, "UserId", 0),
                "StartDate", now, "ProviderInfo", null, "Questions", answered, "AdditionalComments", str(b, "AdditionalComments"),
                "Notes", new JsonArray());
        list(req.user, EAP).add(r);
        return obj("Message", "Your counseling request has been sent.", "RequestId", id);
    }

    private static JsonObject eapOrCoaching(JsonObject u, int id) {
        JsonObject r = findById(list(u, EAP), "RequestId", id);
        if (r == null) r = findById(list(u, COACHING), "RequestId", id);
        if (r == null) throw new ApiError(404, "The request was not found.");
        return r;
    }

    private static Object eapDetail(Store st, Req req) {
        JsonObject r = eapOrCoaching(req.user, req.qInt("requestId"));
        JsonObject p = r.has("ProviderInfo") && r.get("ProviderInfo").isJsonObject() ? r.getAsJsonObject("ProviderInfo") : null;
        JsonObject provider = null;
        if (p != null) {
            provider = obj("FullName", str(p, "Name"), "ContactNumber", str(p, "Phone"), "Address1", str(p, "Address"),
                    "City", str(p, "City"), "State", str(p, "State"), "Zipcode", str(p, "Zip"),
                    "NavigateUrl", "https://maps.example.com/?q=" + p.get("Latitude") + "," + p.get("Longitude"),
                    "Latitude", p.get("Latitude"), "Longitude", p.get("Longitude"));
        }
        JsonArray notes = new JsonArray();
        for (JsonElement e : list(r, "Notes")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.add("Attachments", Files.attachments(st, n, "AttachmentIds"));
            n.remove("AttachmentIds");
            notes.add(n);
        }
        return obj("PatientId", num(r, "PatientId", 0), "Questions", list(r, "Questions").deepCopy(), "Provider", provider,
                "DateCreated", str(r, "DateCreated"), "StartDate", str(r, "StartDate"), "Notes", notes);
    }

    private static Object eapReply(Store st, Req req) {
        JsonObject b = req.json();
        JsonObject r = eapOrCoaching(req.user, num(b, "RequestId", 0));
        if (bool(r, "IsClosed")) throw new ApiError(400, "This request is closed.");
        String text = text(b, "RequestText");
        boolean coaching = list(req.user, COACHING).contains(r);
        list(r, "Notes").add(obj("NoteId", String.valueOf(st.newId()), "CreatedDate", coaching ? Store.now() : date(), "CreatedTime", time(),
                "CreatedBy", "Member", "FirstName", str(req.user, "FirstName"), "LastName", str(req.user, "LastName"),
                "AvatarUrl", str(child(req.user, "Profile"), "AvatarUrl"), "Notes", text, "IsMember", true,
                "AttachmentIds", upload(st, req.user, b, "File"), "RequestStatus", str(r, "Status"), "StatusClass", "open"));
        return obj("Status", 1, "Message", obj("Message", "Your message has been sent."));
    }

    /** Marks the request's answers read and answers, as a bare number, the unread answers left. */
    private static Object eapMarkRead(Req req) {
        JsonObject r = eapOrCoaching(req.user, num(req.json(), "RequestId", 0));
        r.addProperty("UnreadResponseCount", 0);
        return new com.google.gson.JsonPrimitive(unreadEap(req.user) + unreadCoaching(req.user));
    }

    /** The zone that the app sent as "timezone" (this server's own when it sent none). */
    private static ZoneId zone(Req req) {
        try {
            return req.q("timezone") == null ? ZoneId.systemDefault() : ZoneId.of(req.q("timezone"));
        } catch (DateTimeException e) {
            throw new ApiError(400, "The time zone is not valid.");
        }
    }

    private static Object coachingInfo(Req req) {
        JsonObject u = req.user;
        String now = Store.now();
        JsonObject next = null;
        for (JsonElement e : list(u, COACHING)) {
            JsonObject r = e.getAsJsonObject();
            String start = str(r, "StartDate");
            if (!bool(r, "IsClosed") && start != null && start.compareTo(now) >= 0
                    && (next == null || start.compareTo(str(next, "StartDate")) < 0)) next = r;
        }
        return obj("CoachingInfo", obj("ShowFormAndAssessment", num(child(u, "NHInformation"), "AssessmentId", 0) > 0,
                "UpcomingAppointmentId", next == null ? null : String.valueOf(num(next, "RequestId", 0)),
                "UpcomingUTCAppointmentDateTime", next == null ? null : Store.inZone(str(next, "StartDate"), zone(req))));
    }

    private static Object screenInfo(Store st, int screenId) {
        JsonObject s = findById(list(st.data, "NHScreens"), "ScreenId", screenId);
        if (s == null) throw new ApiError(404, "The screen was not found.");
        JsonObject copy = s.deepCopy();
        copy.remove("ScreenId");
        return obj("ScreenInfo", copy);
    }

    private static Object coachingSso(Store st, Req req) {
        int type = req.qInt("SSOType");
        String[] pages = {"join", "schedule", "forms", "messages"};
        if (type < 1 || type > pages.length) throw new ApiError(400, "The SSO type is not valid.");
        if (!st.hasMenu(req.user, 35)) throw new ApiError(403, "Coaching is not available for your account.");
        String tz = req.q("timezone") == null ? "UTC" : req.q("timezone");
        return obj("SSOurl", "https://coaching.example.com/sso/" + pages[type - 1] + "?member=" + num(req.user, "UserId", 0)
                + "&tz=" + java.net.URLEncoder.encode(tz, java.nio.charset.StandardCharsets.UTF_8) + "&ticket=" + st.randomToken(12));
    }

    private static Object coachingDetail(Store st, Req req) {
        JsonObject r = find(req.user, COACHING, "RequestId", req.qInt("requestId"));
        JsonArray notes = new JsonArray();
        String lastDay = null;
        ZoneId zone = zone(req);
        for (JsonElement e : list(r, "Notes")) {
            JsonObject n = e.getAsJsonObject();
            String created = Store.inZone(str(n, "CreatedDate"), zone);
            String day = created == null ? null : created.substring(0, Math.min(10, created.length()));
            boolean member = bool(n, "IsMember");
            notes.add(obj("NoteId", str(n, "NoteId"), "CreatedDate", created, "AvatarUrl", str(n, "AvatarUrl"),
                    "DateStatus", day != null && !day.equals(lastDay), "FirstName", str(n, "FirstName"), "LastName", str(n, "LastName"),
                    "IsSenderNameAppear", !member, "Notes", str(n, "Notes"), "Attachments", Files.attachments(st, n, "AttachmentIds")));
            lastDay = day;
        }
        return obj("DateCreated", Store.inZone(str(r, "DateCreated"), zone), "Notes", notes, "PatientId", num(r, "PatientId", 0),
                "StartDate", Store.inZone(str(r, "StartDate"), zone), "Info", str(r, "Info"));
    }
}
