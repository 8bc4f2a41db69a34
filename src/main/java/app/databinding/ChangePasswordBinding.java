/*
 * Binds the change-password layout by looking up its toolbar, header, three password inputs, four
 * condition texts and save button into an 11-slot array. None of these views is stored: the
 * superclass receives only the component and root, and each slot is cast only to confirm its type.
 * The instance registers itself on the root and keeps the same dirty-flag cycle, set to 1 on
 * construction and by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.SecondaryHeaderView;

public final class ChangePasswordBinding extends SignInBaseBinding  {

    /**
     * Ids map to slots 1 to 10; slot 0 is not listed and is read as the ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.customToolbarLayout, 1);
        VIEWS_WITH_IDS.put(R.id.secondaryHeaderView, 2);
        VIEWS_WITH_IDS.put(R.id.password, 3);
        VIEWS_WITH_IDS.put(R.id.newPassword, 4);
        VIEWS_WITH_IDS.put(R.id.confirm_new_password, 5);
        VIEWS_WITH_IDS.put(R.id.txtFirstCondition, 6);
        VIEWS_WITH_IDS.put(R.id.txtSecondCondition, 7);
        VIEWS_WITH_IDS.put(R.id.txtThirdCondition, 8);
        VIEWS_WITH_IDS.put(R.id.txtForthCondition, 9);
        VIEWS_WITH_IDS.put(R.id.btnSave, 10);
    }

    public ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 11 has to cover slot 10, used by btnSave.
        this(bindingComponent, root, ChangePasswordBinding.mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }
    private ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component and root go up; the casts below are the only use made of the
        // looked-up array.
        super(bindingComponent, root);
        // the views are only checked for their types
        MaterialButton btnSave = (MaterialButton) bindings[10];
        // A view of the wrong type at any of these ids throws ClassCastException while the binding
        // is being constructed.
        CustomTextInputLayout confirmNewPassword = (CustomTextInputLayout) bindings[5];
        CustomToolbarLayout customToolbarLayout = (CustomToolbarLayout) bindings[1];
        CustomTextInputLayout newPassword = (CustomTextInputLayout) bindings[4];
        CustomTextInputLayout password = (CustomTextInputLayout) bindings[3];
        SecondaryHeaderView secondaryHeaderView = (SecondaryHeaderView) bindings[2];
        CustomTextView txtFirstCondition = (CustomTextView) bindings[6];
        CustomTextView txtForthCondition = (CustomTextView) bindings[9];
        CustomTextView txtSecondCondition = (CustomTextView) bindings[7];
        CustomTextView txtThirdCondition = (CustomTextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Register this as tag for ViewTag
        root.setTag(R.id.dataBinding, this);
        // Runs after super() and the field initializer, so it replaces the all-ones starting value
        // with a single pending bit.
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Setting the bit again while it is already set changes nothing, so repeated calls stay
     * idempotent apart from the extra requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock the setters use, so a change made on another thread
        // is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing the flag is the whole pass; afterwards hasPendingBindings returns false until
     * invalidateAll is called.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
