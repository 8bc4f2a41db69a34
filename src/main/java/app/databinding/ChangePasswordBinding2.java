/*
 * Binds the change-password layout to typed view fields and evaluates no data expressions. The
 * public constructor has mapBindings walk the inflated view tree into a 13-slot array. Each view
 * whose id is a key of viewIdMap goes to its mapped slot, and the root goes to slot 0. The private
 * constructor then casts the slots and passes them to the superclass. mDirtyFlags is the only
 * state: the constructor and invalidateAll set it to 0x1 before requestRebind(), executeBindings
 * resets it to 0, and hasPendingBindings reports true only in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import kh.com.sathapana.referral.R;

public final class ChangePasswordBinding2 extends ReferralFormBindingTwo  {

    /**
     * Slot numbers 1 to 12 must stay below the array size of 13 passed to mapBindings, since slot
     * 0 is kept for the root. A view whose id is absent from the tree leaves its slot null.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.customToolbarLayout, 1);
        viewIdMap.put(R.id.mainLayout, 2);
        viewIdMap.put(R.id.secondaryHeaderView, 3);
        viewIdMap.put(R.id.password, 4);
        viewIdMap.put(R.id.newPassword, 5);
        viewIdMap.put(R.id.confirm_new_password, 6);
        viewIdMap.put(R.id.txtFirstCondition, 7);
        viewIdMap.put(R.id.txtSecondCondition, 8);
        viewIdMap.put(R.id.txtThirdCondition, 9);
        viewIdMap.put(R.id.txtForthCondition, 10);
        viewIdMap.put(R.id.btnSave, 11);
        viewIdMap.put(R.id.customTwoOptionButton, 12);
    }

    public ChangePasswordBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }
    private ChangePasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views by position, not by slot number. For example, R.id.btnSave
        // sits in slot 11 but is passed first, and the root in slot 0 is passed eighth.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[6]
            , (kh.com.sathapana.referral.ui.custom.CustomToolbarLayout) bindings[1]
            , (kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[5]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[7]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[10]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[8]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[9]
            );
        // The root, slot 0, is passed as infoContainer, so its tag is cleared through that field.
        this.infoContainer.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets data binding find this
        // object again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass has no view work and only clears the flag. Every read and
        // write of mDirtyFlags in these methods takes the same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
