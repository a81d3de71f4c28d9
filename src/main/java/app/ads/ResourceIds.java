/*
 * Holds a fixed array of three integer attribute resource ids.
 */
package app.ads;

public final class ResourceIds {

    // Attribute resource ids
    public static final int[] resourceIds = {
            2130968937,
            2130969002,
            2130969197
    };
}
