/*
 * Builds component definitions for e_2. One wraps a fixed name and version. The other adds a
 * Context-based o_2 and defers to f_2, which reads the Context from the container and passes it to
 * the extractor.
 */
package c7;

import android.content.Context;

import w5.o_2;

public class g_2 {

  public static w5.d_2<?> a(String libraryName, String version) {
    c7.a_2 libraryVersion = new c7.a_2(libraryName, version);
    w5.d_2.b_2 builder = w5.d_2.a(e_2.class);
    builder.d = 1;
    builder.e = new w5.b_2(libraryVersion);
    return builder.b();
  }

  public static w5.d_2<?> b(String libraryName, a_2<Context> extractor) {
    w5.d_2.b_2 builder = w5.d_2.a(e_2.class);
    builder.d = 1;
    builder.a(new o_2(Context.class, 1, 0));
    builder.e = new f_2(libraryName, extractor);
    return builder.b();
  }

  /**
   * Extracts a {@link String} from an instance of {@code T}.
   */
  public interface a_2<T> {

    String c(T input);
  }
}
