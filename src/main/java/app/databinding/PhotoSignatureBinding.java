/*
 * Builds the binding for a photo-and-signature layout on a ConstraintLayout root: a signature pad,
 * a signature image, a progress bar, a take-photo button, a two-option button and a toolbar. The
 * public constructor maps nine ids into a 10-slot array; the private one passes six slots to
 * SignatureCaptureBinding, stores this binding on root under R.id.dataBinding and calls
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import kh.com.sathapana.referral.R;

public final class PhotoSignatureBinding extends SignatureCaptureBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.customToolbarLayout, 1);
        viewIdMap.put(R.id.constraint, 2);
        viewIdMap.put(R.id.textCustomerInfo, 3);
        viewIdMap.put(R.id.view, 4);
        viewIdMap.put(R.id.viewSignature, 5);
        viewIdMap.put(R.id.silkySignaturePad, 6);
        viewIdMap.put(R.id.progressLoading, 7);
        viewIdMap.put(R.id.btnTakePhoto, 8);
        viewIdMap.put(R.id.customTwoOptionButton, 9);
    }

    public PhotoSignatureBinding(DataBindingComponent bindingComponent, View root) {
        // The size 10 covers slots 0 to 9; customTwoOptionButton at 9 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private PhotoSignatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow SignatureCaptureBinding's parameter order: button 8, toolbar 1, option
        // buttons 9, progress bar 7, signature pad 6, signature image 5.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (kh.com.sathapana.referral.ui.custom.CustomToolbarLayout) bindings[1]
            , (kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (kh.com.sathapana.referral.ui.custom.silkysignature.view.SilkySignaturePad) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting one bit is enough, since hasPendingBindings tests only for nonzero.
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
