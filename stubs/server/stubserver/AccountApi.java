// Part of the stand-in for the app's backend, which can't be had (stubs/server, started by StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.Req;
import static stubserver.StubServer.child;
import static stubserver.StubServer.list;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

/**
 * Login, MFA, session reload, registration and its lookups, passwords, screen-visit logging and
 * the launcher badge reset.
 */
final class AccountApi {

    static final int MIN_PASSWORD_LENGTH = 8;

    private AccountApi() {
    }

    static void register(StubServer s, Store st) {
        s.open("POST", "token", req -> token(st, req));
        s.auth("POST", "api/admin/loginas", req -> obj("TokenDetail", st.tokenInfo(req.session)));
        s.authPendingMfa("POST", "api/RequestOTP", req -> requestOtp(st, req));
        s.authPendingMfa("POST", "api/validateOTP", req -> validateOtp(st, req));

        s.open("GET", "api/getTermsAndConditionUri",
                req -> obj("termsAndConditionUri", str(st.data, "TermsAndConditionUri")));
        s.open("GET", "api/getGender", req -> obj("Gender", list(st.data, "Genders").deepCopy()));
        s.open("GET", "api/MemberType", req -> obj("MemberTypeList", list(st.data, "MemberTypes").deepCopy()));
        s.open("POST", "api/checkCompanyStatus", req -> checkCompanyStatus(st, req));
        s.open("GET", "api/getCompanyAndCompanyBenefitPlanGroups", req -> companyGroups(st, req));
        s.open("GET", "api/checkExistingEmail", req -> checkExistingEmail(st, req));
        s.open("POST", "api/registerV2", req -> registerUser(st, req));

        s.open("POST", "api/forgotpassword", req -> forgotPassword(st, req));
        s.auth("POST", "api/setPassword", req -> setPassword(st, req));
        s.auth("POST", "api/changepassword", req -> changePassword(st, req));

        s.open("POST", "api/logScreenVisits", req -> logVisit(st, req, null));
        s.auth("POST", "api/logScreenVisitsWithAuth", req -> logVisit(st, req, req.user));
        s.auth("POST", "api/resetBatchCount", req -> {
            req.user.addProperty("BadgeCount", 0);
            return new JsonObject();
        });
    }

    // ---------------------------------------------------------------------------------------------

    private static Object token(Store st, Req req) {
        Map<String, String> f = req.form();
        String grant = field(f, "Grant_Type");
        if (grant == null || !grant.equalsIgnoreCase("password")) {
            throw new ApiError(400, "The grant type is not supported.");
        }
        JsonObject u = st.userByName(field(f, "Username"));
        String password = Store.decodePassword(field(f, "Password"));
        if (u == null || !password.equals(str(u, "Password"))) {
            throw new ApiError(400, "The user name or password is incorrect.");
        }
        String deviceId = field(f, "DeviceId");
        if (deviceId != null && !deviceId.isBlank() && !contains(list(u, "DeviceIds"), deviceId)) {
            list(u, "DeviceIds").add(deviceId);
        }
        Store.Session s = st.newSession(u);
        s.deviceUniqueId = field(f, "DeviceUniqueId");
        if (mfaOn(u) && !contains(list(u, "TrustedDevices"), s.deviceUniqueId)) {
            // The code goes out with the login; api/RequestOTP sends a fresh one.
            s.mfaPending = true;
            st.newOtp(u);
        }
        return st.tokenInfo(s);
    }

    /** The code step applies when the account has MFA and at least one channel (text, email) is on. */
    static boolean mfaOn(JsonObject u) {
        JsonObject m = child(u, "MFASettings");
        return StubServer.bool(u, "MfaEnabled") && (StubServer.bool(m, "SMSEnabled") || StubServer.bool(m, "EmailEnabled"));
    }

    private static Object requestOtp(Store st, Req req) {
        if (!mfaOn(req.user)) {
            throw new ApiError(400, "Two-step verification is not turned on for this account.");
        }
        st.newOtp(req.user);
        return obj("Message", "A new verification code has been sent.");
    }

    private static Object validateOtp(Store st, Req req) {
        JsonObject b = req.json();
        String code = str(b, "Code");
        String expected = st.otp(req.user);
        if (expected == null || code == null || !expected.equals(code.trim())) {
            throw new ApiError(400, "The verification code is not valid.");
        }
        st.clearOtp(req.user);
        req.session.mfaPending = false;
        String device = str(b, "DeviceUniqueId") != null ? str(b, "DeviceUniqueId") : req.session.deviceUniqueId;
        if (device != null && !contains(list(req.user, "TrustedDevices"), device)) {
            list(req.user, "TrustedDevices").add(device);
        }
        return obj("Message", "The code has been verified.");
    }

