package ui.callbacks;

import android.widget.PopupWindow;

/**
 * Set by ItemPopupWindow as the popup's dismiss listener. Dismissal triggers no extra work here.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ItemPopupWindow popup;

    @Override
    public final void onDismiss() {
        // Nothing to do when the popup is dismissed.
    }

    public PopupDismissListener(ItemPopupWindow itemPopupWindow) {
        this.popup = itemPopupWindow;
    }
}
