package stubserver;

import com.google.gson.JsonObject;

import static stubserver.StubServer.child;
import static stubserver.StubServer.findById;
import static stubserver.StubServer.list;
import static stubserver.StubServer.str;

/** Profile, industries and positions, MFA settings and the biometrics switch. */
final class SettingsApi {

    private SettingsApi() {
    }

    static void register(StubServer s, Store st) {
    }

    static String designationName(Store st, int id) {
        JsonObject d = findById(list(child(st.data, "ProfileFillData"), "Designation"), "ID", id);
        return d == null ? null : str(d, "Name");
    }
}