    // ---------------------------------------------------------------------------------------------
    // Registration
    // ---------------------------------------------------------------------------------------------

    private static Object checkCompanyStatus(Store st, Req req) {
        JsonObject c = st.companyByCode(str(req.json(), "companyId"));
        if (c == null) {
            return obj("CompanyID", 0, "Eligibility", false, "TollFreeNo", str(st.data, "CallCenterNumber"));
        }
        return obj("CompanyID", num(c, "CompanyID", 0), "Eligibility", StubServer.bool(c, "Eligibility"),
                "TollFreeNo", str(c, "TollFreeNo"));
    }

    private static Object companyGroups(Store st, Req req) {
        int id = req.qInt("CompanyID");
        JsonObject c = st.companyById(id);
        if (c == null) throw new ApiError(404, "The company was not found.");
        JsonArray groups = new JsonArray();
        groups.add(groupOf(c));
        for (JsonElement e : list(st.data, "Companies")) {
            if (num(e.getAsJsonObject(), "ParentCompanyId", 0) == id) groups.add(groupOf(e.getAsJsonObject()));
        }
        return obj("CompanyBenefitGroups", groups);
    }

    private static JsonObject groupOf(JsonObject c) {
        JsonArray plans = list(c, "BenefitPlanGroups");
        return obj("CompanyID", num(c, "CompanyID", 0), "CompanyName", str(c, "CompanyName"),
                "ParentCompanyId", num(c, "ParentCompanyId", 0), "ShowBenefitPlanGroup", plans.size() > 1,
                "BenefitPlanGroups", plans.deepCopy());
    }

    private static Object checkExistingEmail(Store st, Req req) {
        String email = req.q("EmailID");
        if (email == null || email.isBlank()) throw new ApiError(400, "The parameter 'EmailID' is required.");
        if (st.userByName(email) != null) {
            return obj("LogInStatus", 1, "Message", "An account with this email address already exists.",
                    "PawaGroupId", 0, "Status", 0);
        }
        return obj("LogInStatus", 0, "Message", "The email address is available.", "PawaGroupId", 0, "Status", 1);
    }

    /**
     * Status 3 = registered (the app then logs in); 1 = unknown company code; 2 = the email is
     * registered already; 4 = a required field is missing or the password is too short;
     * 7 = the benefit plan group does not belong to the company.
     */
    private static Object registerUser(Store st, Req req) {
        JsonObject b = req.json();
        JsonObject c = st.companyByCode(str(b, "CompanyID"));
        String callCenter = c != null ? str(c, "TollFreeNo") : str(st.data, "CallCenterNumber");
        if (c == null) return registerReply(1, "The company code is not valid.", callCenter, null);
        String email = str(b, "Email");
        if (email != null && st.userByName(email) != null) {
            return registerReply(2, "An account with this email address already exists.", callCenter, null);
        }
        for (String k : new String[]{"FirstName", "LastName", "Email", "Password", "SSN", "ZipCode", "DateOfBirth"}) {
            String v = str(b, k);
            if (v == null || v.isBlank()) return registerReply(4, "The field " + k + " is required.", callCenter, null);
        }
        String password = Store.decodePassword(str(b, "Password"));
        if (password.length() < MIN_PASSWORD_LENGTH) {
            return registerReply(4, "The password must have at least " + MIN_PASSWORD_LENGTH + " characters.", callCenter, null);
        }
        int group = num(b, "BenefitPlanGroupID", 0);
        JsonArray groups = list(c, "BenefitPlanGroups");
        if (group != 0 && StubServer.findById(groups, "CompanyBenefitPlanGroupID", group) == null) {
            return registerReply(7, "The benefit plan group is not valid for this company.", callCenter, null);
        }
        if (group == 0 && groups.size() > 0) group = num(groups.get(0).getAsJsonObject(), "CompanyBenefitPlanGroupID", 0);

        JsonObject u = new JsonObject();
        u.addProperty("UserId", st.newId());
        u.addProperty("UserName", email.trim());
        u.addProperty("Password", password);
        u.addProperty("FirstName", str(b, "FirstName"));
        u.addProperty("LastName", str(b, "LastName"));
        u.addProperty("CompanyID", num(c, "CompanyID", 0));
        u.addProperty("BenefitPlanGroupID", group);
        u.addProperty("SSN", str(b, "SSN"));
        u.addProperty("ZipCode", str(b, "ZipCode"));
        u.addProperty("DateOfBirth", str(b, "DateOfBirth"));
        u.addProperty("GenderKey", str(b, "GenderKey"));
        u.addProperty("EmployeeType", num(b, "EmployeeType", 0));
        u.addProperty("Phone", str(b, "Phone"));
        u.addProperty("MfaEnabled", false);
        u.addProperty("BiometricsEnabled", false);
        u.addProperty("BadgeCount", 0);
        u.add("MainMenus", list(c, "DefaultMainMenus").deepCopy());
        u.add("MoreMenus", list(c, "DefaultMoreMenus").deepCopy());
        u.add("FavoriteMenus", list(c, "DefaultFavoriteMenus").deepCopy());
        u.add("MyBenefitPlanIds", list(c, "DefaultBenefitPlanIds").deepCopy());
        u.add("Profile", obj("NickName", str(b, "FirstName"), "IndustryId", 0, "DesignationId", 0,
                "NotificationPreference", 3, "AvatarUrl", null));
        u.add("MFASettings", obj("SMSEnabled", false, "PhoneNumber", str(b, "Phone"), "EmailEnabled", false,
                "Email", email.trim()));
        u.add("NHInformation", obj("AssessmentId", 0, "CoachingBadgeCount", 0, "WelcomeScreenViewed", false));
        st.users().add(u);
        Store.Session s = st.newSession(u);
        return registerReply(3, "Your account has been created.", callCenter, st.tokenInfo(s));
    }

