/*
 * Defines menu entries with a title and an icon. Only LOGIN_FINGERPRINT uses the no-argument
 * constructor, which supplies its own resources and marks it as the fingerprint entry.
 */
package kh.com.sathapana.referral.data;

import kh.com.sathapana.referral.R;

public enum EMenu {
    PERFORMANCE(R.string.performance, R.drawable.ic_speedometer),
    PROFILE(R.string.profile, R.drawable.ic_person),
    LANGUAGE(R.string.language, R.drawable.ic_language),
    CHANGE_PASSWORD(R.string.change_password, R.drawable.ic_chage_pin),
    LOGIN_FINGERPRINT;
    public int titleRes;
    public int iconRes;
    /**
     * The initializer runs before either constructor body, so every other constant keeps false.
     */
    public boolean fingerprint = false;

    EMenu(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    EMenu() {
        this.titleRes = R.string.login_fingerprint;
        this.iconRes = R.drawable.ic_fingerprint;
        this.fingerprint = true;
    }
}
