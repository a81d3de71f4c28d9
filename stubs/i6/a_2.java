// Stand-in for Firebase Crashlytics' default settings transform: default values, one hour cache.
package i6;

import org.json.JSONObject;

public class a_2 implements e_2 {
    @Override
    public b_2 a(l5.e_2 currentTimeProvider, JSONObject json) {
        return new b_2(currentTimeProvider.a() + 3600 * 1000L, 3600);
    }
}
