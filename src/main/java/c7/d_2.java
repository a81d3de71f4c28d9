/*
 * A single class serving several callback roles. The integer l, fixed by a constructor, selects
 * the role, and the untyped field m holds the object that role works on. Each method casts m to
 * the type its role expects, so callers must use only the methods that match the kind they built.
 * The int constructor leaves m null for kinds 3, 6 and 9 and an empty HashSet otherwise. The typed
 * constructors set kinds 2, 4, 5, 7, 8 and 10.
 */
package c7;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.q1_2;

import e3.a0_2;
import e3.j_2;
import e3.o_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import o3.i_2;

import org.json.JSONException;
import org.json.JSONObject;

import p3.m_2;

import v2.n_2;

import y3.f30;
import y3.me1;
import y3.sa1;

/**
 * Shared implementation of several callback roles; {@link #l} selects the role and {@link #m}
 * holds the object that role works on.
 */
public class d_2 implements u2.b_2, sa1, me1, i_2, z5.b_2, a6.b_2 {

  /**
   * Volatile, so the double-checked locking in b_2 publishes a fully built instance to other
   * threads.
   */
  public static volatile d_2 n;
  public final int l;
  public Object m;

  public d_2(int kind) {
    l = kind;
    // Kinds 3, 6 and 9 start without a value, the others hold a set
    if (kind != 3 && kind != 6 && kind != 9) {
      m = new HashSet<>();
    }
  }

  @Override
  public void a(a6.a_2 analyticsConnector) {
    // Replaces m with the connector that c() reads; while m is null, c() drops events.
    this.m = analyticsConnector;
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs");
    }
  }

  /**
   * Receives Firebase Analytics events and records them as breadcrumbs.
   */
  @Override
  public void c(String event, Bundle payload) {
    a6.a_2 analyticsConnector = (a6.a_2) m;
    if (analyticsConnector != null) {
      try {
        // The text sent is "$A$:" followed by the JSON from g(); a JSONException only logs a
        // warning and drops the event.
        String message = g(event, payload);
        analyticsConnector.a("$A$:" + message);
      } catch (JSONException e) {
        Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.");
      }
    }
  }

  public i6.b_2 d(JSONObject settingsJson) throws JSONException {
    // getInt throws JSONException if the key is missing or not numeric. Only version 3 selects
    // i6.h_2; any other value, such as 2 or 4, logs an error and falls back to i6.a_2.
    int settingsVersion = settingsJson.getInt("settings_version");
    i6.e_2 transform;
    if (settingsVersion != 3) {
      Log.e("FirebaseCrashlytics",
          "Could not determine SettingsJsonTransform for settings version " + settingsVersion
          + ". Using default settings values.");
      transform = new i6.a_2();
    } else {
      transform = new i6.h_2();
    }
    return transform.a((l5.e_2) m, settingsJson);
  }

  /**
   * Elapsed time is the current time minus startTime in milliseconds, so a startTime taken 250 ms
   * earlier reports 250. m must be the v2.f_2 passed to the kind-4 constructor.
   */
  @Override
  public void e(int code, long startTime) {
    ((v2.f_2) m).s.d(code, System.currentTimeMillis() - startTime);
  }

  @Override
  public void f(int code, long startTime, String message) {
    ((v2.f_2) m).s.f(code, System.currentTimeMillis() - startTime, null, null, null, message);
  }

  @Override
  public void h(Object result) {
    // Kind 3 keeps the result in m; every other kind casts it to j_2 and only logs success.
    switch (l) {
      case 3:
        this.m = result;
        return;
      default:
        {
          j_2 webView = (j_2) result;
          f30.b("Initialized webview successfully for SDKCore.");
          return;
        }
    }
  }

  @Override
  public void i(Object client, Object completion) {
    try {
      com.google.android.gms.common.internal.e_2 data = (com.google.android.gms.common.internal.e_2) this.m;
      com.google.android.gms.common.internal.a_2 service = (r3.d_2) client;
      n4.j_2 task = (n4.j_2) completion;
      n3.a_2<m_2> api = r3.c_2.i;
      b4.a_2 proxy = (r3.a_2) service.v();
      // Parcels come from a pool, so the finally block recycles it even when transact throws.
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(proxy.m);
      int marker = b4.c_2.a;
      // Optional parcelable preceded by a presence flag, sent as a one-way call
      if (data == null) {
        parcel.writeInt(0);
      } else {
        parcel.writeInt(1);
        data.writeToParcel(parcel, 0);
      }
      try {
        // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is needed; the task is then completed
        // with a null result.
        proxy.l.transact(1, parcel, null, 1);
      } finally {
        parcel.recycle();
      }
      task.a.q(null);
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves this method unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void t(Throwable e) {
    q1_2 state = n_2.B.g;
    e1_2.d(state.e, state.f).a(e, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
    a0_2 generator = (a0_2) this.m;
    o_2.c(generator.y, generator.q, "sgf", new Pair<>("sgf_reason", e.getMessage()));
    f30.e("Failed to initialize webview for loading SDKCore. ", e);
  }

  public d_2(com.google.android.gms.ads.internal.client.c_2 target) {
    l = 2;
    this.m = target;
  }

  public d_2(NativeAdView adView) {
    l = 5;
    this.m = adView;
  }

  public d_2(com.google.android.gms.common.internal.e_2 data) {
    l = 8;
    this.m = data;
  }

  public d_2(a0_2 generator) {
    l = 7;
    m = generator;
  }

  public d_2(l5.e_2 target) {
    l = 10;
    this.m = target;
  }

  public d_2(v2.f_2 target) {
    l = 4;
    m = target;
  }

  /**
   * Copies each bundle entry into a nested object. For example, name "open" with {id: 5} gives
   * {"name":"open","parameters":{"id":5}}.
   */
  public static String g(String name, Bundle bundle) throws JSONException {
    JSONObject eventJson = new JSONObject();
    JSONObject eventBundle = new JSONObject();
    for (String bundleKey : bundle.keySet()) {
      eventBundle.put(bundleKey, bundle.get(bundleKey));
    }
    eventJson.put("name", name);
    eventJson.put("parameters", eventBundle);
    return eventJson.toString();
  }

  public Set<e_2> b() {
    synchronized ((Set) m) {
      return Collections.unmodifiableSet((Set) m);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as is; the return
    // type only lets callers write "throw".
    throw (T) thrown;
  }
}
