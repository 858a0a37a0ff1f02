// Part of the stand-in for the app's backend, which can't be had (stubs/server, started by StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.Req;
import static stubserver.StubServer.bool;
import static stubserver.StubServer.child;
import static stubserver.StubServer.findById;
import static stubserver.StubServer.list;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

/** Benefits, FAQs, life events, benefit notifications, documents and promotional material. */
final class BenefitsApi {

    /** FAQ plan filter ids the app sends: all of my plans / all available plans / every plan. */
    static final int ALL_MY_PLANS = -3;
    static final int ALL_AVAILABLE_PLANS = -2;
    static final int ALL_PLANS = -1;

    private BenefitsApi() {
    }

    static void register(StubServer s, Store st) {
        s.auth("GET", "api/reviewmybenefits/benefitplan/getall", req -> userBenefits(st, req.user, null));
        s.auth("GET", "api/reviewmybenefits/benefitplan/get", req -> benefit(st, req.user, req.qInt("id"), null));
        s.auth("GET", "api/lifeevent/benefitplans/detail",
                req -> benefit(st, req.user, req.qInt("id"), subcategory(st, req.qInt("subCategoryId"))));
        s.auth("GET", "api/getUserBenefitplan", req -> userBenefitPlans(st, req.user));
        s.auth("POST", "api/updateuserbenefitplans", req -> updateUserBenefitPlans(st, req));

        s.auth("POST", "api/benefitnotification/getall_v1", req -> obj("lstNotification", notifications(st, req.user)));
        s.auth("POST", "api/updateUnreadNotificationCount", req -> markAllNotificationsRead(st, req.user));
        s.auth("POST", "api/notification/acknowledgecontent", req -> acknowledge(st, req));

        s.auth("GET", "api/faq/getbenefitplans", req -> faqPlans(st, req.user));
        s.auth("GET", "api/faq/getbenefitfaqs", req -> faqs(st, req));
        s.auth("GET", "api/reviewmybenefits/getfaqanswer", req -> faqAnswer(st, req));

        s.auth("GET", "api/getlifeeventscategoriesv1", req -> obj("LifeEventCategories", list(st.data, "LifeEventCategories").deepCopy()));
        s.auth("GET", "api/getlifeeventsubcategories", req -> lifeEventSubcategories(st, req.qInt("id")));
        s.auth("GET", "api/lifeeventbenefitplanssearch", req -> lifeEventSearch(st, req.q("searchText")));
        s.auth("POST", "api/getLifeEventDetailsBySubCategoryId", req -> lifeEventDetails(st, num(req.json(), "LifeEventSubCategoryId", 0)));
        s.auth("GET", "api/lifeevent/benefitplans", req -> lifeEventBenefits(st, req.user, req.qInt("SubCategoryIds")));

        s.auth("GET", "api/getDocumentData", req -> Files.documentData(st, req));
        s.auth("GET", "api/getPromotionalDocuments", req -> promotional(st));
    }

    // ---------------------------------------------------------------------------------------------
    // Benefit plans
    // ---------------------------------------------------------------------------------------------

    static JsonArray myPlanIds(JsonObject u) {
        return list(u, "MyBenefitPlanIds");
    }

    static boolean isMine(JsonObject u, int planId) {
        for (JsonElement e : myPlanIds(u)) if (e.getAsInt() == planId) return true;
        return false;
    }

    static JsonObject plan(Store st, int id) {
        return findById(list(st.data, "Benefits"), "Id", id);
    }

    /** A benefit as the app's Benefit model reads it (attachments and the user's cards filled in). */
    static JsonObject benefitJson(Store st, JsonObject u, JsonObject plan, JsonObject lifeEvent) {
        JsonObject b = plan.deepCopy();
        b.remove("AttachmentIds");
        b.remove("IsOptional");
        b.add("Attachments", Files.attachments(st, plan, "AttachmentIds"));
        b.add("Cards", CardsCalendarApi.cardsOfPlan(st, u, num(plan, "Id", 0)));
        if (lifeEvent != null) {
            b.addProperty("HowThisBenefitHelp", str(plan, "HowThisBenefitHelp") + " " + str(lifeEvent, "Description"));
        }
        return b;
    }

