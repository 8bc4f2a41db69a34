/*
 * Binds branch search results into list rows. Each row shows an icon, the branch name and the
 * branch address, and a click on the row goes through an ItemClickListener that holds this adapter
 * and the row's BranchModel. The constructor passes the row layout and the click callback to
 * BaseSelectableAdapter. showCheckIcon decides which of two icon drawables every row uses.
 */
package app.map;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.data.model.branch.BranchModel;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

import app.ui.BaseSelectableAdapter;
import app.ui.ItemClickListener;

import kotlin.Unit;

public final class BranchSearchAdapter extends BaseSelectableAdapter {
   public final Function1<BranchModel, Unit> onItemClickListener;
   public boolean showCheckIcon;

   @Override
   public final void bindItem(BaseSelectableAdapter.BaseViewHolder holder, Object item) {
      BranchModel model = (BranchModel) item;
      Intrinsics.checkNotNullParameter(model, "item");
      View itemView = holder.itemView;
      ImageView icon = (ImageView) itemView.findViewById(R.id.iconVImgView);
      int iconRes;
      // The icon depends only on the adapter-wide flag, never on the item, so all rows show the
      // same one.
      if (this.showCheckIcon) {
         iconRes = 2131231002;
      } else {
         iconRes = 2131230917;
      }

      icon.setImageResource(iconRes);
      CustomTextView branchName = (CustomTextView) itemView.findViewById(R.id.branchName);
      branchName.setText(model.getBranchName());
      CustomTextView addressName = (CustomTextView) itemView.findViewById(R.id.addressName);
      addressName.setText(model.getBranchAddress());
      // A new listener is set on each bind, so a recycled row reports the item it currently shows,
      // not an earlier one.
      itemView.setOnClickListener(new ItemClickListener(this, model, 2));
   }

   @SuppressWarnings("unchecked")
   public BranchSearchAdapter(boolean showCheckIcon, Function1<? super BranchModel, Unit> onItemClickListener) {
      super(R.layout.item_branch_search_layout, onItemClickListener);
      this.showCheckIcon = showCheckIcon;
      this.onItemClickListener = (Function1<BranchModel, Unit>) onItemClickListener;
   }
}
