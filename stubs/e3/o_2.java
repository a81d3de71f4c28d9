// Stand-in for Google Mobile Ads' event pinger: c reports one named event with its parameters.
package e3;

import android.util.Log;
import android.util.Pair;

public class o_2 {
    @SafeVarargs
    public static void c(Object reporter, Object requestInfo, String action, Pair<String, String>... params) {
        StringBuilder sb = new StringBuilder(action);
        for (Pair<String, String> param : params) {
            sb.append(' ').append(param.first).append('=').append(param.second);
        }
        Log.d("Ads", sb.toString());
    }
}
