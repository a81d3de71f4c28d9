/*
 * Immutable pair of a library name and a version string, both required non-null and returned by
 * a() and b(). equals accepts any e_2 and compares through its accessors, so this class can match
 * another e_2 implementation that holds the same two strings.
 */
package c7;

import javax.annotation.Nonnull;

/**
 * Value class that represents an SDK library and version.
 */
public final class a_2 extends e_2 {
  public final String libraryName;
  public final String version;

  public a_2(String libraryName, String version) {
    // Rejecting nulls here lets equals, hashCode and the @Nonnull getters use the fields without
    // checks.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  @Nonnull
  public String a() {
    return libraryName;
  }

  @Override
  @Nonnull
  public String b() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof e_2) {
      e_2 that = (e_2) o;
      return this.libraryName.equals(that.a())
           && this.version.equals(that.b());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
         + "libraryName=" + libraryName + ", "
         + "version=" + version + "}";
  }

}
