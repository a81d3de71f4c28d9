package c7;

import android.content.Context;

import w5.z_2;

/**
 * Creates a library version whose version string is read from the application context.
 */
public final class f_2 implements w5.g_2 {

  public final String a;
  public final g_2.a_2 b;

  @Override
  public final Object a(w5.e_2 container) {
    String libraryName = this.a;
    // The Context is fetched from the container on every call. A null string from the extractor
    // makes a_2 throw.
    String version = this.b.c((Context) ((z_2) container).a(Context.class));

    return new a_2(libraryName, version);
  }

  public f_2(String libraryName, g_2.a_2 extractor) {
    this.a = libraryName;
    this.b = extractor;
  }
}
