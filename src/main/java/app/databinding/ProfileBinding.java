/*
 * Binds the profile layout to the typed fields of ProfileBindingBase and evaluates no data
 * expressions. mapBindings walks the view tree into a 16-slot array, using viewIdMap to place each
 * view that has an id. The private constructor casts twelve of those slots into the base
 * constructor. mDirtyFlags tracks one pending pass: the constructor and invalidateAll set it to
 * 0x1, executeBindings only zeroes it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import kh.com.sathapana.referral.R;

public final class ProfileBinding extends ProfileBindingBase  {

    /**
     * Slots run from 1 to 15, with slot 0 kept for the root, which is why mapBindings is sized 16.
     * An id missing from the inflated tree leaves both its slot and its field null.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.customToolbarLayout, 1);
        viewIdMap.put(R.id.imvBack, 2);
        viewIdMap.put(R.id.tvToolbarTitle, 3);
        viewIdMap.put(R.id.nestedScrollView, 4);
        viewIdMap.put(R.id.header, 5);
        viewIdMap.put(R.id.imageProfile, 6);
        viewIdMap.put(R.id.btnCamera, 7);
        viewIdMap.put(R.id.txtProfileUsername, 8);
        viewIdMap.put(R.id.txtReferralId, 9);
        viewIdMap.put(R.id.username, 10);
        viewIdMap.put(R.id.phoneNumber, 11);
        viewIdMap.put(R.id.birthDate, 12);
        viewIdMap.put(R.id.nIbNumber, 13);
        viewIdMap.put(R.id.accountNumber, 14);
        viewIdMap.put(R.id.customTwoOptionButton, 15);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. R.id.accountNumber in
        // slot 14 becomes accountNumberInput, R.id.imvBack in slot 2 becomes backButton, and
        // R.id.customToolbarLayout in slot 1 is cast to MaterialToolbar for toolbar. The root in
        // slot 0 must be a CustomRelativeLayout for the cast below to succeed.
        super(bindingComponent, root
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[14]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[13]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[11]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[8]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[9]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[10]
            );
        ((kh.com.sathapana.referral.ui.custom.CustomRelativeLayout) bindings[0]).setTag(null);
        // The binding is stored on the root under R.id.dataBinding so it can be recovered from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The field initializer has already run, so 0x1 replaces the all-ones start value
                // before requestRebind() is called.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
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
        // Assigning 0x1 instead of OR-ing it in is enough, because 0x1 is the only flag this class
        // uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
