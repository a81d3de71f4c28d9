// Stand-in for Firebase Crashlytics' AnalyticsEventReceiver.
package z5;

import android.os.Bundle;

public interface b_2 {
    void c(String name, Bundle params);
}
