// Stand-in for Firebase Crashlytics' SettingsJsonTransform.
package i6;

import org.json.JSONException;
import org.json.JSONObject;

public interface e_2 {
    b_2 a(l5.e_2 currentTimeProvider, JSONObject json) throws JSONException;
}
