/*
 * Binds the camera preview layout. A static table maps layout ids to slot numbers, mapBindings
 * collects the views into an 11-slot array, and the private constructor hands chosen slots to
 * CameraBinding's fields. The binding then registers itself on the root under R.id.dataBinding and
 * tracks pending work in mDirtyFlags: the constructor and invalidateAll set it to 1,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.sathapana.referral.R;

public final class CameraPreviewBinding extends CameraBinding  {

    /**
     * Slot numbers 1 to 10 index the array that mapBindings returns; slot 0 is not in the table
     * and is read as the ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cameraView, 1);
        VIEWS_WITH_IDS.put(R.id.display_image_view, 2);
        VIEWS_WITH_IDS.put(R.id.view2, 3);
        VIEWS_WITH_IDS.put(R.id.view, 4);
        VIEWS_WITH_IDS.put(R.id.appBarLayout, 5);
        VIEWS_WITH_IDS.put(R.id.imvBack, 6);
        VIEWS_WITH_IDS.put(R.id.customTextView19, 7);
        VIEWS_WITH_IDS.put(R.id.customTextView20, 8);
        VIEWS_WITH_IDS.put(R.id.btnTakePhoto, 9);
        VIEWS_WITH_IDS.put(R.id.btnCancel, 10);
    }

    public CameraPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 11 must stay one above the highest slot in VIEWS_WITH_IDS; a smaller count
        // would put bindings[10] out of range.
        this(bindingComponent, root, CameraPreviewBinding.mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }
    /**
     * Each cast throws ClassCastException if the view found at that id has another type, so the
     * layout and this binding must change together.
     */
    private CameraPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (com.camerakit.CameraKitView) bindings[1]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[7]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        // the app bar is only checked for its type
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Register this as tag for ViewTag
        root.setTag(R.id.dataBinding, this);
        // The field initializer set every bit just after super() returned; narrowing the flag to
        // bit 1 leaves one full rebind pending.
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Repeated calls leave the same single bit set, so invalidating twice still means one pending
     * pass.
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
        // True from construction or invalidateAll until executeBindings runs; for example, a flag
        // of 1 gives true and 0 gives false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No view is updated because this binding holds no variables to push into views; clearing the
     * flag is the whole pass.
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
