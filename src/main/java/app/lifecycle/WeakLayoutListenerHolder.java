/*
 * Holds an activity and a global-layout listener through weak references, so holding it keeps
 * neither of them alive. It can later detach that listener from the first child of the activity's
 * content view. Removal is one-shot: both references are cleared afterwards, so a second call
 * finds nothing and does nothing.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;


public final class WeakLayoutListenerHolder implements LayoutListenerHolder {

    public final WeakReference<Activity> activityRef;

    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public WeakLayoutListenerHolder(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        Intrinsics.checkNotNullExpressionValue(activity, "activity");
        this.activityRef = new WeakReference<>(activity);
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void removeLayoutListener() {
        Activity activity = this.activityRef.get();
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this.listenerRef.get();
        // If either referent has already been collected there is nothing to detach, but both
        // references are still cleared below.
        if (!(activity == null || onGlobalLayoutListener == null)) {
            View findViewById = activity.findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "activity.findViewById(android.R.id.content)");
            // The listener is removed from the first child of android.R.id.content, so it only
            // takes effect if the listener was added to that same view's observer.
            View childAt = ((ViewGroup) findViewById).getChildAt(0);
            Intrinsics.checkNotNullExpressionValue(childAt, "getContentRoot(activity).getChildAt(0)");
            childAt.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        this.activityRef.clear();
        this.listenerRef.clear();
    }
}
