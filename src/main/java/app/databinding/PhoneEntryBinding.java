/*
 * Binds the phone-entry layout. mapBindings fills a five-slot array, with the root at slot 0 and
 * the four id-mapped views at slots 1 to 4, and the private constructor casts them into the
 * superclass. The constructor and invalidateAll set mDirtyFlags to 0x1 and call requestRebind().
 * executeBindings only clears the flag, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import kh.com.sathapana.referral.R;

public final class PhoneEntryBinding extends PhoneEntryBindingBase  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.customToolbarLayout, 1);
        viewIdMap.put(R.id.secondaryHeaderView, 2);
        viewIdMap.put(R.id.edtInPutPhone, 3);
        viewIdMap.put(R.id.submit, 4);
    }

    public PhoneEntryBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 is the root plus the four entries of viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private PhoneEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fixes the argument order. edtInPutPhone from slot 3 goes second, cast to
        // PhoneNumberInputView, and the root from slot 0 goes third.
        super(bindingComponent, root
            , (kh.com.sathapana.referral.ui.custom.CustomToolbarLayout) bindings[1]
            , (kh.com.sathapana.referral.ui.custom.PhoneNumberInputView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (kh.com.sathapana.referral.ui.custom.SecondaryHeaderView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // The root's tag is cleared through the container field, since slot 0 was passed under
        // that name.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set to 0x1 before this call, so a pass is already marked pending when the
        // rebind is requested.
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
