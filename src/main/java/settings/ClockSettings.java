/*
 * Both flags are static, so all clock views in the process share them.
 */
package settings;

/**
 * Flags the clock views reset while they are built.
 */
public class ClockSettings {
    public static boolean initialized;
    public static boolean attributesLoaded;
}
