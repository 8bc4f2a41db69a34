/*
 * Single-choice list adapter base that keeps its own copy of the items and binds each row through
 * the subclass, with the item stored as the row's view tag. Taps go through ItemClickListener type
 * 0, which reads that tag and passes it to listener. The adapter tracks the current and the
 * previous selection as plain values, so bindItem must read selectedItem to show which row is
 * chosen. setItems replaces the list, picks a default selection and redraws every row.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel;

public abstract class BaseSelectableAdapter<T, U> extends RecyclerView.Adapter {

    /**
     * Inflated for every row; view types are ignored.
     */
    public final int layoutRes;
    /**
     * Receives the tapped row's tag, which onBindViewHolder sets to the bound item.
     */
    public final Function1<U, Unit> listener;
    /**
     * Owned by the adapter; setItems copies the caller's list into it, so later changes to that
     * list do not appear here.
     */
    public final ArrayList items;
    public T selectedItem;
    public T previousSelectedItem;

    public static class BaseViewHolder<T> extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }

    public BaseSelectableAdapter(int i2, Function1<? super U, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.layoutRes = i2;
        this.listener = (Function1<U, Unit>) function1;
        this.items = new ArrayList<>();
    }

    /**
     * Keeps the old value in previousSelectedItem so a subclass can redraw both rows; the adapter
     * is not notified here.
     */
    public final void setSelectedItem(T t2) {
        this.previousSelectedItem = this.selectedItem;
        this.selectedItem = t2;
    }

    /**
     * Overridable; the default sends the row view's tag to listener when the row is tapped.
     */
    public void attachClickListener(View view) {
        view.setOnClickListener(new ItemClickListener(this, view, 0));
    }

    public abstract void bindItem(BaseViewHolder<T> baseViewHolder, T t2);

    /**
     * Overridable factory used by onCreateViewHolder; it inflates without attaching to the parent.
     */
    public BaseViewHolder createItemViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        View inflate = from.inflate(this.layoutRes, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(layoutRes, parent, false)");
        return new BaseViewHolder<>(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        BaseViewHolder baseViewHolder2 = (BaseViewHolder) viewHolder;
        Object t2 = this.items.get(i2);
        // Set before bindItem and the click listener, so both see the current item when a holder
        // is reused.
        baseViewHolder2.itemView.setTag(t2);
        bindItem(baseViewHolder2, (T) t2);
        View view = baseViewHolder2.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        attachClickListener(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        return createItemViewHolder(viewGroup);
    }

    public final void setItems(List<? extends T> list) {
        Object obj2;
        Intrinsics.checkNotNullParameter(list, "items");
        ArrayList arrayList = this.items;
        arrayList.clear();
        arrayList.addAll(list);
        // preselect the first list value marked as selected, else the first item
        Iterator<? extends T> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            // Only ListValueItemModel items can match; for any other item type the loop runs to
            // the end and the first item is used.
            if (obj2 instanceof ListValueItemModel ? ((ListValueItemModel) obj2).isSelected() : false) {
                break;
            }
        }
        // For [A, B(selected), C] the selection becomes B; for [A, B, C] with none selected it
        // becomes A; for an empty list it becomes null. previousSelectedItem is not changed.
        this.selectedItem = obj2 == null ? CollectionsKt.firstOrNull(list) : (T) obj2;
        // Redraws every row, since both the items and the selection may have changed.
        notifyDataSetChanged();
    }
}
