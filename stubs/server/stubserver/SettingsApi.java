// Part of the stand-in for the app's backend, which can't be had (stubs/server, started by StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.Req;
import static stubserver.StubServer.bool;
import static stubserver.StubServer.child;
import static stubserver.StubServer.findById;
import static stubserver.StubServer.list;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

/** Profile, industries and positions, MFA settings and the biometrics switch. */
final class SettingsApi {

    private SettingsApi() {
    }

    static void register(StubServer s, Store st) {
        s.auth("GET", "api/getUserprofile", req -> obj("UserProfile", profile(st, req.user)));
        s.auth("GET", "api/getProfileFillData", req -> obj("Result", child(st.data, "ProfileFillData").deepCopy()));
        s.auth("POST", "api/updateUserprofile", req -> updateProfile(st, req));
        s.auth("POST", "api/updateprofilepic", req -> updatePicture(st, req));
        s.auth("GET", "api/MFASettings", req -> mfaSettings(req.user));
        s.auth("POST", "api/saveMFASettings", req -> saveMfaSettings(req));
        s.auth("POST", "api/ToggelBiometrics", req -> {
            JsonElement on = req.json().get("BiometricsEnabled");
            if (on == null || on.isJsonNull()) throw new ApiError(400, "The field 'BiometricsEnabled' is required.");
            req.user.addProperty("BiometricsEnabled", on.getAsBoolean());
            return new JsonObject();
        });
    }

    static String designationName(Store st, int id) {
        JsonObject d = findById(list(child(st.data, "ProfileFillData"), "Designation"), "ID", id);
        return d == null ? null : str(d, "Name");
    }

    private static JsonObject profile(Store st, JsonObject u) {
        JsonObject p = child(u, "Profile");
        return obj("NickName", str(p, "NickName"), "Designation", designationName(st, num(p, "DesignationId", 0)),
                "AvatarUrl", str(p, "AvatarUrl"), "DesignationId", num(p, "DesignationId", 0), "IndustryId", num(p, "IndustryId", 0),
                "NotificationPreference", num(p, "NotificationPreference", 0));
    }

    /** NotificationPreference: 0 none, 1 email, 2 push, 3 both. */
    private static Object updateProfile(Store st, Req req) {
        JsonObject b = req.json();
        JsonObject fill = child(st.data, "ProfileFillData");
        int industry = num(b, "IndustryId", 0);
        int designation = num(b, "DesignationId", 0);
        int preference = num(b, "NotificationPreference", 0);
        if (findById(list(fill, "Industry"), "ID", industry) == null) throw new ApiError(400, "The industry is not valid.");
        if (findById(list(fill, "Designation"), "ID", designation) == null) throw new ApiError(400, "The position is not valid.");
        if (preference < 0 || preference > 3) throw new ApiError(400, "The notification preference is not valid.");
        JsonObject p = child(req.user, "Profile");
        String nick = str(b, "NickName");
        p.addProperty("NickName", nick == null ? null : nick.trim());
        p.addProperty("IndustryId", industry);
        p.addProperty("DesignationId", designation);
        p.addProperty("NotificationPreference", preference);
        return obj("Message", "Your profile has been updated.");
    }

    private static Object updatePicture(Store st, Req req) {
        JsonObject b = req.json();
        String name = str(b, "FileName");
        JsonObject up = Files.upload(st, req.user, StubServer.required(b, "ImageString"), name, name != null && name.contains(".")
                ? name.substring(name.lastIndexOf('.')) : ".png");
        child(req.user, "Profile").addProperty("AvatarUrl", str(up, "Url"));
        return obj("Message", "Your picture has been updated.", "AvatarUrl", str(up, "Url"));
    }

    private static Object mfaSettings(JsonObject u) {
        if (!bool(u, "MfaEnabled")) throw new ApiError(403, "Two-step verification is not available for your account.");
        JsonObject m = child(u, "MFASettings");
        return obj("SMSEnabled", bool(m, "SMSEnabled"), "PhoneNumber", str(m, "PhoneNumber"), "EmailEnabled", bool(m, "EmailEnabled"),
                "Email", str(m, "Email"));
    }

    private static Object saveMfaSettings(Req req) {
        if (!bool(req.user, "MfaEnabled")) throw new ApiError(403, "Two-step verification is not available for your account.");
        JsonObject b = req.json();
        boolean sms = bool(b, "SMSEnabled");
        boolean email = bool(b, "EmailEnabled");
        String phone = str(b, "PhoneNumber");
        String address = str(b, "Email");
        if (sms && (phone == null || phone.replaceAll("\\D", "").length() != 10)) {
            throw new ApiError(400, "Enter a 10-digit phone number for text messages.");
        }
        if (email && (address == null || !address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            throw new ApiError(400, "Enter a valid email address.");
        }
        JsonObject m = child(req.user, "MFASettings");
        if (sms != bool(m, "SMSEnabled") || email != bool(m, "EmailEnabled")) {
            // Other channels: every device proves itself again at its next login.
            req.user.add("TrustedDevices", new JsonArray());
        }
        m.addProperty("SMSEnabled", sms);
        m.addProperty("EmailEnabled", email);
        if (phone != null) m.addProperty("PhoneNumber", phone);
        if (address != null) m.addProperty("Email", address.trim());
        return obj("Message", "Your verification settings have been saved.");
    }
}
