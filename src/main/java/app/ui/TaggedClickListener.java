/*
 * Click handler chosen by type: 0 reports a list row's current item to its adapter's callback, and
 * any other type passes a menu entry to the menu adapter's listener unless the entry's fingerprint
 * flag is set. first and second must match the types each case casts to.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.adapter.MenuAdapter;
import kh.com.sathapana.referral.data.EMenu;

public final class TaggedClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public TaggedClickListener(Object obj, Object obj2, int i2) {
        this.type = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseListAdapter baseListAdapter = (BaseListAdapter) this.first;
                BaseListViewHolder baseListViewHolder = (BaseListViewHolder) this.second;
                Intrinsics.checkNotNullParameter(baseListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(baseListViewHolder, "$holder");
                BaseListAdapter.ItemClickCallback itemClickCallback = baseListAdapter.itemClickCallback;
                // With no callback set, the tap is ignored.
                if (itemClickCallback != null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    baseListViewHolder.getBindingAdapterPosition();
                    // The position is read when the tap happens, not captured at bind time, so a
                    // row that moved since binding reports its current item.
                    itemClickCallback.onItemClick(view, baseListAdapter.getItem(baseListViewHolder.getBindingAdapterPosition()));
                }
                break;
            default:
                EMenu eMenu = (EMenu) this.first;
                MenuAdapter menuAdapter = (MenuAdapter) this.second;
                int i2 = MenuAdapter.MenuViewHolder.viewType;
                Intrinsics.checkNotNullParameter(eMenu, "$model");
                Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
                // Entries with fingerprint set fall through and do nothing here.
                if (!eMenu.fingerprint) {
                    Function1 function1 = menuAdapter.onItemClickListener;
                    // With no listener on the menu adapter, the tap is ignored.
                    if (function1 == null) {
                        return;
                    }
                    function1.invoke(eMenu);
                    return;
                }
                break;
        }
    }
}
