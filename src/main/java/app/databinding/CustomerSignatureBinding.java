/*
 * Wires fifteen mapped views of a layout to CustomerInfoBindingBase: each view is fetched by its
 * viewIds index, cast, and handed to the base constructor by position. The root is cast to
 * ConstraintLayout only to clear its tag and is not kept in a field here. dirtyFlags is set on
 * construction and by invalidateAll, cleared by executeBindings and read by hasPendingBindings,
 * always under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public final class CustomerSignatureBinding extends CustomerInfoBindingBase {

    /**
     * Indices 1 to 15 plus the root at 0 give the 16 slots requested from mapBindings. For
     * example, R.id.customerName maps to 3, so bindings[3] is the fourth view argument.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txtTitle, 1);
        viewIds.put(R.id.imgClose, 2);
        viewIds.put(R.id.customerName, 3);
        viewIds.put(R.id.phoneNumber, 4);
        viewIds.put(R.id.customerSignatureTitle, 5);
        viewIds.put(R.id.customerSignature, 6);
        viewIds.put(R.id.layout, 7);
        viewIds.put(R.id.icon, 8);
        viewIds.put(R.id.drawableTitle, 9);
        viewIds.put(R.id.signatureSeparatorLine, 10);
        viewIds.put(R.id.branch, 11);
        viewIds.put(R.id.loanType, 12);
        viewIds.put(R.id.tenure, 13);
        viewIds.put(R.id.bottomView, 14);
        viewIds.put(R.id.customTwoOptionButton, 15);
    }

    public CustomerSignatureBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, viewIds));
    }

    // Receives the views mapped from the layout, indexed as registered in viewIds (0 is the root).
    private CustomerSignatureBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Argument position alone decides which base field gets which view. Five
        // CustomTileWithSubTitle arguments (indices 11, 3, 12, 4 and 13) share a type, so swapping
        // any two still compiles.
        super(bindingComponent, rootView, (View) bindings[14], (CustomTileWithSubTitle) bindings[11],
            (CustomTwoOptionButton) bindings[15], (CustomTileWithSubTitle) bindings[3],
            (ConstraintLayout) bindings[6], (CustomTextView) bindings[5], (ImageView) bindings[8],
            (ImageView) bindings[2], (CustomTileWithSubTitle) bindings[12],
            (CustomTileWithSubTitle) bindings[4], (View) bindings[10],
            (CustomTileWithSubTitle) bindings[13], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        // The root must be a ConstraintLayout; any other class throws ClassCastException here.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true exactly when dirtyFlags is nonzero, for example 1 after invalidateAll, and
        // false once executeBindings has reset it to 0.
        int outOfRange = 1;
        synchronized (this) {
            {
                if (this.dirtyFlags != 0) {
                    return (outOfRange > 0);
                }
            }
            int inRange = 0;
            outOfRange = inRange;
            return (outOfRange > 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
