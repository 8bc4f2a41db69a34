/*
 * DEFAULT_SIZE is the closed integer range 200 to 300; NONE is simply null.
 */
package app.util;

/**
 * Holds default values.
 */
public final class Defaults {

    public static final Defaults NONE = null;

    public static final kotlin.ranges.IntRange DEFAULT_SIZE = new kotlin.ranges.IntRange(200, 300);

}
