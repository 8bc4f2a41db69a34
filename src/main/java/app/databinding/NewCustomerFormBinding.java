/*
 * Builds the binding for a new-customer registration form: mapBindings fills a 30-slot array from
 * the root, with sViewsWithIds giving each id its slot. The private constructor casts 23 of those
 * slots and hands them to RegistrationFormBinding. The root itself, slot 0, is both passed on and
 * has its tag cleared. One dirty flag moves from -1 to 1 at construction and back to 0 in
 * executeBindings, which updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kh.com.sathapana.referral.R;

public final class NewCustomerFormBinding extends RegistrationFormBinding {

    /**
     * Slots 1 to 29 follow the order of the layout's ids; with the root at 0 the array needs 30
     * entries, the size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customToolbarLayout, 1);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.scrollViewLayout, 2);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.mainLayout, 3);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customerName, 4);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.chooseGender, 5);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.radioGenderList, 6);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.genderOptionsGrp, 7);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.age, 8);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.occupation, 9);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.phoneNumber, 10);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.familyStatus, 11);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customerPriority, 12);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.annualSavings, 13);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.chooseCustomerInterestLevel, 14);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.radioLevelList, 15);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.levelOptionsGrp, 16);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.appointmentTimeWithCustomer, 17);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.appointmentDate, 18);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.chooseBranch, 19);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.textCustomerRecommendByBankStaff, 20);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.staffName, 21);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.staffID, 22);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.department, 23);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.supervisorName, 24);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.supervisorID, 25);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customerSign, 26);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.checkBoxTermCondition, 27);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.txtTermCondition, 28);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customTwoOptionButton, 29);
    }
    public long mDirtyFlags = -1L;

    public NewCustomerFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    /**
     * Arguments follow RegistrationFormBinding's parameter order, not slot order: age (8) comes
     * first, then annualSavings (13), appointmentDate (18) before appointmentTimeWithCustomer
     * (17), and the root ConstraintLayout (0) sits eighteenth. Slots 2, 3, 5, 7, 14, 16 and 20 are
     * mapped but not passed. Each cast throws ClassCastException if the layout's view at that slot
     * has another type, for example if phoneNumber (10) is not a PhoneNumberInputView or the
     * gender and level lists (6, 15) are not RecyclerViews.
     */
    private NewCustomerFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[8]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[13]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[18]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[17]
            , (android.widget.CheckBox) bindings[27]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[19]
            , (kh.com.sathapana.referral.ui.custom.CustomToolbarLayout) bindings[1]
            , (kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton) bindings[29]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[4]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[12]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[26]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[23]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[11]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[9]
            , (kh.com.sathapana.referral.ui.custom.PhoneNumberInputView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[22]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[21]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[25]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[28]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be fetched later from the root view through the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 so the first executeBindings has pending work to clear.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 is all this binding does here; no view value is set.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Synchronised on this, like the writers of mDirtyFlags, so the read sees their latest
        // value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
