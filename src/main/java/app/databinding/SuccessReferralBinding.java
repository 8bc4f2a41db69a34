/*
 * Binds a referral success screen. The layout has a reference number text, seven title-and-content
 * rows (name, phone number, monthly income, loan amount, tenure, loan type, branch), a home button
 * and a two-option button. mapBindings fills a sixteen-slot array through viewIdToIndex, and the
 * private constructor passes the typed views to the superclass and schedules a first rebind. No
 * variables are bound, so each pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public final class SuccessReferralBinding extends TitledDetailsBinding {

    /**
     * Holds slots 1 to 15, one per ID. The size 16 in the public constructor covers them plus the
     * root at slot 0.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    public SuccessReferralBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                16,
                null,
                viewIdToIndex
        ));
    }

    private SuccessReferralBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots 1 to 5 (scroll view, check icon, two titles, linear container) are collected but
        // not passed on. Slots 6 to 15 all are, in the superclass's parameter order rather than
        // slot order.
        super(
                bindingComponent,
                view,
                (CustomTitleWithContentHorizontal) objects[12],
                (MaterialButton) objects[14],
                (CustomTwoOptionButton) objects[15],
                (CustomTitleWithContentHorizontal) objects[9],
                (CustomTitleWithContentHorizontal) objects[11],
                (CustomTitleWithContentHorizontal) objects[8],
                (CustomTitleWithContentHorizontal) objects[6],
                (CustomTitleWithContentHorizontal) objects[7],
                (CustomTitleWithContentHorizontal) objects[10],
                (CustomTextView) objects[13]
        );
        ((ConstraintLayout) objects[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding() can return it.
        view.setTag(R.id.dataBinding, this);
        // Overwrites the -1 initial value; from here until the first pass, hasPendingBindings()
        // returns true.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Only resets dirtyFlags; no view changes.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set inside the lock before requestRebind(), so hasPendingBindings() already sees it
            // once the rebind is requested.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // btnHome and customTwoOptionButton also appear in other bindings' tables at other slots.
        // Each binding keeps its own static map, so slot numbers need not agree across them.
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdToIndex = sparseintarray;
        sparseintarray.put(R.id.nestedScrollViewLayout, 1);
        viewIdToIndex.put(R.id.icCheck, 2);
        viewIdToIndex.put(R.id.tvSuccessfulTitle, 3);
        viewIdToIndex.put(R.id.tvTitle, 4);
        viewIdToIndex.put(R.id.linear, 5);
        viewIdToIndex.put(R.id.name, 6);
        viewIdToIndex.put(R.id.phoneNumber, 7);
        viewIdToIndex.put(R.id.monthlyIncome, 8);
        viewIdToIndex.put(R.id.loanAmount, 9);
        viewIdToIndex.put(R.id.tenure, 10);
        viewIdToIndex.put(R.id.loanType, 11);
        viewIdToIndex.put(R.id.branchTile, 12);
        viewIdToIndex.put(R.id.tvReferralNo, 13);
        viewIdToIndex.put(R.id.btnHome, 14);
        viewIdToIndex.put(R.id.customTwoOptionButton, 15);
    }
}
