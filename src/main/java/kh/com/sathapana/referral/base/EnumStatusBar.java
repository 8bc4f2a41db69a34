package kh.com.sathapana.referral.base;

/**
 * Status bar styles. Reordering the constants changes their ordinal values.
 */
public enum EnumStatusBar {
    // dark mode
    DARK,
    // Light mode
    LIGHT,
    // Full screen
    FULL_SCREEN
}
