/*
 * Shared click handler for several screens: type selects the action, and first and second carry
 * the two objects that action needs. Type 0 reports a selectable adapter row's tag, 1 reports a
 * referral program to its adapter's listener, 2 reports a branch to the branch search listener, 3
 * clears the branch search box and runs the search again, and any other type confirms a
 * cancel-request dialog after checking its remark. Callers must pass objects of the types each
 * case casts to, in that order, or onClick throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.adapter.ReferralServiceAdapter;
import app.databinding.BranchSearchBindingBase;
import app.databinding.CancelRequestBaseBinding;
import app.map.BranchSearchAdapter;
import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.data.EReferralProgramModel;
import kh.com.sathapana.referral.data.model.branch.BranchModel;
import kh.com.sathapana.referral.ui.map.MapSearchFragment;
import kh.com.sathapana.referral.ui.my_work.CancelRequestDialog;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ItemClickListener(Object obj, Object obj2, int i2) {
        this.type = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Sends the row's tag rather than the view, so the listener gets the item set during
            // bind.
            case 0:
                BaseSelectableAdapter baseSelectableAdapter = (BaseSelectableAdapter) this.first;
                View view2 = (View) this.second;
                Intrinsics.checkNotNullParameter(baseSelectableAdapter, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$itemView");
                Function1 function1 = baseSelectableAdapter.listener;
                Object tag = view2.getTag();
                function1.invoke(tag);
                break;
            case 1:
                ReferralServiceAdapter referralServiceAdapter = (ReferralServiceAdapter) this.first;
                EReferralProgramModel eReferralProgramModel = (EReferralProgramModel) this.second;
                int i2 = ReferralServiceAdapter.ReferralViewHolder.viewType;
                Intrinsics.checkNotNullParameter(referralServiceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(eReferralProgramModel, "$model");
                Function1 function12 = referralServiceAdapter.onItemClickListener;
                // With no listener on the referral adapter, the tap is ignored.
                if (function12 == null) {
                    return;
                }
                function12.invoke(eReferralProgramModel);
                break;
            case 2:
                BranchSearchAdapter branchSearchAdapter = (BranchSearchAdapter) this.first;
                BranchModel branchModel = (BranchModel) this.second;
                Intrinsics.checkNotNullParameter(branchSearchAdapter, "this$0");
                Intrinsics.checkNotNullParameter(branchModel, "$item");
                // Unlike case 1, this listener is called without a null check.
                branchSearchAdapter.onItemClickListener.invoke(branchModel);
                break;
            case 3:
                BranchSearchBindingBase branchSearchBindingBase = (BranchSearchBindingBase) this.first;
                MapSearchFragment mapSearchFragment = (MapSearchFragment) this.second;
                Intrinsics.checkNotNullParameter(branchSearchBindingBase, "$this_with");
                Intrinsics.checkNotNullParameter(mapSearchFragment, "this$0");
                // The text is emptied before onSearchBranch is called.
                branchSearchBindingBase.edtSearch.setText("");
                mapSearchFragment.onSearchBranch();
                break;
            default:
                CancelRequestBaseBinding cancelRequestBaseBinding = (CancelRequestBaseBinding) this.first;
                CancelRequestDialog cancelRequestDialog = (CancelRequestDialog) this.second;
                int i4 = CancelRequestDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cancelRequestBaseBinding, "$this_with");
                Intrinsics.checkNotNullParameter(cancelRequestDialog, "this$0");
                // A remark that is blank after trimming, such as three spaces, fails: the error is
                // shown and the dialog stays open. Otherwise the untrimmed text is passed on.
                if ((String.valueOf(cancelRequestBaseBinding.remarkInput.getText()).trim().length() == 0 ? 1 : 0) != 0) {
                    cancelRequestBaseBinding.remarkLayout.setError(cancelRequestDialog.getString(R.string.remark_is_required));
                    cancelRequestBaseBinding.remarkLayout.setErrorEnabled(true);
                    break;
                } else {
                    // onConfirmed is optional; the dialog is dismissed whether or not it is set.
                    Function2 function2 = cancelRequestDialog.getOnConfirmed();
                    if (function2 != null) {
                        // The first argument comes from getRemarkText and the second is the raw
                        // input text.
                        function2.invoke(cancelRequestDialog.getRemarkText(), String.valueOf(cancelRequestBaseBinding.remarkInput.getText()));
                    }
                    cancelRequestDialog.dismiss();
                    break;
                }
        }
    }
}
