// Stand-in for Google Mobile Ads' request timing holder: s records each call's result and time.
package v2;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final Recorder s = new Recorder();

    public static class Recorder {
        public final List<String> entries = new ArrayList<>();

        public void d(int code, long elapsedMillis) {
            entries.add(code + " " + elapsedMillis + " ms");
        }

        public void f(int code, long elapsedMillis, Object request, Object response, Object extras,
                String message) {
            entries.add(code + " " + elapsedMillis + " ms: " + message);
        }
    }
}
