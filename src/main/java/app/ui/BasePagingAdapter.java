package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kh.com.sathapana.referral.R;

/**
 * Every row inflates item_history_referral_layout. Subclasses only bind data and wire clicks.
 */
public abstract class BasePagingAdapter<T, U> extends PagingDataAdapter {

    public final tg.l_2<U, kg.e_2> listener;
    public final int layoutRes = R.layout.item_history_referral_layout;

    /**
     * Adapts two comparison functions for DiffUtil. sameItem decides whether two entries are the
     * same item, and sameContents decides whether that item's row needs rebinding. Both functions
     * reject no null arguments of their own; the checks happen before they are invoked.
     */
    public static final class ItemDiffCallback<T> extends DiffUtil.ItemCallback<T> {

        public final tg.p_2<T, T, Boolean> sameItem;
        public final tg.p_2<T, T, Boolean> sameContents;

        public ItemDiffCallback(tg.p_2<? super T, ? super T, Boolean> sameItem, tg.p_2<? super T, ? super T, Boolean> sameContents) {
            t9.e_2.D(sameItem, "sameItem");
            t9.e_2.D(sameContents, "sameContents");
            this.sameItem = (tg.p_2<T, T, Boolean>) sameItem;
            this.sameContents = (tg.p_2<T, T, Boolean>) sameContents;
        }

        @Override
        public final boolean a(T t2, T t3) {
            t9.e_2.D(t2, "oldItem");
            t9.e_2.D(t3, "newItem");
            return this.sameContents.invoke(t2, t3).booleanValue();
        }

        @Override
        public final boolean b(T t2, T t3) {
            t9.e_2.D(t2, "oldItem");
            t9.e_2.D(t3, "newItem");
            return this.sameItem.invoke(t2, t3).booleanValue();
        }
    }

    public static final class PagingViewHolder<T> extends RecyclerView.ViewHolder {
        public PagingViewHolder(View view) {
            super(view);
        }
    }

    public BasePagingAdapter(tg.l_2 function1, ItemDiffCallback itemDiffCallback) {
        super(itemDiffCallback);
        t9.e_2.D(itemDiffCallback, "diffCallback");
        this.listener = function1;
    }

    public abstract void attachClickListener(View view);

    public abstract void bindItem(PagingViewHolder<T> pagingViewHolder, T t2);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        PagingViewHolder pagingViewHolder2 = (PagingViewHolder) viewHolder;
        AsyncPagingDataDiffer<T> differ = this.y;
        Objects.requireNonNull(differ);
        Object item;
        // The flag on the differ is set only for the duration of the read. The finally block
        // clears it even if the read throws.
        try {
            differ.e = true;
            item = differ.f.b(i2);
        } finally {
            differ.e = false;
        }
        // A null item gets no tag, binding or listener from this call, so a recycled holder keeps
        // its previous content.
        if (item != null) {
            pagingViewHolder2.itemView.setTag(item);
            bindItem(pagingViewHolder2, (T) item);
            View view = pagingViewHolder2.itemView;
            t9.e_2.C(view, "holder.itemView");
            attachClickListener(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        t9.e_2.D(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        t9.e_2.C(from, "from(parent.context)");
        View inflate = from.inflate(this.layoutRes, viewGroup, false);
        t9.e_2.C(inflate, "inflater.inflate(layoutRes, parent, false)");
        return new PagingViewHolder<>(inflate);
    }
}
