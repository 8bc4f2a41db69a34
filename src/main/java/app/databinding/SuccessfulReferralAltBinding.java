/*
 * Binds a referral success layout that contains a NestedScrollView. It maps eleven slots with
 * ViewDataBinding.mapBindings and passes the home button, the name and phone number rows and the
 * referral number text to ButtonTwoTitlesAltBinding. The other six views are kept only as locals.
 * The constructor then registers the binding on the root, sets dirtyFlags to 1 and requests a
 * rebind. executeBindings only resets that flag, so views keep whatever the layout or callers give
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public final class SuccessfulReferralAltBinding extends ButtonTwoTitlesAltBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public SuccessfulReferralAltBinding(DataBindingComponent localFieldObject, View root) {
        this(localFieldObject, root, ViewDataBinding.mapBindings(localFieldObject, root, 11, null, viewIdIndexes));
    }

    private SuccessfulReferralAltBinding(DataBindingComponent localFieldObject, View root, Object[] bindings) {
        // Slots 9, 6, 7 and 8 line up with the base parameters actionButton, firstTitle,
        // secondTitle and contentText. So btnHome becomes actionButton, name becomes firstTitle,
        // phoneNumber becomes secondTitle and tvReferralNo becomes contentText.
        super(localFieldObject, root, (MaterialButton) bindings[9], (CustomTitleWithContentHorizontal) bindings[6], (CustomTitleWithContentHorizontal) bindings[7], (CustomTextView) bindings[8]);
        // Views mapped by the layout but not kept as fields
        CustomTwoOptionButton customTwoOptionButton = (CustomTwoOptionButton) bindings[10];
        // Each cast throws ClassCastException if the view with that id has a different type. A
        // view absent from the layout leaves its slot null, which casts without error.
        AppCompatImageView icCheck = (AppCompatImageView) bindings[2];
        LinearLayoutCompat linear = (LinearLayoutCompat) bindings[5];
        NestedScrollView nestedScrollViewLayout = (NestedScrollView) bindings[1];
        CustomTextView tvSuccessfulTitle = (CustomTextView) bindings[3];
        CustomTextView tvTitle = (CustomTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Reports true from construction until executeBindings runs, and again after every
     * invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdIndexes.put(R.id.nestedScrollViewLayout, 1);
        viewIdIndexes.put(R.id.icCheck, 2);
        viewIdIndexes.put(R.id.tvSuccessfulTitle, 3);
        viewIdIndexes.put(R.id.tvTitle, 4);
        viewIdIndexes.put(R.id.linear, 5);
        viewIdIndexes.put(R.id.name, 6);
        viewIdIndexes.put(R.id.phoneNumber, 7);
        viewIdIndexes.put(R.id.tvReferralNo, 8);
        viewIdIndexes.put(R.id.btnHome, 9);
        // The highest slot is 10, so 11 array entries cover these ten ids plus the root at slot 0.
        viewIdIndexes.put(R.id.customTwoOptionButton, 10);
    }
}
