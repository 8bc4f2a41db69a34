/*
 * Binds the loan confirmation layout into typed view fields and keeps a dirty flag that has
 * nothing behind it. The public constructor has ViewDataBinding.mapBindings walk the root view
 * into a 10-slot array. Slots 1 to 9 are filled as viewIdMap says, and slot 0 is taken as the root
 * ConstraintLayout. The private constructor casts each slot into its field, tags the root with
 * this binding, and calls invalidateAll. invalidateAll sets the flag and requests a rebind, and
 * executeBindings later just clears the flag again. hasPendingBindings reports whether that flag
 * is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

/**
 * Binds the loan confirmation screen: the toolbar, one tile per loan field and the two buttons.
 * It binds no variables.
 */
public final class RequestLoanConfirmationBinding extends BindingBase {

    public final CustomToolbarLayout toolbar;
    public final CustomTileWithSubTitle tileCustomerName;
    public final CustomTileWithSubTitle tilePhoneNumber;
    public final CustomTileWithSubTitle tileMonthlyIncome;
    public final CustomTileWithSubTitle tileLoanAmount;
    public final CustomTileWithSubTitle tileTenure;
    public final CustomTileWithSubTitle tileLoanType;
    public final CustomTileWithSubTitle tileBranch;
    public final CustomTwoOptionButton actionButtons;

    /**
     * Layout id to bindings-array slot. These numbers must match the indices the private
     * constructor casts, so a view added here needs a field and a cast at the same index.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.customToolbarLayout, 1);
        viewIdMap.put(R.id.customerName, 2);
        viewIdMap.put(R.id.phoneNumber, 3);
        viewIdMap.put(R.id.monthlyIncome, 4);
        viewIdMap.put(R.id.loanAmount, 5);
        viewIdMap.put(R.id.tenure, 6);
        viewIdMap.put(R.id.loanType, 7);
        viewIdMap.put(R.id.chooseBranch, 8);
        viewIdMap.put(R.id.customTwoOptionButton, 9);
    }

    public RequestLoanConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the array length: slot 0 for the root plus the nine mapped ids, so the largest
        // index here must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private RequestLoanConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (CustomToolbarLayout) bindings[1];
        this.tileCustomerName = (CustomTileWithSubTitle) bindings[2];
        this.tilePhoneNumber = (CustomTileWithSubTitle) bindings[3];
        this.tileMonthlyIncome = (CustomTileWithSubTitle) bindings[4];
        this.tileLoanAmount = (CustomTileWithSubTitle) bindings[5];
        this.tileTenure = (CustomTileWithSubTitle) bindings[6];
        this.tileLoanType = (CustomTileWithSubTitle) bindings[7];
        this.tileBranch = (CustomTileWithSubTitle) bindings[8];
        this.actionButtons = (CustomTwoOptionButton) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's dataBinding tag, which is where
        // DataBindingUtil.getBinding looks it up from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first, empty, executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read only under this lock, so hasPendingBindings and
        // executeBindings cannot see a half-done update.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // No bound variables; only clears the dirty flag.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 1 before the first
     * rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
