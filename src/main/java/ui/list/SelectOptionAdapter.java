/*
 * Lists ListValueItemModel options as radio-button rows inflated from item_select_option_layout.
 * The constructor hands the list to BaseListAdapter. Each SelectOptionViewHolder's bind reads its
 * item at its binding adapter position, labels the button with getRequestDisplayName, and checks
 * it against the adapter's selectedItem.
 */
package ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.BaseListAdapter;
import app.ui.BaseListViewHolder;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.data.model.dynamic_selectable.ListValueItemModel;
import kh.com.sathapana.referral.utils.SathapanaExtKt;

public final class SelectOptionAdapter extends BaseListAdapter<ListValueItemModel> {

    public SelectOptionAdapter(String language, ArrayList<ListValueItemModel> mData) {
        super(mData);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout whatever viewType is.
        return new SelectOptionViewHolder(SathapanaExtKt.inflateLayout(parent, R.layout.item_select_option_layout));
    }

    public final class SelectOptionViewHolder extends BaseListViewHolder<ListValueItemModel> {

        public SelectOptionViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public final void bind(BaseListAdapter<ListValueItemModel> baseAdapter) {
            int position = getBindingAdapterPosition();
            // The button is checked only when selectedItem is non-null and its getId equals this
            // item's getId by Objects.equals, so two null ids also match; the checked state is set
            // on every bind, so recycled rows are reset.
            ListValueItemModel item = baseAdapter.getItem(position);

            ((RadioButton) itemView.findViewById(R.id.radioBtn))
                    .setChecked(SelectOptionAdapter.this.selectedItem != null
                            && Objects.equals(((ListValueItemModel) SelectOptionAdapter.this.selectedItem).getId(), item.getId()));
            ((RadioButton) itemView.findViewById(R.id.radioBtn)).setText(item.getRequestDisplayName());

        }
    }
}
