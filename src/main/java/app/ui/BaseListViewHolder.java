/*
 * Row holder base whose subclasses draw themselves from the adapter passed to bind on each bind.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListViewHolder<T> extends RecyclerView.ViewHolder {
    public abstract void bind(BaseListAdapter<T> baseListAdapter);

    public BaseListViewHolder(View view) {
        super(view);
    }
}
