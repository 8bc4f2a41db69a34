/*
 * Maps the phone-input layout into a five-slot array through viewIdMap and hands the toolbar,
 * input and header views to the superclass. mDirtyFlags holds the pending state: the constructor
 * and g() set it to 0x1 and then call k(). c() resets it to 0, and f() returns whether it is
 * non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import kh.com.sathapana.referral.R;

public final class PhoneInputBinding extends SplitViewBindingBase  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.customToolbarLayout, 1);
        viewIdMap.put(R.id.secondaryHeaderView, 2);
        viewIdMap.put(R.id.edtInPutPhone, 3);
        viewIdMap.put(R.id.submit, 4);
    }

    public PhoneInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private PhoneInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The input from slot 3 is cast to CustomTextInputLayout here. The root in slot 0 is cast
        // only so its tag can be cleared.
        super(bindingComponent, root
            , (kh.com.sathapana.referral.ui.custom.CustomToolbarLayout) bindings[1]
            , (kh.com.sathapana.referral.ui.custom.CustomTextInputLayout) bindings[3]
            , (kh.com.sathapana.referral.ui.custom.SecondaryHeaderView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        k();
    }

    /**
     * c() resets under the lock. A concurrent g() therefore either lands before the reset or
     * leaves 0x1 for f() to see afterwards.
     */
    @Override
    public final void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * g() sets the flag before calling k(), so the flag is already 0x1 when k() is reached.
     */
    @Override
    public final void g() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        k();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
