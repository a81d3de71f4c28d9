/*
 * Immutable value holder for an EnvironmentData.Os: OS release, code name and a rooted flag. The
 * constructor rejects a null release or code name with a NullPointerException naming the field, so
 * equals and hashCode can call methods on both strings without null checks.
 */
package app.status;

public final class OsData extends EnvironmentData.Os {
  public final String osRelease;
  public final String osCodeName;
  public final boolean isRooted;

  public OsData(String osRelease, String osCodeName, boolean isRooted) {
    if (osRelease == null) {
      throw new NullPointerException("Null osRelease");
    }
    this.osRelease = osRelease;
    if (osCodeName == null) {
      throw new NullPointerException("Null osCodeName");
    }
    this.osCodeName = osCodeName;
    this.isRooted = isRooted;
  }

  @Override
  public String getOsRelease() {
    return osRelease;
  }

  @Override
  public String getOsCodeName() {
    return osCodeName;
  }

  @Override
  public boolean isRooted() {
    return isRooted;
  }

  @Override
  public String toString() {
    return "OsData{" +
        "osRelease=" + osRelease + ", " +
        "osCodeName=" + osCodeName + ", " +
        "isRooted=" + isRooted +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any EnvironmentData.Os whose getters return the same values counts as equal, not only
    // another OsData.
    if (o instanceof EnvironmentData.Os) {
      EnvironmentData.Os that = (EnvironmentData.Os) o;
      return (this.osRelease.equals(that.getOsRelease()))
          && (this.osCodeName.equals(that.getOsCodeName()))
          && (this.isRooted == that.isRooted());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= osRelease.hashCode();
    h *= 1000003;
    h ^= osCodeName.hashCode();
    h *= 1000003;
    // 1231 and 1237 match Boolean.hashCode for true and false.
    h ^= isRooted ? 1231 : 1237;
    return h;
  }
}
