/*
 * Binds the customer information layout. The public constructor maps the root into a 33-slot array
 * using VIEW_IDS. The private constructor casts 22 of those views into the ProfileSettingsBinding
 * constructor, clears slot 0's tag, stores itself as the root's R.id.dataBinding tag and marks a
 * rebind pending. The three overrides then share mDirtyFlags under this object's lock:
 * invalidateAll() sets it to 1 and schedules a rebind, executeBindings() resets it to 0, and
 * hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public final class CustomerInfoBinding3 extends ProfileSettingsBinding {

    /**
     * Ids fill slots 1 to 32, so the array size requested below is 33 (32 plus one). A slot whose
     * id has no matching view in the layout stays null in the array.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.customToolbarLayout, 1);
        VIEW_IDS.put(R.id.constraint, 2);
        VIEW_IDS.put(R.id.textCustomerInfo, 3);
        VIEW_IDS.put(R.id.customerName, 4);
        VIEW_IDS.put(R.id.txtPhoneNumber, 5);
        VIEW_IDS.put(R.id.customerNibTitle, 6);
        VIEW_IDS.put(R.id.customerSignature, 7);
        VIEW_IDS.put(R.id.layout, 8);
        VIEW_IDS.put(R.id.icon, 9);
        VIEW_IDS.put(R.id.drawableTitle, 10);
        VIEW_IDS.put(R.id.nidSeparatorLine, 11);
        VIEW_IDS.put(R.id.txtBranch, 12);
        VIEW_IDS.put(R.id.txtLoanType, 13);
        VIEW_IDS.put(R.id.txtTenure, 14);
        VIEW_IDS.put(R.id.textRequiredInfo, 15);
        VIEW_IDS.put(R.id.txtCustomerNameRequired, 16);
        VIEW_IDS.put(R.id.txtCIFNumber, 17);
        VIEW_IDS.put(R.id.accountNumber, 18);
        VIEW_IDS.put(R.id.txtLoanTypeRequired, 19);
        VIEW_IDS.put(R.id.amlCheck, 20);
        VIEW_IDS.put(R.id.uploadImageTitle, 21);
        VIEW_IDS.put(R.id.layoutAttachment, 22);
        VIEW_IDS.put(R.id.imageDoc1, 23);
        VIEW_IDS.put(R.id.layoutDoc1, 24);
        VIEW_IDS.put(R.id.iconDoc1, 25);
        VIEW_IDS.put(R.id.drawableTitleDoc1, 26);
        VIEW_IDS.put(R.id.imageDoc2, 27);
        VIEW_IDS.put(R.id.layoutDoc2, 28);
        VIEW_IDS.put(R.id.iconDoc2, 29);
        VIEW_IDS.put(R.id.drawableTitleDoc2, 30);
        VIEW_IDS.put(R.id.separatorLine, 31);
        VIEW_IDS.put(R.id.customTwoOptionButton, 32);
    }

    /**
     * Replaced by 1 in the constructor body before the first rebind is requested. Only 0 and 1 are
     * written by the methods below.
     */
    public long mDirtyFlags = -1L;

    public CustomerInfoBinding3(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 33, null, VIEW_IDS));
    }

    private CustomerInfoBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // Views go in the superclass parameter order, not slot order: 18, 1, 32, 4 and so on.
        // Slots 2, 3, 8, 10, 15, 20, 21, 22, 24 and 28 are mapped but not passed. Slot 7, from
        // R.id.customerSignature, must be a ConstraintLayout, and slots 11 and 31 are taken as
        // plain View. A type mismatch in the layout throws ClassCastException here.
        super(component, root, (CustomTileWithSubTitle) bindings[18], (CustomToolbarLayout) bindings[1],
                (CustomTwoOptionButton) bindings[32], (CustomTileWithSubTitle) bindings[4],
                (CustomTextView) bindings[6], (ConstraintLayout) bindings[7], (CustomTextView) bindings[26],
                (CustomTextView) bindings[30], (ImageView) bindings[9], (ImageView) bindings[25],
                (ImageView) bindings[29], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[27],
                (View) bindings[11], (View) bindings[31], (CustomTileWithSubTitle) bindings[12],
                (CustomTileWithSubTitle) bindings[17], (CustomTileWithSubTitle) bindings[16],
                (CustomTileWithSubTitle) bindings[13], (CustomTileWithSubTitle) bindings[19],
                (CustomTileWithSubTitle) bindings[5], (CustomTileWithSubTitle) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This keyed tag is separate from the plain tag cleared on slot 0 just above, so both
        // calls take effect.
        root.setTag(R.id.dataBinding, this);
        // Written under the same lock that executeBindings() and hasPendingBindings() take, and before requestRebind() runs.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Runs the (empty) bindings and clears the pending flag.
    @Override
    public final void executeBindings() {
        // No variables are bound to views, so executing only resets the flag. After this runs,
        // hasPendingBindings() returns false until invalidateAll() is called again.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, by which point the flag already reads 1.
        requestRebind();
    }

}
