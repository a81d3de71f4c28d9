// Stand-in for Play services' telemetry service proxy.
package r3;

import android.os.IBinder;

public class a_2 extends b4.a_2 {
    public a_2(IBinder remote) {
        super(remote, "ClientTelemetryService");
    }
}
