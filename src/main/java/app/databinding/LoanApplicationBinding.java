/*
 * Wires a form layout with fourteen mapped views to ReferralFormBindingBase2: viewIds assigns each
 * layout id an index, mapBindings fills those slots, and the private constructor casts them and
 * passes them by position to the base. Construction marks the binding dirty and requests a rebind.
 * executeBindings sets no view values and only resets dirtyFlags, which every method touches under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.ChooseLocationInputView;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;
import kh.com.sathapana.referral.ui.custom.PhoneNumberInputView;

public final class LoanApplicationBinding extends ReferralFormBindingBase2 {

    /**
     * Indices 1 to 14 plus the root at 0 give the 15 slots passed to mapBindings. For example,
     * R.id.chooseBranch maps to 13, which becomes the first view argument, cast to
     * ChooseLocationInputView.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.customToolbarLayout, 1);
        viewIds.put(R.id.scrollViewLayout, 2);
        viewIds.put(R.id.mainLayout, 3);
        viewIds.put(R.id.currencyOptionsGrp, 4);
        viewIds.put(R.id.title, 5);
        viewIds.put(R.id.currencyTypeList, 6);
        viewIds.put(R.id.customerName, 7);
        viewIds.put(R.id.phoneNumber, 8);
        viewIds.put(R.id.monthlyIncome, 9);
        viewIds.put(R.id.loanAmount, 10);
        viewIds.put(R.id.tenure, 11);
        viewIds.put(R.id.loanType, 12);
        viewIds.put(R.id.chooseBranch, 13);
        viewIds.put(R.id.customTwoOptionButton, 14);
    }

    public LoanApplicationBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 15, null, viewIds));
    }

    // Receives the views mapped from the layout, indexed as registered in viewIds (0 is the root).
    private LoanApplicationBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Argument order, not names, fixes which base field gets each view. Five
        // CustomTextInputLayout arguments (indices 7, 10, 12, 9 and 11) share a type, so swapping
        // two compiles silently.
        super(bindingComponent, rootView, (ChooseLocationInputView) bindings[13], (Group) bindings[4],
            (RecyclerView) bindings[6], (CustomToolbarLayout) bindings[1],
            (CustomTwoOptionButton) bindings[14], (CustomTextInputLayout) bindings[7],
            (CustomTextInputLayout) bindings[10], (CustomTextInputLayout) bindings[12],
            (ConstraintLayout) bindings[3], (CustomTextInputLayout) bindings[9],
            (PhoneNumberInputView) bindings[8], (ConstraintLayout) bindings[0],
            (CustomTextInputLayout) bindings[11]);
        this.dirtyFlags = -1L;
        // footerLayout is a base field filled from the arguments above; its plain view tag is
        // cleared here.
        this.footerLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // For example, a dirtyFlags of 1 returns 1 > 0, which is true, while 0 sets outOfRange to
        // 0 and returns false.
        int outOfRange = 1;
        synchronized (this) {
            {
                if (this.dirtyFlags != 0) {
                    return (outOfRange > 0);
                }
            }
            int inRange = 0;
            outOfRange = inRange;
            return (outOfRange > 0);
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs, so any earlier value collapses to 1 before the rebind
        // request.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
