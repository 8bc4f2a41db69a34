package ui.callbacks;

import android.os.Handler;
import android.view.View;

import app.ui.BaseListAdapter;

public final class PopupItemListener implements BaseListAdapter.ItemClickCallback<Object> {
    public final boolean dismissOnSelect;
    public final ItemPopupWindow<Object> popup;

    public PopupItemListener(boolean z, ItemPopupWindow<Object> popup) {
        this.dismissOnSelect = z;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(View v, Object item) {
        t9.e_2.D(v, "view");
        // Null items are not forwarded, but the delayed step below still runs.
        if (item != null) {
            tg.l_2<? super Object, kg.e_2> listener = this.popup.onItemSelected;
            if (listener != null) {
                listener.invoke(item);
            }
        }
        if (this.dismissOnSelect) {
            Handler handler = new Handler();
            ItemPopupWindow<Object> popup = this.popup;
            // The follow-up action on the popup runs 250 ms after selection, on a Handler tied to
            // the calling thread's looper.
            handler.postDelayed(new androidx.activity.d(popup, 5), 250L);
        }
    }
}
