package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

import ui.callbacks.SafeOnClickListener;

/**
 * Back-button taps of a CustomToolbarLayout. The toolbar's onBackListener is read at click time, so
 * a listener set later still applies; while it is null the tap does nothing.
 */
public final class BackClickListener extends SafeOnClickListener {
    public final CustomToolbarLayout toolbar;

    public BackClickListener(CustomToolbarLayout toolbar) {
        super();
        this.toolbar = toolbar;
    }

    @Override
    public final void onSafeClick() {
        Function0<Unit> onBack = this.toolbar.onBackListener;
        if (onBack != null) {
            onBack.invoke();
        }
    }
}