    private static JsonObject registerReply(int status, String message, String callCenter, JsonObject token) {
        return obj("User", null, "Token", token, "Message", obj("Message", message), "Status", status,
                "CallCenterNumber", callCenter, "CallCenterExtension", null);
    }

    // ---------------------------------------------------------------------------------------------
    // Passwords
    // ---------------------------------------------------------------------------------------------

    private static Object forgotPassword(Store st, Req req) {
        String name = str(req.json(), "UserName");
        JsonObject u = st.userByName(name);
        if (u == null) throw new ApiError(400, "No account was found for this email address.");
        // The stub only stores a fresh reset token on the user record and answers with the
        // message; nothing in this method sends the email that the reply speaks of.
        u.addProperty("PasswordResetToken", st.randomToken(12));
        return obj("Message", "We have sent an email to " + str(u, "UserName")
                + " with a link to reset your password.");
    }

    private static Object setPassword(Store st, Req req) {
        JsonObject b = req.json();
        String p1 = Store.decodePassword(str(b, "NewPassword"));
        String p2 = Store.decodePassword(str(b, "ConfirmPassword"));
        if (!p1.equals(p2)) throw new ApiError(400, "The passwords do not match.");
        if (p1.length() < MIN_PASSWORD_LENGTH) {
            throw new ApiError(400, "The password must have at least " + MIN_PASSWORD_LENGTH + " characters.");
        }
        req.user.addProperty("Password", p1);
        Store.Session s = st.newSession(req.user);
        s.deviceUniqueId = req.session.deviceUniqueId;
        return obj("TokenDetail", st.tokenInfo(s), "Message", obj("Message", "Your password has been set."));
    }

    /** Answers 200 either way: Status 1 when changed, 0 with the reason otherwise. */
    private static Object changePassword(Store st, Req req) {
        JsonObject b = req.json();
        String old = str(b, "oldPassword");
        if (old == null || !old.equals(str(req.user, "Password"))) {
            return obj("Message", obj("Message", "The current password is incorrect."), "Status", 0);
        }
        String p1 = Store.decodePassword(str(b, "newPassword"));
        String p2 = Store.decodePassword(str(b, "confirmPassword"));
        if (!p1.equals(p2)) {
            return obj("Message", obj("Message", "The new passwords do not match."), "Status", 0);
        }
        if (p1.length() < MIN_PASSWORD_LENGTH) {
            return obj("Message", obj("Message", "The new password must have at least " + MIN_PASSWORD_LENGTH
                    + " characters."), "Status", 0);
        }
        req.user.addProperty("Password", p1);
        return obj("Message", obj("Message", "Your password has been changed."), "Status", 1);
    }

    // ---------------------------------------------------------------------------------------------

    private static Object logVisit(Store st, Req req, JsonObject user) {
        JsonObject b = req.json();
        st.logVisit(obj("Screen", num(b, "Screen", 0), "MenuId", num(b, "MenuId", 0), "Source", num(b, "Source", 0),
                "App", num(b, "App", 0), "UserName", user == null ? null : str(user, "UserName"),
                "Date", Store.now()));
        return new JsonObject();
    }

    private static String field(Map<String, String> form, String name) {
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        }
        return null;
    }

    static boolean contains(JsonArray a, String v) {
        if (v == null) return false;
        for (JsonElement e : a) if (!e.isJsonNull() && v.equals(e.getAsString())) return true;
        return false;
    }

    static JsonObject profile(JsonObject u) {
        return child(u, "Profile");
    }
}
