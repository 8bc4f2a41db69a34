/*
 * Click handler tied to one adapter and one fixed position. On each click it looks up the
 * adapter's item at that position and invokes the adapter's listener function with it.
 */
package ui.listener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.view.View;



public final class ItemClickListener implements View.OnClickListener {
    public final ItemListAdapter adapter;
    public final int position;


    public ItemClickListener(ItemListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View it) {
        ItemListAdapter this$0 = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // hands the clicked item to the adapter's listener
        Function1 listener = this$0.listener;
        // The position is fixed when the handler is built, so after the list changes a click
        // delivers whatever item now sits there. A null item throws before the listener is called.
        Object item = this$0.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        listener.invoke(item);
    }
}
