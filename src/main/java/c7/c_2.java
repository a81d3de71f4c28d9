package c7;

import java.util.Iterator;
import java.util.Set;

/**
 * Publishes the user agent: each library as "name/version", the given set first, then those the
 * registry holds, separated by spaces.
 */
public final class c_2 {
  public final Set<e_2> a;
  public final d_2 b;

  public c_2(Set<e_2> libraryVersions, d_2 registry) {
    this.a = libraryVersions;
    this.b = registry;
  }

  public String a() {
    String userAgent = b(a);
    Set<e_2> registered = b.b();
    if (registered.isEmpty()) {
      return userAgent;
    }
    return userAgent + " " + b(registered);
  }

  public static String b(Set<e_2> libraryVersions) {
    StringBuilder sb = new StringBuilder();
    Iterator<e_2> it = libraryVersions.iterator();
    while (it.hasNext()) {
      e_2 libraryVersion = it.next();
      sb.append(libraryVersion.a()).append('/').append(libraryVersion.b());
      if (it.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }
}
