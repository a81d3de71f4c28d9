/*
 * Factory that fetches the container's set of e_2 values and wraps it in a new c_2 on each call,
 * together with the single d_2 instance kept in d_2.n.
 */
package c7;

import java.util.Set;

import w5.z_2;

public final class b_2 implements w5.g_2 {

  public static final b_2 a = new b_2();

  @Override
  public final Object a(w5.e_2 componentContainer) {
    Set libraryVersions = ((z_2) componentContainer).b(e_2.class);
    // Lazily create the shared registry, guarded by double-checked locking
    d_2 registry = d_2.n;
    if (registry == null) {
      synchronized (d_2.class) {
        registry = d_2.n;
        if (registry == null) {
          registry = new d_2(0);
          d_2.n = registry;
        }
      }
    }
    return new c_2(libraryVersions, registry);
  }
}
