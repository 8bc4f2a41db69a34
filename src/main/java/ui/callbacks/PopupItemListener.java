/*
 * Forwards an item click from the popup's list to the popup's onItemSelected callback and, when
 * dismissOnSelect is set, closes the popup shortly after.
 */
package ui.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Handler;
import android.view.View;

import app.ui.BaseListAdapter;

public final class PopupItemListener implements BaseListAdapter.ItemClickCallback {
    /**
     * Fixed at construction; ItemPopupWindow passes true.
     */
    public final boolean dismissOnSelect;
    public final ItemPopupWindow<Object> popup;

    public PopupItemListener(boolean z, ItemPopupWindow<Object> popup) {
        this.dismissOnSelect = z;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(View v, Object item) {
        Intrinsics.checkNotNullParameter(v, "view");
        // A null item is not reported, but the popup still closes if dismissOnSelect is set.
        if (item != null) {
            Function1<? super Object, Unit> listener = this.popup.onItemSelected;
            if (listener != null) {
                listener.invoke(item);
            }
        }
        if (this.dismissOnSelect) {
            Handler handler = new Handler();
            ItemPopupWindow<Object> popup = this.popup;
            // The popup closes 250 ms after selection, on a Handler tied to the calling thread's
            // looper.
            handler.postDelayed(() -> popup.popupWindow.dismiss(), 250L);
        }
    }
}
