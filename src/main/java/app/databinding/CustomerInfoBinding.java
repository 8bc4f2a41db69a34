/*
 * Binds a customer information form layout. The public constructor has ViewDataBinding.mapBindings
 * walk the inflated view tree and collect views into an array indexed through viewIdToIndex. The
 * private constructor casts the slots and passes the views to the superclass, then tags the root
 * with this binding and schedules a first rebind. No layout variables are bound here, so
 * executeBindings() only clears dirtyFlags, and hasPendingBindings() reports whether that clear is
 * still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public final class CustomerInfoBinding extends FormContentBinding {

    /**
     * Maps each layout view ID to its slot in the array built by mapBindings. Slot 0 is not in
     * this map; the private constructor reads the root ConstraintLayout from it.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * A nonzero value means a binding pass is pending. The constructor overwrites the -1 initial
     * value with 1 before scheduling the first rebind.
     */
    public long dirtyFlags = -1L;

    /**
     * Builds the view array from the inflated tree and delegates to the private constructor.
     */
    public CustomerInfoBinding(DataBindingComponent bindingComponent, View view) {
        // 42 must be one more than the highest slot in viewIdToIndex (41), or the last lookups
        // fall outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                42,
                null,
                viewIdToIndex
        ));
    }

    /**
     * The cast on each slot fails at run time with ClassCastException if the layout puts a
     * different view type under that ID. For example, objects[26], objects[30] and objects[34]
     * must be CardViews because they hold cardImgDoc1, cardImgDoc2 and cardInstruction. Slots 1,
     * 2, 6, 11, 13, 18, 25 and 35 to 38 are collected but not passed on.
     */
    private CustomerInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow the superclass parameter order, not slot order. Moving an ID to another
        // slot in viewIdToIndex without updating this list hands a different view to the
        // superclass.
        super(
                bindingComponent,
                view,
                (CardView) objects[26],
                (CardView) objects[30],
                (CardView) objects[34],
                (CustomTwoOptionButton) objects[40],
                (CustomTextInputLayout) objects[21],
                (CustomTextInputLayout) objects[20],
                (CustomTextInputLayout) objects[23],
                (CustomTextInputLayout) objects[19],
                (CustomTextInputLayout) objects[22],
                (ConstraintLayout) objects[10],
                (CustomTextView) objects[9],
                (ImageView) objects[12],
                (ImageButton) objects[24],
                (ImageView) objects[29],
                (ImageView) objects[33],
                (ImageView) objects[27],
                (ImageView) objects[31],
                (AppCompatImageButton) objects[3],
                (ConstraintLayout) objects[5],
                (View) objects[14],
                (CustomTextView) objects[4],
                (CustomTileWithSubTitle) objects[15],
                (CustomTileWithSubTitle) objects[7],
                (TextView) objects[28],
                (TextView) objects[32],
                (CustomTileWithSubTitle) objects[16],
                (CustomTileWithSubTitle) objects[8],
                (TextView) objects[39],
                (MaterialButton) objects[41],
                (CustomTileWithSubTitle) objects[17]
        );
        ((ConstraintLayout) objects[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where
        // DataBindingUtil.getBinding() looks it up.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the initial pass pending. hasPendingBindings() reports true until executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        // Schedules the first binding pass rather than running it now; until it runs, dirtyFlags
        // stays 1.
        this.requestRebind();
    }

    /**
     * Reads dirtyFlags under the same lock that writes it, so a flag set on another thread is seen
     * here.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * With no variables to bind, the pass touches no view. It only clears dirtyFlags, after which
     * hasPendingBindings() returns false until invalidateAll() runs.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    /**
     * Repeated calls before the pass runs leave dirtyFlags at 1.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind() so that hasPendingBindings() already reports pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Fills the table once at class load, so it is ready before any instance is built. Slots
        // run from 1 to 41 with no gaps or repeats.
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdToIndex = sparseintarray;
        sparseintarray.put(R.id.customToolbar, 1);
        viewIdToIndex.put(R.id.appBarLayout, 2);
        viewIdToIndex.put(R.id.imvBack, 3);
        viewIdToIndex.put(R.id.tvToolbarTitle, 4);
        viewIdToIndex.put(R.id.rootView, 5);
        viewIdToIndex.put(R.id.txtCustomerInfo, 6);
        viewIdToIndex.put(R.id.txtCustomerName, 7);
        viewIdToIndex.put(R.id.txtPhone, 8);
        viewIdToIndex.put(R.id.customerSignatureTitle, 9);
        viewIdToIndex.put(R.id.customerSignature, 10);
        viewIdToIndex.put(R.id.layout, 11);
        viewIdToIndex.put(R.id.icon, 12);
        viewIdToIndex.put(R.id.drawableTitle, 13);
        viewIdToIndex.put(R.id.signatureSeparatorLine, 14);
        viewIdToIndex.put(R.id.txtBranch, 15);
        viewIdToIndex.put(R.id.txtLoanType, 16);
        viewIdToIndex.put(R.id.txtTenure, 17);
        viewIdToIndex.put(R.id.txtRequiredInfo, 18);
        viewIdToIndex.put(R.id.customerName, 19);
        viewIdToIndex.put(R.id.customerCIF, 20);
        viewIdToIndex.put(R.id.customerAccountNumber, 21);
        viewIdToIndex.put(R.id.customerRequestType, 22);
        viewIdToIndex.put(R.id.customerDocument, 23);
        viewIdToIndex.put(R.id.imgBrowse, 24);
        viewIdToIndex.put(R.id.layoutSupportingDocuments, 25);
        viewIdToIndex.put(R.id.cardImgDoc1, 26);
        viewIdToIndex.put(R.id.imgDoc1, 27);
        viewIdToIndex.put(R.id.txtDoc1, 28);
        viewIdToIndex.put(R.id.imgClose1, 29);
        viewIdToIndex.put(R.id.cardImgDoc2, 30);
        viewIdToIndex.put(R.id.imgDoc2, 31);
        viewIdToIndex.put(R.id.txtDoc2, 32);
        viewIdToIndex.put(R.id.imgClose2, 33);
        viewIdToIndex.put(R.id.cardInstruction, 34);
        viewIdToIndex.put(R.id.txtInstruction, 35);
        viewIdToIndex.put(R.id.cardPleaseUpload, 36);
        viewIdToIndex.put(R.id.imgInfo, 37);
        viewIdToIndex.put(R.id.txtPleaseUpload, 38);
        viewIdToIndex.put(R.id.txtPleaseUploadInstruction, 39);
        viewIdToIndex.put(R.id.customTwoOptionButton, 40);
        viewIdToIndex.put(R.id.btnHome, 41);
    }
}
