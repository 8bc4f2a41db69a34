package util.suppress;

import util.platform.PlatformStrategy;

/**
 * Provides a strategy for handling suppressed exceptions, ensuring compatibility with different
 * Android SDK versions.
 * <p>
 * This strategy checks if the SDK version supports the use of the {@code Throwable.addSuppressed}
 * method, which is available starting from Android SDK level 19.
 * If the SDK version is below 19, it falls back to a default behavior.
 */
public class SuppressedExceptionStrategy extends PlatformStrategy {

    /**
     * Adds a suppressed exception to the {@code cause} throwable if the SDK version is unknown
     * or at least 19.
     * <p>
     * If the SDK version is below 19, the method delegates to the superclass implementation.
     *
     * @param cause     The primary exception thrown.
     * @param exception The suppressed exception to be added to {@code cause}.
     */
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Integer sdkInt = SdkIntHolder.sdkInt;
        // A null sdkInt means SDK_INT could not be read, and then Throwable.addSuppressed is
        // called directly. Only a known SDK below 19 falls back.
        if (sdkInt == null || sdkInt.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    /**
     * The static initializer runs once, on first use of this holder, and the cached result serves
     * every later call.
     */
    public static final class SdkIntHolder {
        /**
         * Represents the current SDK version as an integer.
         * <p>
         * This value is retrieved from the {@code android.os.Build.VERSION.SDK_INT} field via reflection.
         * If the SDK version cannot be retrieved or is not positive, this will be {@code null}.
         */
        public static final Integer sdkInt;

        static {
            Integer sdk;
            try {
                // SDK_INT is read by reflection so this also runs off Android. Any Throwable,
                // including a missing class, leaves sdk null.
                Object sDK_INT = Class.forName(
                        "android.os.Build$VERSION"
                ).getField("SDK_INT").get(null);

                if (sDK_INT instanceof Integer) {
                    sdk = (Integer) sDK_INT;
                } else {
                    sdk = null;
                }

            } catch (Throwable unused) {
                sdk = null;
            }

            if (!(sdk == null || sdk.intValue() <= 0)) {
                sdkInt = sdk;
            } else {
                sdkInt = null;
            }
        }
    }
}