    private static Object userBenefits(Store st, JsonObject u, JsonObject lifeEvent) {
        JsonArray mine = new JsonArray();
        JsonArray other = new JsonArray();
        for (JsonElement e : list(st.data, "Benefits")) {
            JsonObject p = e.getAsJsonObject();
            if (lifeEvent != null && !AccountApi.contains(stringIds(list(lifeEvent, "BenefitPlanIds")), String.valueOf(num(p, "Id", 0)))) continue;
            (isMine(u, num(p, "Id", 0)) ? mine : other).add(benefitJson(st, u, p, lifeEvent));
        }
        JsonObject tokenInfo = child(u, "TokenInfo");
        boolean offerings = bool(tokenInfo, "EmployeBenefitOfferings");
        return obj("ParticipatingBenefitPlans", mine, "NonParticipatingBenefitPlans", other,
                "EmployeBenefitOfferings", offerings ? other.deepCopy() : new JsonArray());
    }

    private static JsonArray stringIds(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) out.add(e.getAsString());
        return out;
    }

    private static Object benefit(Store st, JsonObject u, int id, JsonObject lifeEvent) {
        JsonObject p = plan(st, id);
        if (p == null) throw new ApiError(404, "The benefit plan was not found.");
        return benefitJson(st, u, p, lifeEvent);
    }

    private static Object userBenefitPlans(Store st, JsonObject u) {
        JsonArray mine = new JsonArray();
        JsonArray available = new JsonArray();
        JsonArray reviewed = list(u, "ReviewedBenefitPlanIds");
        for (JsonElement e : list(st.data, "Benefits")) {
            JsonObject p = e.getAsJsonObject();
            int id = num(p, "Id", 0);
            JsonObject ub = obj("UserID", num(u, "UserId", 0), "BenefitPlanName", str(p, "BenefitPlanName"), "BenefitPlanId", id,
                    "IsOptional", str(p, "IsOptional"), "IsReviewed", AccountApi.contains(stringIds(reviewed), String.valueOf(id)));
            (isMine(u, id) ? mine : available).add(ub);
        }
        return obj("MyBenefits", mine, "AvailableBenefits", available);
    }

    private static Object updateUserBenefitPlans(Store st, Req req) {
        JsonObject b = req.json();
        JsonArray mine = new JsonArray();
        JsonArray reviewed = list(req.user, "ReviewedBenefitPlanIds");
        for (String k : new String[]{"MyBenefits", "AvailableBenefits"}) {
            JsonElement arr = b.get(k);
            if (arr == null || !arr.isJsonArray()) continue;
            for (JsonElement e : arr.getAsJsonArray()) {
                JsonObject ub = e.getAsJsonObject();
                int id = num(ub, "BenefitPlanId", 0);
                if (plan(st, id) == null) throw new ApiError(400, "Benefit plan " + id + " was not found.");
                if (k.equals("MyBenefits")) mine.add(id);
                if (bool(ub, "IsReviewed") && !AccountApi.contains(stringIds(reviewed), String.valueOf(id))) reviewed.add(id);
            }
        }
        req.user.add("MyBenefitPlanIds", mine);
        return obj("Message", "Your benefits have been updated.");
    }

    // ---------------------------------------------------------------------------------------------
    // Benefit notifications
    // ---------------------------------------------------------------------------------------------

    /** Benefit notifications the user has not read yet. */
    static int unreadNotifications(Store st, JsonObject u) {
        JsonArray read = list(u, "ReadNotificationIds");
        int n = 0;
        for (JsonObject e : notificationsOf(st, u)) {
            if (!AccountApi.contains(read, String.valueOf(num(e, "NotificationId", 0)))) n++;
        }
        return n;
    }

    /** The benefit notifications of the user's own plans. */
    private static List<JsonObject> notificationsOf(Store st, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(st.data, "BenefitNotifications")) {
            if (isMine(u, num(e.getAsJsonObject(), "BenefitPlanID", 0))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray notifications(Store st, JsonObject u) {
        JsonArray out = new JsonArray();
        JsonArray read = list(u, "ReadNotificationIds");
        JsonArray acked = list(u, "AcknowledgedNotificationIds");
        for (JsonObject e : notificationsOf(st, u)) {
            JsonObject n = e.deepCopy();
            String id = String.valueOf(num(n, "NotificationId", 0));
            n.add("Attachment", Files.attachments(st, n, "AttachmentIds"));
            n.remove("AttachmentIds");
            n.addProperty("IsRead", AccountApi.contains(read, id));
            n.addProperty("HasContentAcknowledged", AccountApi.contains(acked, id));
            out.add(n);
        }
        return out;
    }

    private static JsonObject counts(Store st, JsonObject u) {
        int total = notificationsOf(st, u).size();
        return obj("UserNotificationDetail", obj("TotalReminders", total, "UnreadReminders", unreadNotifications(st, u)));
    }

    private static Object markAllNotificationsRead(Store st, JsonObject u) {
        JsonArray read = list(u, "ReadNotificationIds");
        for (JsonObject e : notificationsOf(st, u)) {
            String id = String.valueOf(num(e, "NotificationId", 0));
            if (!AccountApi.contains(read, id)) read.add(id);
        }
        return counts(st, u);
    }

    private static Object acknowledge(Store st, Req req) {
        int id = num(req.json(), "NotificationId", 0);
        JsonObject n = findById(list(st.data, "BenefitNotifications"), "NotificationId", id);
        if (n == null) throw new ApiError(404, "The notification was not found.");
        String sid = String.valueOf(id);
        if (!AccountApi.contains(list(req.user, "AcknowledgedNotificationIds"), sid)) list(req.user, "AcknowledgedNotificationIds").add(sid);
        if (!AccountApi.contains(list(req.user, "ReadNotificationIds"), sid)) list(req.user, "ReadNotificationIds").add(sid);
        return counts(st, req.user);
    }

    // ---------------------------------------------------------------------------------------------
    // FAQs
    // ---------------------------------------------------------------------------------------------

    private static JsonObject faqPlan(int id, String name) {
        return obj("Id", id, "Name", name, "BenefitPlanId", id, "BenefitPlanName", name);
    }

    private static Object faqPlans(Store st, JsonObject u) {
        JsonArray mine = new JsonArray();
        JsonArray other = new JsonArray();
        mine.add(faqPlan(ALL_MY_PLANS, "All my benefits"));
        other.add(faqPlan(ALL_AVAILABLE_PLANS, "All available benefits"));
        for (JsonElement e : list(st.data, "Benefits")) {
            JsonObject p = e.getAsJsonObject();
            int id = num(p, "Id", 0);
            (isMine(u, id) ? mine : other).add(faqPlan(id, str(p, "BenefitPlanName")));
        }
        return obj("Participating", mine, "NonParticipating", other, "AllBenefitPlan", faqPlan(ALL_PLANS, "All benefits"));
    }

    private static Object faqs(Store st, Req req) {
        // The app URL-encodes the text before Retrofit encodes it again: decode the second layer.
        String text = req.q("searchText");
        text = text == null ? "" : StubServer.decode(text).trim().toLowerCase();
        List<Integer> plans = new ArrayList<>();
        String ids = req.q("benefitPlanIds");
        // No plan ticked: the screen searches all the answers in the user's own plans.
        if (ids == null || ids.isBlank()) ids = String.valueOf(ALL_MY_PLANS);
        for (String part : ids.split(",")) {
            if (part.isBlank()) continue;
            int id = Integer.parseInt(part.trim());
            for (JsonElement e : list(st.data, "Benefits")) {
                int pid = num(e.getAsJsonObject(), "Id", 0);
                boolean take = id == ALL_PLANS || id == pid
                        || (id == ALL_MY_PLANS && isMine(req.user, pid)) || (id == ALL_AVAILABLE_PLANS && !isMine(req.user, pid));
                if (take && !plans.contains(pid)) plans.add(pid);
            }
        }
        JsonArray questions = new JsonArray();
        Map<Integer, JsonObject> categories = new LinkedHashMap<>();
        for (JsonElement e : list(st.data, "FAQs")) {
            JsonObject f = e.getAsJsonObject();
            int pid = num(f, "BenefitPlanId", 0);
            if (!plans.contains(pid)) continue;
            if (!text.isEmpty() && !(HomeApi.lower(str(f, "QuestionName")) + " " + HomeApi.lower(str(f, "Answer"))).contains(text)) continue;
            JsonObject p = plan(st, pid);
            JsonObject q = obj("BenefitPlanId", pid, "BenefitPlanName", str(p, "BenefitPlanName"), "QuestionId", num(f, "QuestionId", 0),
                    "QuestionName", str(f, "QuestionName"), "QuestionAnswersCount", 1, "BisNote", str(f, "Answer"),
                    "AnswerToken", "faq-" + num(f, "QuestionId", 0), "CategoryName", str(f, "CategoryName"));
            questions.add(q);
            int cid = num(f, "CategoryId", 0);
            categories.computeIfAbsent(cid, k -> obj("CategoryId", k, "CategoryName", str(f, "CategoryName"), "Questions", new JsonArray()))
                    .getAsJsonArray("Questions").add(q.deepCopy());
        }
        JsonArray cats = new JsonArray();
        categories.values().forEach(cats::add);
        return obj("BenefitQuestions", obj("Questions", questions, "Categories", cats, "TotalQuestion", questions.size()));
    }

    private static Object faqAnswer(Store st, Req req) {
        String token = req.q("answerToken");
        int id = token != null && token.startsWith("faq-") ? Integer.parseInt(token.substring(4)) : -1;
        JsonObject f = findById(list(st.data, "FAQs"), "QuestionId", id);
        if (f == null) throw new ApiError(404, "The answer was not found.");
        int docId = num(f, "AttachmentId", 0);
        JsonObject doc = Files.attachment(st, docId);
        JsonArray planDocs = new JsonArray();
        if (doc != null) planDocs.add(obj("Id", docId, "FileName", str(doc, "FileName"), "Url", str(doc, "Url")));
        JsonArray answers = new JsonArray();
        answers.add(obj("QuestionID", id, "PageNo", num(f, "PageNo", 1), "AttachmentID", docId,
                "FileName", doc == null ? null : str(doc, "FileName"), "ScrollPossition", 0, "Question", str(f, "QuestionName"),
                "LinkAttachment", str(f, "Answer"), "AttachementUrl", doc == null ? null : str(doc, "Url")));
        return obj("Answers", obj("BenefitPlanAttachment", planDocs, "Answers", answers));
    }

    // ---------------------------------------------------------------------------------------------
    // Life events
    // ---------------------------------------------------------------------------------------------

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
            JsonObject o = findById(list(c.getAsJsonObject(), "SubCategories"), "Id", id);
            if (o != null) return o;
        }
        return null;
    }

    private static JsonObject categoryOf(Store st, int subcategoryId) {
        for (JsonElement c : list(st.data, "LifeEventCategories")) {
            if (findById(list(c.getAsJsonObject(), "SubCategories"), "Id", subcategoryId) != null) return c.getAsJsonObject();
        }
        return null;
    }

    private static Object lifeEventSubcategories(Store st, int categoryId) {
        JsonObject c = findById(list(st.data, "LifeEventCategories"), "Id", categoryId);
        if (c == null) throw new ApiError(404, "The life event category was not found.");
        return obj("LifeEventSubCategories", list(c, "SubCategories").deepCopy());
    }

    /** Subcategories whose name, or the name of one of whose plans, contains the text. */
    private static Object lifeEventSearch(Store st, String text) {
        String needle = HomeApi.lower(text).trim();
        JsonArray out = new JsonArray();
        for (JsonElement c : list(st.data, "LifeEventCategories")) {
            for (JsonElement sc : list(c.getAsJsonObject(), "SubCategories")) {
                JsonObject o = sc.getAsJsonObject();
                boolean hit = needle.isEmpty() || HomeApi.lower(str(o, "Name")).contains(needle);
                for (JsonElement pid : list(o, "BenefitPlanIds")) {
                    JsonObject p = plan(st, pid.getAsInt());
                    hit |= p != null && HomeApi.lower(str(p, "BenefitPlanName")).contains(needle);
                }
                if (hit) out.add(obj("LifeEventCategoryId", num(o, "Id", 0), "LifeEventCategoryName", str(o, "Name")));
            }
        }
        return obj("LifeEventCategories", obj("AllSearchResults", out));
    }

    private static Object lifeEventDetails(Store st, int subcategoryId) {
        JsonObject sub = subcategory(st, subcategoryId);
        if (sub == null) throw new ApiError(404, "The life event was not found.");
        JsonObject cat = categoryOf(st, subcategoryId).deepCopy();
        cat.remove("SubCategories");
        return obj("LifeEventCategoriesDetails", obj("LifeEventCategoryDetail", cat, "LifeEventSubCategoryDetail", sub.deepCopy()));
    }

    private static Object lifeEventBenefits(Store st, JsonObject u, int subcategoryId) {
        JsonObject sub = subcategory(st, subcategoryId);
        if (sub == null) throw new ApiError(404, "The life event was not found.");
        JsonArray groups = new JsonArray();
        groups.add((JsonObject) userBenefits(st, u, sub));
        return obj("LifeEventBenefitPlans", groups, "ReportUrl", "{base}files/docs/7011.pdf", "ReportId", "7011");
    }

    // ---------------------------------------------------------------------------------------------

    private static Object promotional(Store st) {
        JsonObject pd = child(st.data, "PromotionalDocuments");
        return obj("PromotionalDocuments", obj("Documents", Files.attachments(st, pd, "DocumentIds"),
                "Videos", list(pd, "Videos").deepCopy()));
    }
}
