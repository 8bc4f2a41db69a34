/*
 * Binds the selfie-capture screen: mapBindings finds ten views from the root using sViewsWithIds,
 * and the private constructor forwards eight of them to TakeProfilePictureActivityBinding. These
 * are the camera view, four image buttons, the preview image and two texts. Afterwards the root
 * carries this binding under the dataBinding tag, and the dirty flag reads 1 until executeBindings
 * clears it to 0 without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kh.com.sathapana.referral.R;

public final class TakeSelfieBinding extends TakeProfilePictureActivityBinding {

    /**
     * The highest slot, 9, plus the root at 0 gives the array size of 10 used in the public
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.imvBack, 1);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.textTakeAPicture, 2);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.cameraView, 3);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.imageViewProfile, 4);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.textTakePhotoDesc, 5);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.layoutBottom, 6);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.imageTakeSelfie, 7);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.btnCancel, 8);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.imageSwitchCamera, 9);
    }
    public long mDirtyFlags = -1L;

    public TakeSelfieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout at that slot, or construction fails with
     * ClassCastException; cameraView (3), for instance, must be a CameraKitView.
     */
    private TakeSelfieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow TakeProfilePictureActivityBinding's parameter order: btnCancel (8), cameraView (3),
        // imageSwitchCamera (9), imageTakeSelfie (7), imageViewProfile (4), imvBack (1), then the
        // two text views (2, 5). layoutBottom (6) is mapped but not passed on.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (com.camerakit.CameraKitView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[2]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the root's tag; the root itself is not passed to the superclass.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll runs after the tag is set, leaving mDirtyFlags at 1 rather than the
        // field's initial -1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
        // hasPendingBindings therefore returns true from construction until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
