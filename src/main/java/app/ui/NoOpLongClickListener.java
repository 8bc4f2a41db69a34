/*
 * Shared long-click listener that only returns true, marking each long press as handled.
 */
package app.ui;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    public static final NoOpLongClickListener INSTANCE = new NoOpLongClickListener();

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return true;
    }
}
