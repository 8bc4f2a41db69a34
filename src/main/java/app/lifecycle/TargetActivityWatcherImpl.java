/*
 * Concrete watcher carrying the layout-listener holder, which the base class's destroy handling
 * clears once the target activity ends.
 */
package app.lifecycle;

import android.app.Activity;

public final class TargetActivityWatcherImpl extends TargetActivityWatcher {

    public final LayoutListenerHolder listenerHandle;

    public TargetActivityWatcherImpl(LayoutListenerHolder listenerHandle, Activity targetActivity) {
        super(targetActivity);
        this.listenerHandle = listenerHandle;
    }
}
