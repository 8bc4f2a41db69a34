/*
 * Builds the customer information binding: mapBindings walks the root and fills a 22-slot array,
 * using sViewsWithIds to place each view that has an id. The private constructor casts the slots
 * and forwards them to AbstractCustomerInfoBinding. It then tags the root with this binding and
 * marks it dirty; executeBindings only clears that flag and updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kh.com.sathapana.referral.R;

public final class CustomerInfoBinding5 extends AbstractCustomerInfoBinding {

    /**
     * Slot numbers are the indices mapBindings writes into; the highest, 21, plus the root at 0
     * sets the array size of 22 used below, so adding an id means raising both.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customToolbarLayout, 1);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.constraint, 2);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.textCustomerInfo, 3);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customerNibTitle, 4);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customerNib, 5);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.nidSeparatorLine, 6);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customerName, 7);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.gender, 8);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.dob, 9);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.mobileNumber, 10);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.identifierName, 11);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.identifierValue, 12);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.accountClass, 13);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.accountNumber, 14);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.accountCCY, 15);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.amlCheck, 16);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.uploadImageTitle, 17);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customerPhoto, 18);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customerSign, 19);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.separatorLine, 20);
        sViewsWithIds.put(kh.com.sathapana.referral.R.id.customTwoOptionButton, 21);
    }
    public long mDirtyFlags = -1L;

    public CustomerInfoBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    /**
     * Slots reach AbstractCustomerInfoBinding in its parameter order, not id order: accountCCY
     * (15) becomes accountCurrency, customerNib (5) becomes customerNibValue, dob (9) becomes
     * dateOfBirth, nidSeparatorLine (6) becomes nidSeparator and separatorLine (20) becomes
     * separator. Slots 2, 3, 14, 16 and 17 (constraint, textCustomerInfo, accountNumber, amlCheck,
     * uploadImageTitle) are mapped but not passed on.
     */
    private CustomerInfoBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle) bindings[15]
            , (kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle) bindings[13]
            , (kh.com.sathapana.referral.ui.custom.CustomToolbarLayout) bindings[1]
            , (kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton) bindings[21]
            , (kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle) bindings[7]
            , (kh.com.sathapana.referral.ui.custom.CustomStrokeBackgroundTextView) bindings[5]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[4]
            , (kh.com.sathapana.referral.ui.custom.CustomStrokeBackgroundTextView) bindings[18]
            , (kh.com.sathapana.referral.ui.custom.CustomStrokeBackgroundTextView) bindings[19]
            , (kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle) bindings[9]
            , (kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle) bindings[8]
            , (kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle) bindings[11]
            , (kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle) bindings[12]
            , (kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[20]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, so code that holds only the
        // view can retrieve the binding.
        root.setTag(R.id.dataBinding, this);
        // Raises mDirtyFlags from its initial -1 to 1 and requests a rebind, so hasPendingBindings
        // reports true until executeBindings resets the flag to 0.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
