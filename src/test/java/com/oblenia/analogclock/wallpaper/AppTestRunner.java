/*
 * Prepares each test's sandbox before the parent's beforeTest runs. It turns provider installation
 * on, gives ProcessLifecycleOwner a fresh registry and zeroed counters, and resets app statics.
 * Every class is reached by reflection through the sandbox class loader. That way the fields
 * changed are the ones test code will see, not the runner's own copies.
 */
package com.oblenia.analogclock.wallpaper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * 1. Robolectric 4.18 does not create the manifest's ContentProviders at startup (only lazily, on first
 *    ContentResolver use of their authority). Picasso (PicassoProvider) and lifecycle-process
 *    (ProcessLifecycleOwnerInitializer) initialise themselves from a provider, so switch the test
 *    environment's "install content providers" flag on before the Application is created.
 * 2. Statics survive between tests of one sandbox: ProcessLifecycleOwner's started/resumed counters
 *    keep counting activities of earlier tests, so ON_START is never sent again, and its registry keeps
 *    the observers of earlier tests' applications. Reset them, and the ad stand-in's fill and the
 *    app's ad and widget statics.
 */
public class AppTestRunner extends RobolectricTestRunner {
  public AppTestRunner(Class<?> testClass) throws InitializationError { super(testClass); }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
    Object env = ((AndroidSandbox) sandbox).getTestEnvironment();
    // The method is looked up by name on the runtime class. If it is absent, NoSuchMethodException
    // fails every test.
    env.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(env, true);
    ClassLoader loader = sandbox.getRobolectricClassLoader();
    Object owner = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner").getMethod("get").invoke(null);
    set(owner, "mRegistry", loader.loadClass("androidx.lifecycle.LifecycleRegistry")
        .getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner));
    set(owner, "mStartedCounter", 0);
    set(owner, "mResumedCounter", 0);
    set(owner, "mPauseSent", true);
    set(owner, "mStopSent", true);
    // Ads stay unfilled unless a test turns this on.
    loader.loadClass("p2.AdStandIn").getField("fill").set(null, false);
    loader.loadClass("app.ads.AdManager").getField("interstitialAd").set(null, null);
    loader.loadClass("com.oblenia.analogclock.wallpaper.AppOpenManager").getField("showingAd").set(null, false);
    // Every test starts with updatePending true, whatever an earlier test left there.
    loader.loadClass("com.oblenia.analogclock.wallpaper.widgets.MyAnalogClockWidget").getField("updatePending").set(null, true);
    // Everything above must be in place before super.beforeTest sets up this test's application.
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }

  /**
   * Only the object's own class is searched, so a field declared in a superclass throws
   * NoSuchFieldException. setAccessible opens private fields.
   */
  private static void set(Object o, String name, Object value) throws ReflectiveOperationException {
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    f.set(o, value);
  }
}
