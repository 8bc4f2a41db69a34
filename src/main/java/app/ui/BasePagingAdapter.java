/*
 * Paging adapter base that inflates one fixed row layout for every position and binds loaded items
 * through subclass hooks. Item identity and content equality come from two functions the caller
 * supplies, wrapped in ItemDiffCallback, which PagingDataAdapter uses to work out updates. On each
 * bind the item is stored as the row view's tag before bindItem and attachClickListener run, so
 * click handlers can read the item back from the view.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.R;

public abstract class BasePagingAdapter<T> extends PagingDataAdapter<T, RecyclerView.ViewHolder> {

    /**
     * May be null; the constructor checks only the diff callback.
     */
    public final Function1<T, Unit> listener;
    /**
     * A single fixed layout, so onCreateViewHolder ignores the view type and every row uses the
     * same view.
     */
    public final int layoutRes = R.layout.item_history_referral_layout;

    public static final class ItemDiffCallback<T> extends DiffUtil.ItemCallback<T> {

        public final Function2<T, T, Boolean> sameItem;
        public final Function2<T, T, Boolean> sameContents;

        /**
         * Both functions are required; the casts only narrow the wildcard types and add no runtime
         * check.
         */
        public ItemDiffCallback(Function2<? super T, ? super T, Boolean> sameItem, Function2<? super T, ? super T, Boolean> sameContents) {
            Intrinsics.checkNotNullParameter(sameItem, "sameItem");
            Intrinsics.checkNotNullParameter(sameContents, "sameContents");
            this.sameItem = (Function2<T, T, Boolean>) sameItem;
            this.sameContents = (Function2<T, T, Boolean>) sameContents;
        }

        @Override
        public final boolean areContentsTheSame(T t2, T t3) {
            Intrinsics.checkNotNullParameter(t2, "oldItem");
            Intrinsics.checkNotNullParameter(t3, "newItem");
            return this.sameContents.invoke(t2, t3).booleanValue();
        }

        /**
         * DiffUtil asks this first, and only pairs judged to be the same item reach
         * areContentsTheSame.
         */
        @Override
        public final boolean areItemsTheSame(T t2, T t3) {
            Intrinsics.checkNotNullParameter(t2, "oldItem");
            Intrinsics.checkNotNullParameter(t3, "newItem");
            return this.sameItem.invoke(t2, t3).booleanValue();
        }
    }

    public static final class PagingViewHolder extends RecyclerView.ViewHolder {
        public PagingViewHolder(View view) {
            super(view);
        }
    }

    public BasePagingAdapter(Function1<T, Unit> function1, ItemDiffCallback<T> itemDiffCallback) {
        super(itemDiffCallback);
        Intrinsics.checkNotNullParameter(itemDiffCallback, "diffCallback");
        this.listener = function1;
    }

    public abstract void attachClickListener(View view);

    public abstract void bindItem(PagingViewHolder pagingViewHolder, Object item);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        PagingViewHolder pagingViewHolder2 = (PagingViewHolder) viewHolder;
        Object item = getItem(i2);
        // getItem returns null for placeholders of pages not loaded yet; such rows are skipped, so
        // a reused view keeps its old tag and content.
        if (item != null) {
            // The tag is set before attachClickListener, so the listener can find the item through
            // the view.
            pagingViewHolder2.itemView.setTag(item);
            bindItem(pagingViewHolder2, item);
            View view = pagingViewHolder2.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            attachClickListener(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        View inflate = from.inflate(this.layoutRes, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(layoutRes, parent, false)");
        return new PagingViewHolder(inflate);
    }
}
