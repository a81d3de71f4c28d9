/*
 * Immutable value holder for a Report.Session.OperatingSystem: platform, version, build version
 * and a jailbroken flag. Equality and hashCode cover the same four fields, so equal objects hash
 * alike.
 */
package app.status;

public final class OperatingSystemInfo extends Report.Session.OperatingSystem {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystemInfo(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public String getBuildVersion() {
        return buildVersion;
    }

    @Override
    public int getPlatform() {
        return platform;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public boolean isJailbroken() {
        return jailbroken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Testing against the parent type lets an instance equal any other OperatingSystem
        // implementation whose getters return the same values.
        if (o instanceof Report.Session.OperatingSystem) {
            Report.Session.OperatingSystem that = (Report.Session.OperatingSystem) o;
            return this.platform == that.getPlatform()
                    && this.version.equals(that.getVersion())
                    && this.buildVersion.equals(that.getBuildVersion())
                    && this.jailbroken == that.isJailbroken();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field; with platform 2, the first
        // two steps give 1000003 ^ 2 = 1000001.
        int h = 1;
        h *= 1000003;
        h ^= this.platform;
        h *= 1000003;
        h ^= this.version.hashCode();
        h *= 1000003;
        h ^= this.buildVersion.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h ^= this.jailbroken ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "OperatingSystem{"
                + "platform=" + platform
                + ", "
                + "version=" + version
                + ", "
                + "buildVersion=" + buildVersion
                + ", "
                + "jailbroken=" + jailbroken
                + "}";
    }

}
