/*
 * Builds the binding for a code-entry layout on a ConstraintLayout root: it maps five ids into a
 * six-slot array, clears the root's tag, stores this binding on root under R.id.dataBinding and
 * calls invalidateAll, with the dirty-flag methods tracking a single pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import kh.com.sathapana.referral.R;

public final class OtpBinding extends SimpleBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.customToolbarLayout, 1);
        viewIdMap.put(R.id.secondaryHeaderView, 2);
        viewIdMap.put(R.id.txt_pin_entry, 3);
        viewIdMap.put(R.id.des_otp, 4);
        viewIdMap.put(R.id.txtResendCode, 5);
    }

    public OtpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private OtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // SimpleBaseBinding takes only the component and root, so of the mapped slots only slot 0,
        // the root layout, is read here.
        super(bindingComponent, root
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No bound variables; only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


}
