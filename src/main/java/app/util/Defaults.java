package app.util;

/**
 * Holds default values.
 */
public final class Defaults {

    /**
     * NONE is always null; DEFAULT_SIZE is built from 200 and 300.
     */
    public static final Defaults NONE = null;

    public static final zg.IntBounds DEFAULT_SIZE = new zg.IntBounds(200, 300);

}
