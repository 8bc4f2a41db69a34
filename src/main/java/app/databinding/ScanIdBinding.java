/*
 * Binds the ID-scan camera screen. mapBindings fills eleven slots, ten by id and slot 0 by its
 * layout tag, and the constructor passes eight of the views to CameraPreviewBaseBinding in that
 * class's parameter order. The screen binds no variables, so executeBindings only clears
 * dirtyFlags, and hasPendingBindings stays true from construction or invalidateAll until that
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.utils.mlkit.camera.CameraSourcePreview;

public final class ScanIdBinding extends CameraPreviewBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Slots 1 to 10 are found by id. The highest slot, 10, is why the array size below is 11.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.camera_source_preview, 1);
        viewIds.put(R.id.graphics_overlay, 2);
        viewIds.put(R.id.view2, 3);
        viewIds.put(R.id.view, 4);
        viewIds.put(R.id.appBarLayout, 5);
        viewIds.put(R.id.imvBack, 6);
        viewIds.put(R.id.textScanNID, 7);
        viewIds.put(R.id.textAlignNID, 8);
        viewIds.put(R.id.textCountDown, 9);
        viewIds.put(R.id.btnTakePhotoOrScan, 10);
    }

    public ScanIdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private ScanIdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the base parameter order: the AppCompatButton from slot 10 first, then
        // the preview from slot 1, the image button from slot 6, three texts from slots 8, 9 and
        // 7, and two plain views from slots 4 and 3.
        super(bindingComponent, root, (AppCompatButton) bindings[10], (CameraSourcePreview) bindings[1],
                (AppCompatImageButton) bindings[6], (CustomTextView) bindings[8], (CustomTextView) bindings[9],
                (CustomTextView) bindings[7], (View) bindings[4], (View) bindings[3]);
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets the binding be found later from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There are no bound values, so nothing but the flag changes.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Marks everything dirty again. Since there is nothing to write, the pass this requests
        // only clears the flag.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
