/*
 * Binds the shorter customer form, which has the same info, staff and signature views as the full
 * form but no decision heading or input. mapBindings fills slots 1 to 28, and the constructor
 * passes twenty-one of them to CustomerFormLiteBindingBase. The class keeps only a dirty flag,
 * which construction and invalidateAll set and executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public final class CustomerFormLiteBinding extends CustomerFormLiteBindingBase {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    public CustomerFormLiteBinding(DataBindingComponent bindingComponent, View root) {
        // 29 slots, one above the highest index 28, and two fewer than the full form's 31.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewIndexes));
    }

    private CustomerFormLiteBinding(DataBindingComponent bindingComponent, View root, Object[] viewSet) {
        // Slot 28 here, where CustomerFormBinding2 uses 30, because this layout has no decision
        // label or input.
        // Order must match CustomerFormLiteBindingBase, with no input between
        // customTwoOptionButton and customerInterestLevel. Tiles share one type, so a swap
        // compiles and only shows up as wrong data.
        super(bindingComponent, root, (CustomTileWithSubTitle) viewSet[6], (CustomTileWithSubTitle) viewSet[11], (CustomTileWithSubTitle) viewSet[13], (CustomTileWithSubTitle) viewSet[15], (CustomToolbarLayout) viewSet[1], (CustomTwoOptionButton) viewSet[28], (CustomTileWithSubTitle) viewSet[12], (CustomTileWithSubTitle) viewSet[4], (CustomTileWithSubTitle) viewSet[10], (CustomTileWithSubTitle) viewSet[14], (CustomTileWithSubTitle) viewSet[19], (CustomTileWithSubTitle) viewSet[9], (CustomTileWithSubTitle) viewSet[5], (ImageView) viewSet[25], (CustomTileWithSubTitle) viewSet[8], (CustomTileWithSubTitle) viewSet[7], (View) viewSet[27], (CustomTileWithSubTitle) viewSet[18], (CustomTileWithSubTitle) viewSet[17], (CustomTileWithSubTitle) viewSet[21], (CustomTileWithSubTitle) viewSet[20]);
        // Replaced by 1 under the lock below before requestRebind runs.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) viewSet[0]).setTag(null);
        // Slot 0's ConstraintLayout has just had its tag cleared; the root now carries this
        // binding under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only marks the form clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and after each invalidateAll
            // until the next rebind.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 again makes hasPendingBindings true until the requested rebind runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        SparseIntArray array = new SparseIntArray();

        // Ids 1 to 27 take the same slots as in CustomerFormBinding2, so both constructors read
        // the tiles, icon and separator at identical indexes.
        array.put(R.id.customToolbarLayout, 1);
        array.put(R.id.constraint, 2);
        array.put(R.id.textCustomerInfo, 3);
        array.put(R.id.customerName, 4);

        array.put(R.id.gender, 5);
        array.put(R.id.age, 6);
        array.put(R.id.occupation, 7);

        array.put(R.id.mobileNumber, 8);
        array.put(R.id.familyStatus, 9);
        array.put(R.id.customerPriority, 10);

        array.put(R.id.annualSavings, 11);
        array.put(R.id.customerInterestLevel, 12);

        array.put(R.id.appointmentTimeWithCustomer, 13);
        array.put(R.id.date, 14);
        array.put(R.id.branch, 15);
        array.put(R.id.textCustomerRecommendByBankStaff, 16);

        array.put(R.id.staffName, 17);
        array.put(R.id.staffID, 18);
        array.put(R.id.department, 19);

        array.put(R.id.supervisorName, 20);
        array.put(R.id.supervisorID, 21);
        
        array.put(R.id.customerSignatureTitle, 22);
        array.put(R.id.customerSignature, 23);
        array.put(R.id.layout, 24);
        array.put(R.id.icon, 25);
        array.put(R.id.drawableTitle, 26);
        array.put(R.id.signatureSeparatorLine, 27);
     
        // The two-option button moves down to 28 once the decision label and input are absent; no
        // other id shifts.
        array.put(R.id.customTwoOptionButton, 28);

        viewIndexes = array;
    }
}
