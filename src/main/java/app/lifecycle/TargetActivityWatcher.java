/*
 * Application-wide lifecycle callback that waits for one particular activity to be destroyed and
 * then tears itself down. Every callback checks its activity argument for null, and only
 * onActivityDestroyed acts. It compares the destroyed activity with the stored one by reference,
 * unregisters this object from that activity's Application, and asks the subclass's listener
 * holder to remove its layout listener. All callbacks are final, so subclasses only contribute
 * state.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;


public abstract class TargetActivityWatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Compared by reference, not with equals, so only this exact instance triggers the cleanup.
     */
    public final Activity targetActivity;

    public TargetActivityWatcher(Activity targetActivity) {
        Intrinsics.checkNotNullExpressionValue(targetActivity, "targetActivity");
        this.targetActivity = targetActivity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullExpressionValue(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullExpressionValue(activity, "activity");
        // Stops watching and drops the layout listener once the watched activity is gone
        if (activity == this.targetActivity) {
            // Unregistering first stops any later lifecycle events from reaching this watcher. The
            // holder then detaches the listener.
            this.targetActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
            ((TargetActivityWatcherImpl) this).listenerHandle.removeLayoutListener();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullExpressionValue(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullExpressionValue(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullExpressionValue(activity, "activity");
        Intrinsics.checkNotNullExpressionValue(bundle, "bundle");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullExpressionValue(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullExpressionValue(activity, "activity");
    }
}
