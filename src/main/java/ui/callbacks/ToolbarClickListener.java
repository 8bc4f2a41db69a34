/*
 * Passes a toolbar click to the toolbar's menuClickListener, doing nothing when it is unset.
 * Clicks are throttled by SafeOnClickListener's 400 ms window, which is shared by all instances.
 */
package ui.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

public final class ToolbarClickListener extends SafeOnClickListener {
    public final CustomToolbarLayout toolbar;

    public ToolbarClickListener(CustomToolbarLayout toolbar) {
        super();
        this.toolbar = toolbar;
    }

    @Override
    public final void onSafeClick() {
        Function0<Unit> onMenuClick = this.toolbar.menuClickListener;
        if (onMenuClick != null) {
            onMenuClick.invoke();
        }
    }
}
