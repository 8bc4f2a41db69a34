package ui.listener;

import android.view.View;

import t9.e_2;

import tg.l_2;

/**
 * One listener per position, fixed when it is constructed.
 */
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
        e_2.D(this$0, "this$0");
        // hands the clicked item to the adapter's listener
        l_2 listener = this$0.listener;
        // The item is read when the click happens, so list changes made after construction affect
        // which item is passed.
        Object item = this$0.getItem(position);
        e_2.C(item, "getItem(position)");
        listener.invoke(item);
    }
}
