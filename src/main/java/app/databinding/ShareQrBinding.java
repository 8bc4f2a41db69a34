/*
 * Binds the QR sharing screen. The public constructor maps the root into a ten-slot array with
 * VIEW_IDS, and four of those views go to ShareQrBindingBase, which stores them as button,
 * editText, imageView and textView. The constructor then clears the NestedScrollView root's tag,
 * registers itself on the root and marks a rebind pending. The three overrides read, set or clear
 * that same mDirtyFlags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class ShareQrBinding extends ShareQrBindingBase {
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.icCheck, 1);
        VIEW_IDS.put(R.id.tvSuccessfulTitle, 2);
        VIEW_IDS.put(R.id.tvScanQrTitle, 3);
        VIEW_IDS.put(R.id.imgVQrCode, 4);
        VIEW_IDS.put(R.id.tvReferralNo, 5);
        VIEW_IDS.put(R.id.tlRequestServiceType, 6);
        VIEW_IDS.put(R.id.editTextRequestServiceType, 7);
        VIEW_IDS.put(R.id.shareBtn, 8);
        VIEW_IDS.put(R.id.confirmBtn, 9);
    }

    /**
     * The constructor body replaces -1 with 1 before requesting the first rebind.
     */
    public long mDirtyFlags = -1L;

    public ShareQrBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, VIEW_IDS));
    }

    private ShareQrBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Tracing the slots: confirmBtn at 9 becomes button, editTextRequestServiceType at 7
        // becomes editText, imgVQrCode at 4 becomes imageView, and tvReferralNo at 5 becomes
        // textView. shareBtn at 8 is mapped but not passed on.
        super(component, root,
                (MaterialButton) bindings[9],
                (TextInputEditText) bindings[7],
                (AppCompatImageView) bindings[4],
                (CustomTextView) bindings[5]);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flag stays nonzero, so hasPendingBindings() returns true until executeBindings() clears it.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Runs the (empty) bindings and clears the pending flag.
    @Override
    public final void executeBindings() {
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
        requestRebind();
    }

}
