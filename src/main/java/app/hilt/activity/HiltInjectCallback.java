/*
 * Injects the activity's fields through its component the first time a context becomes available;
 * the activity must be a MainActivity and its component an ActivityInjector.
 */
package app.hilt.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import kh.com.sathapana.referral.MainActivity;

public final class HiltInjectCallback implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public HiltInjectCallback(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Activity inject
        if (!activity.injected) {
            // The flag is set before inject(), so a repeat callback does not inject again, even
            // after an inject that failed.
            activity.injected = true;
            ((ActivityInjector) activity.e()).inject((MainActivity) activity);
        }
    }
}
