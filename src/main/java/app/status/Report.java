/*
 * Declares accessors that a report session exposes, with no state or logic. The operating system
 * supplies a platform number, version, build and jailbreak flag, and the user supplies an
 * identifier.
 */
package app.status;

/**
 * A crash report. Only the session parts that the value classes implement are declared.
 */
public abstract class Report {

    public abstract static class Session {

        public abstract static class OperatingSystem {
            public abstract int getPlatform();

            public abstract String getVersion();

            public abstract String getBuildVersion();

            public abstract boolean isJailbroken();
        }

        public abstract static class User {
            public abstract String getIdentifier();
        }
    }
}
