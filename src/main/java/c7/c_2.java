/*
 * Joins two library sets into one string. The set given at construction is fixed, while the second
 * comes from b.b() on every call, so later changes to that set show up in the next result.
 */
package c7;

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
    StringBuilder sb = new StringBuilder();
    // A raw array holds both sets, so the element type is unchecked. b.b() is called anew each
    // time a() runs.
    for (Set<e_2> libraryVersions : new Set[] {a, b.b()}) {
      for (e_2 libraryVersion : libraryVersions) {
        // Each entry starts with a space, and trim() removes the leading one. Entries (x,1) and
        // (y,2) give "x/1 y/2", and empty sets give "".
        sb.append(' ').append(libraryVersion.a()).append('/').append(libraryVersion.b());
      }
    }
    return sb.toString().trim();
  }
}
