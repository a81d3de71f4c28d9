/*
 * Declares accessors for an environment's operating-system facts: release, code name and a rooted
 * flag. It has no state or behaviour of its own.
 */
package app.status;

/**
 * Data about the environment a report comes from.
 */
public abstract class EnvironmentData {

    public abstract static class Os {
        public abstract String getOsRelease();

        public abstract String getOsCodeName();

        public abstract boolean isRooted();
    }
}
