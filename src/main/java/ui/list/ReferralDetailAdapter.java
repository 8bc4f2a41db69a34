/*
 * Shows TitledText entries as rows of a RecyclerView, each row inflated from
 * item_history_referral_detail_layout. The constructor hands the list to BaseListAdapter. Each
 * ReferralDetailViewHolder's bind reads the matching item back and copies its title and text into
 * the row's CustomTitleWithContentHorizontal view.
 */
package ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.TitledText;
import app.ui.BaseListAdapter;
import app.ui.BaseListViewHolder;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal;
import kh.com.sathapana.referral.utils.SathapanaExtKt;

public final class ReferralDetailAdapter extends BaseListAdapter<TitledText> {

    public ReferralDetailAdapter(ArrayList<TitledText> data) {
        super(data);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout whatever viewType is, so the adapter has a single row
        // kind.
        return new ReferralDetailViewHolder(SathapanaExtKt.inflateLayout(parent, R.layout.item_history_referral_detail_layout));
    }

    public final class ReferralDetailViewHolder extends BaseListViewHolder<TitledText> {

        public ReferralDetailViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Both setters run on every bind, so a recycled row never keeps the previous item's title
         * or text.
         */
        @Override
        public final void bind(BaseListAdapter<TitledText> baseAdapter) {
            // The bound position indexes the adapter data through getItem.
            int position = getBindingAdapterPosition();
            TitledText item = baseAdapter.getItem(position);
            ((CustomTitleWithContentHorizontal) itemView.findViewById(R.id.customTitleWithContentHorizontal)).setTitle(item.title);
            ((CustomTitleWithContentHorizontal) itemView.findViewById(R.id.customTitleWithContentHorizontal)).setContentText(item.text);
        }
    }
}
