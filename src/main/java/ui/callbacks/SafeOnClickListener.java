/*
 * Drops clicks that arrive less than 400 ms after the last accepted one and passes the rest to
 * onSafeClick.
 */
package ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;

public abstract class SafeOnClickListener implements View.OnClickListener {

    // Shared by all instances, so rapid clicks on different views are also throttled.
    public static long lastClickTime;

    /**
     * Subclasses put their click work here; it runs only for accepted clicks.
     */
    public abstract void onSafeClick();

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        long jCurrentTimeMillis = System.currentTimeMillis();
        long j = lastClickTime;
        // A zero lastClickTime means no click has been accepted yet, so the first click passes.
        // Clicks at 1000, 1300 and 1400 ms pass, block, then pass.
        if (j != 0 && jCurrentTimeMillis - j < 400) {
            Log.d("SafeOnClickListener", "onClick: too soon");
        } else {
            Log.d("SafeOnClickListener", "onClick: Ok");
            // Only accepted clicks move the timestamp, so blocked clicks do not extend the window.
            lastClickTime = jCurrentTimeMillis;
            onSafeClick();
        }
    }
}
