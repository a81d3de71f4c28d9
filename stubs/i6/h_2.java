// Stand-in for Firebase Crashlytics' settings version 3 transform: reads cache_duration.
package i6;

import org.json.JSONObject;

public class h_2 implements e_2 {
    @Override
    public b_2 a(l5.e_2 currentTimeProvider, JSONObject json) {
        int cacheDuration = json.optInt("cache_duration", 3600);
        // Ignores expires_at, which Crashlytics' transform reads.
        return new b_2(currentTimeProvider.a() + cacheDuration * 1000L, cacheDuration);
    }
}
