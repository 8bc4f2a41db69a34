/*
 * Binds the full customer form. mapBindings locates thirty views by id into slots 1 to 30, and the
 * private constructor hands twenty-two of them to CustomerFormBindingBase as public fields.
 * Headings and containers such as textCustomerInfo, customerSignature and drawableTitle are
 * located but reach no field. The class keeps only a dirty flag: construction and invalidateAll
 * set it, and executeBindings clears it without setting any view.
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
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public final class CustomerFormBinding2 extends CustomerFormBindingBase {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    public CustomerFormBinding2(DataBindingComponent bindingComponent, View root) {
        // 31 slots, one above the highest index 30. An id given index 31 would also need this
        // count raised, since mapBindings sizes its array from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIndexes));
    }

    private CustomerFormBinding2(DataBindingComponent bindingComponent, View root, Object[] viewSet) {
        // The view with id appointmentTimeWithCustomer becomes the base field appointmentTime.
        // Likewise staffID and supervisorID below become staffId and supervisorId.
        // Only the full form has this input. Slot 29 holds it, and slot 28 holds its label.
        // Order must match CustomerFormBindingBase's constructor exactly, with customerDecision
        // between customTwoOptionButton and customerInterestLevel. All tiles share one type, so
        // swapping two still compiles and only shows up as wrong data on screen.
        super(bindingComponent, root, (CustomTileWithSubTitle) viewSet[6], (CustomTileWithSubTitle) viewSet[11], (CustomTileWithSubTitle) viewSet[13], (CustomTileWithSubTitle) viewSet[15], (CustomToolbarLayout) viewSet[1], (CustomTwoOptionButton) viewSet[30], (CustomTextInputLayout) viewSet[29], (CustomTileWithSubTitle) viewSet[12], (CustomTileWithSubTitle) viewSet[4], (CustomTileWithSubTitle) viewSet[10], (CustomTileWithSubTitle) viewSet[14], (CustomTileWithSubTitle) viewSet[19], (CustomTileWithSubTitle) viewSet[9], (CustomTileWithSubTitle) viewSet[5], (ImageView) viewSet[25], (CustomTileWithSubTitle) viewSet[8], (CustomTileWithSubTitle) viewSet[7], (View) viewSet[27], (CustomTileWithSubTitle) viewSet[18], (CustomTileWithSubTitle) viewSet[17], (CustomTileWithSubTitle) viewSet[21], (CustomTileWithSubTitle) viewSet[20]);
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
        // No values are pushed to any view, so a rebind only marks the form clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the next rebind.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        SparseIntArray array = new SparseIntArray();

        // These indexes are the viewSet slots the constructor reads. Slots 1, 4 to 15, 17 to 21,
        // 25, 27, 29 and 30 feed base fields; slots 2, 3, 16, 22 to 24, 26 and 28 are only
        // located.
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
       
        // The signature title, the signature area, its layout and drawableTitle get slots but no
        // field; of this group only icon (25) and the separator line (27) reach the base.
        array.put(R.id.customerSignatureTitle, 22);
        array.put(R.id.customerSignature, 23);
        array.put(R.id.layout, 24);
        array.put(R.id.icon, 25);
        array.put(R.id.drawableTitle, 26);
        array.put(R.id.signatureSeparatorLine, 27);

        array.put(R.id.textCustomerDecision, 28);
        array.put(R.id.customerDecision, 29);
        array.put(R.id.customTwoOptionButton, 30);
        viewIndexes = array;
    }
}
