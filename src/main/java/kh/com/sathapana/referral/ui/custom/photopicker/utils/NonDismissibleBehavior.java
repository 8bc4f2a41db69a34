package kh.com.sathapana.referral.ui.custom.photopicker.utils;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Swipes can never dismiss a bar using this behavior. Other ways of dismissing it are left
 * unchanged.
 */
public final class NonDismissibleBehavior extends BaseTransientBottomBar.Behavior {
    // Prevents the bar from being dismissed by swiping
    @Override
    public boolean canSwipeDismissView(View child) {
        return false;
    }
}
