// Part of the stand-in for the app's backend, which can't be had (stubs/server, started by StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.bool;
import static stubserver.StubServer.child;
import static stubserver.StubServer.list;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

/**
 * The in-memory store: everything read from data.json (company, menus, users and their data),
 * plus the access tokens, one-time codes and screen visits of this run. Callers hold its lock
 * (StubServer synchronizes every request on it).
 */
final class Store {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** One issued access token. */
    static final class Session {
        final String token;
        final JsonObject user;
        final String mobileToken;
        boolean mfaPending;
        String deviceUniqueId;

        Session(String token, JsonObject user, String mobileToken) {
            this.token = token;
            this.user = user;
            this.mobileToken = mobileToken;
        }
    }

    final JsonObject data;
    /** The server's own base URL; "{base}" in any reply is replaced by it. */
    volatile String baseUrl = "http://127.0.0.1/";
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final List<JsonObject> visits = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId;

    private Store(JsonObject data) {
        this.data = data;
        this.nextId = Math.max(num(data, "NextId", 5000), 1);
    }

    static Store load(String file) {
        Path p = Path.of(file);
        try {
            String text = Files.readString(p, StandardCharsets.UTF_8);
            return new Store(JsonParser.parseString(relativeDates(text)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("stub data file not readable: " + p.toAbsolutePath()
                    + " (set -Dstub.data=...)", e);
        }
    }

    /** Back to the data file's contents, with no tokens, codes or visits: a test starts from there. */
    synchronized void reset(String file) {
        Store fresh = load(file);
        data.entrySet().clear();
        fresh.data.entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        nextId = fresh.nextId;
        sessions.clear();
        otps.clear();
        visits.clear();
    }

    /** Replaces each "{month+N}" / "{month-N}" of the data file with the year-month N months from now. */
    static String relativeDates(String text) {
        Matcher m = Pattern.compile("\\{month([+-]\\d+)\\}").matcher(text);
        StringBuilder sb = new StringBuilder();
        YearMonth now = YearMonth.now();
        while (m.find()) {
            m.appendReplacement(sb, now.plusMonths(Integer.parseInt(m.group(1))).toString());
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------------------------------------
    // Ids, time, tokens
    // ---------------------------------------------------------------------------------------------

    synchronized int newId() {
        return nextId++;
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(ISO);
    }

    /** A stored time (this server's zone, like now()) as the wall-clock time in the app's zone. */
    static String inZone(String time, ZoneId zone) {
        if (time == null) return time;
        return LocalDateTime.parse(time, ISO).atZone(ZoneId.systemDefault()).withZoneSameInstant(zone).toLocalDateTime().format(ISO);
    }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String newOtp(JsonObject user) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        otps.put(key(user), code);
        return code;
    }

    String otp(JsonObject user) {
        return otps.get(key(user));
    }

    void clearOtp(JsonObject user) {
        otps.remove(key(user));
    }

    Session newSession(JsonObject user) {
        Session s = new Session(randomToken(32), user, randomToken(16));
        sessions.put(s.token, s);
        return s;
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The text a password field carries: Base64 (standard) of the UTF-8 bytes. */
    static String decodePassword(String encoded) {
        if (encoded == null) throw new ApiError(400, "The password is required.");
        try {
            return new String(Base64.getDecoder().decode(encoded.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "The password could not be read.");
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Users
    // ---------------------------------------------------------------------------------------------

    private static String key(JsonObject user) {
        return str(user, "UserName").toLowerCase(Locale.ROOT);
    }

    JsonArray users() {
        return list(data, "Users");
    }

    JsonObject userByName(String name) {
        if (name == null) return null;
        for (JsonElement e : users()) {
            JsonObject u = e.getAsJsonObject();
            if (name.trim().equalsIgnoreCase(str(u, "UserName"))) return u;
        }
        return null;
    }

    JsonObject company() {
        return child(data, "Company");
    }

    JsonObject companyByCode(String code) {
        if (code == null) return null;
        for (JsonElement e : list(data, "Companies")) {
            JsonObject c = e.getAsJsonObject();
            if (code.trim().equalsIgnoreCase(str(c, "CompanyCode"))) return c;
        }
        return null;
    }

    JsonObject companyById(int id) {
        return StubServer.findById(list(data, "Companies"), "CompanyID", id);
    }

    // ---------------------------------------------------------------------------------------------
    // TokenInfo, the session that /token, admin/loginas, setPassword and registerV2 hand out
    // ---------------------------------------------------------------------------------------------

    JsonObject tokenInfo(Session s) {
        JsonObject u = s.user;
        JsonObject t = child(data, "TokenInfoDefaults").deepCopy();
        JsonObject company = companyById(num(u, "CompanyID", 0));
        if (company != null && company.has("TokenInfo")) {
            company.getAsJsonObject("TokenInfo").entrySet().forEach(e -> t.add(e.getKey(), e.getValue().deepCopy()));
        }
        if (u.has("TokenInfo")) {
            u.getAsJsonObject("TokenInfo").entrySet().forEach(e -> t.add(e.getKey(), e.getValue().deepCopy()));
        }
        t.addProperty("access_token", s.token);
        t.addProperty("token_type", "bearer");
        t.addProperty("expires_in", 1209599);
        t.addProperty("MobileAccessToken", s.mobileToken);
        t.addProperty("EmailAddress", str(u, "UserName"));
        t.addProperty("FirstName", str(u, "FirstName"));
        t.addProperty("LastName", str(u, "LastName"));
        t.addProperty("PhoneNo", str(u, "Phone"));
        JsonObject profile = child(u, "Profile");
        t.addProperty("NickName", str(profile, "NickName"));
        t.addProperty("Designation", SettingsApi.designationName(this, num(profile, "DesignationId", 0)));
        t.addProperty("AvatarUrl", str(profile, "AvatarUrl"));
        t.addProperty("MFAEnabled", bool(u, "MfaEnabled"));
        t.addProperty("MFARequired", s.mfaPending);
        t.addProperty("MFAText", s.mfaPending ? "Enter the 4-digit code we sent to " + mfaTarget(u) + "." : null);
        t.addProperty("BiometricsEnabled", bool(u, "BiometricsEnabled"));
        // The unread counts travel as numeric strings.
        t.addProperty("UnreadNotifications", String.valueOf(BenefitsApi.unreadNotifications(this, u)));
        t.addProperty("UnreadResponsesCount", String.valueOf(RequestsApi.unreadHealthAdvocacy(u)));
        t.addProperty("UnreadPAResponsesCount", String.valueOf(RequestsApi.unreadConcierge(u)));
        t.addProperty("UnreadWellnessResponsesCount", String.valueOf(RequestsApi.unreadWellness(u)));
        t.addProperty("UnReadEapResponseCount", String.valueOf(RequestsApi.unreadEap(u)));
        t.addProperty("UnreadEventCounts", String.valueOf(num(u, "UnreadEventCounts", 0)));
        t.add("Menus", menus(u));
        JsonArray slides = new JsonArray();
        for (JsonElement e : list(data, "TutorialSlides")) {
            if (hasMenu(u, num(e.getAsJsonObject(), "MenuId", -1))) slides.add(e.deepCopy());
        }
        t.add("FeatureOverviewSlides", slides);
        return t;
    }

    private String mfaTarget(JsonObject u) {
        JsonObject mfa = child(u, "MFASettings");
        if (bool(mfa, "SMSEnabled") && str(mfa, "PhoneNumber") != null) {
            String digits = str(mfa, "PhoneNumber").replaceAll("\\D", "");
            return "the phone number ending in " + digits.substring(Math.max(0, digits.length() - 4));
        }
        String email = str(mfa, "Email") != null ? str(mfa, "Email") : str(u, "UserName");
        int at = email.indexOf('@');
        return at > 1 ? email.charAt(0) + "***" + email.substring(at) : email;
    }

    JsonObject menuById(int id) {
        return StubServer.findById(list(data, "Menus"), "Id", id);
    }

    boolean hasMenu(JsonObject u, int id) {
        for (String k : new String[]{"MainMenus", "MoreMenus"}) {
            for (JsonElement e : list(u, k)) if (e.getAsInt() == id) return true;
        }
        return false;
    }

    private JsonObject menus(JsonObject u) {
        JsonObject m = new JsonObject();
        int order = 1;
        JsonObject first = null;
        for (String k : new String[]{"MainMenus", "MoreMenus"}) {
            JsonArray out = new JsonArray();
            for (JsonElement e : list(u, k)) {
                JsonObject def = menuById(e.getAsInt());
                if (def == null) continue;
                JsonObject copy = def.deepCopy();
                copy.addProperty("MenuOrder", order++);
                if (first == null) first = copy;
                out.add(copy);
            }
            m.add(k, out);
        }
        m.add("DefaultMenu", first);
        return m;
    }

    // ---------------------------------------------------------------------------------------------
    // Test hooks
    // ---------------------------------------------------------------------------------------------

    synchronized String lastOtp(String userName) {
        JsonObject u = userByName(userName);
        return u == null ? null : otps.get(key(u));
    }

    synchronized void logVisit(JsonObject visit) {
        visits.add(visit);
    }

    synchronized List<JsonObject> screenVisits() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject v : visits) copy.add(v.deepCopy());
        return copy;
    }

    synchronized int badgeCount(String userName) {
        JsonObject u = userByName(userName);
        return u == null ? -1 : num(u, "BadgeCount", 0);
    }

    synchronized String password(String userName) {
        JsonObject u = userByName(userName);
        return u == null ? null : str(u, "Password");
    }

    synchronized JsonObject userCopy(String userName) {
        JsonObject u = userByName(userName);
        return u == null ? null : u.deepCopy();
    }

    static JsonObject message(String text) {
        return obj("Message", text);
    }
}
