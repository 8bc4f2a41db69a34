/*
 * RecyclerView adapter base over the item list the caller passes in. It counts and looks up items
 * directly in that list, gives each bound row a click handler that reports the tapped item to
 * itemClickCallback, consumes long presses, and lets the holder draw itself. The list reference is
 * kept, not copied, so changes the caller makes to it appear after a notify call.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

@SuppressLint({"NotifyDataSetChanged"})
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter implements Filterable {
    // Optional; while it is null, taps on rows do nothing.
    public ItemClickCallback<T> itemClickCallback;
    public ArrayList<T> items;
    public T selectedItem;

    public interface ItemClickCallback<T> {
        void onItemClick(View view, T item);
    }

    // arrayList must be non-null, because getItemCount calls size() on it.
    public BaseListAdapter(ArrayList<T> arrayList) {
        new ArrayList<>();
        new ArrayList<>();
        this.items = arrayList;
    }

    @Override
    public final Filter getFilter() {
        return null;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrolled(RecyclerView recyclerView2, int i2, int i3) {
            Objects.requireNonNull(BaseListAdapter.this);
            Objects.requireNonNull(BaseListAdapter.this);
        }
    };

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Paired with the removal in onDetachedFromRecyclerView, so a recycler view drops the
        // listener once the adapter leaves it.
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        // Every holder must be a BaseListViewHolder; any other type fails this cast with
        // ClassCastException.
        BaseListViewHolder baseListViewHolder = (BaseListViewHolder) viewHolder;
        // Type 0 of TaggedClickListener reads the holder's position when the tap happens, so the
        // reported item follows moves made after binding.
        baseListViewHolder.itemView.setOnClickListener(new TaggedClickListener(this, baseListViewHolder, 0));
        // The shared listener returns true, so long presses are consumed.
        baseListViewHolder.itemView.setOnLongClickListener(NoOpLongClickListener.INSTANCE);
        baseListViewHolder.bind(this);
    }

    public final T getItem(int i2) {
        return this.items.get(i2);
    }
}
