/*
 * A RecyclerView adapter base that keeps its own item list and leaves the layout id, view-holder
 * creation and per-row binding to subclasses. setItems replaces the whole list and redraws every
 * row. onBindViewHolder hands each position's item to bindItem, and createBinding inflates
 * getLayoutId() through data binding for subclasses to use when they build holders.
 */
package app.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBindingAdapter<V extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<V> {

    public final ArrayList<T> items;

    public DataBindingAdapter() {
        items = new ArrayList<>();
    }

    public abstract int getLayoutId();

    public abstract void bindItem(V holder, int position, T item);

    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    public final void setItems(List<? extends T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull V holder, int position) {
        // Any exception from bindItem is logged with its position and swallowed, so one failing
        // row does not crash the list; that holder keeps whatever state the partial bind left.
        try {
            bindItem(holder, position, items.get(position));
        } catch (Exception e) {
            Log.e("DataBindingAdapter", "bindItem failed at position " + position, e);
        }
    }

    @NonNull
    @Override
    public final V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast is unchecked, so createViewHolder must return an instance of V, or the error
        // appears later wherever the holder is used as V.
        return (V) createViewHolder(parent);
    }

    public final <B extends ViewDataBinding> B createBinding(ViewGroup parent, int viewType) {
        return (B) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false, null);
    }

}
