/*
 * Binds the product form layout. mapBindings fills 11 slots from ten ids plus slot 0, eight of the
 * views go to FragmentCreditDebitCardConfirmBinding's constructor, and the two title text views
 * are only type-checked. The binding registers itself on the root and follows the single-bit dirty
 * cycle: the constructor and invalidateAll set it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class ProductFormBinding extends FragmentCreditDebitCardConfirmBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.customToolbarLayout, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.productType, 3);
        VIEWS_WITH_IDS.put(R.id.currency, 4);
        VIEWS_WITH_IDS.put(R.id.creditCardLimit, 5);
        VIEWS_WITH_IDS.put(R.id.titleCustomerInfo, 6);
        VIEWS_WITH_IDS.put(R.id.phoneNumber, 7);
        VIEWS_WITH_IDS.put(R.id.customerName, 8);
        VIEWS_WITH_IDS.put(R.id.chooseBranch, 9);
        VIEWS_WITH_IDS.put(R.id.customTwoOptionButton, 10);
    }

    public ProductFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 11 covers slots 0 to 10; customTwoOptionButton at slot 10 is the highest.
        this(bindingComponent, root, ProductFormBinding.mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }
    private ProductFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments follow its parameter order, not slot order: branch (9), credit card
        // limit (5), currency (4), toolbar (1), option button (10), customer name (8), phone (7),
        // product type (3).
        super(bindingComponent, root
            , (kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle) bindings[9]
            , (kh.com.sathapana.referral.ui.custom.CustomTileWithEditableSubTitle) bindings[5]
            , (kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle) bindings[4]
            , (kh.com.sathapana.referral.ui.custom.CustomToolbarLayout) bindings[1]
            , (kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton) bindings[10]
            , (kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle) bindings[8]
            , (kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle) bindings[7]
            , (kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle) bindings[3]
            );
        // the remaining views are only checked for their types
        CustomTextView title = (CustomTextView) bindings[2];
        // As with title above, a view of the wrong type here throws ClassCastException during
        // construction.
        CustomTextView titleCustomerInfo = (CustomTextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Register this as tag for ViewTag
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial value with a single pending bit.
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Resets to the same single bit, so repeated calls leave one pending pass.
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
        // True while the bit from construction or invalidateAll is still set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only clears the flag, since this binding pushes no values into its views.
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
