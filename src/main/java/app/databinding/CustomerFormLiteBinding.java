package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

/**
 * Customer form without the decision label and input. It shares ids and slot indices 1 to 27 with
 * CustomerFormBinding2.
 */
public final class CustomerFormLiteBinding extends CustomerFormLiteBindingBase {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    public CustomerFormLiteBinding(DataBindingComponent bindingComponent, View root) {
        // The 29 slots cover indices 0 to 28. Slot 0 is the root ConstraintLayout, not listed in
        // viewIndexes. Adding a view needs a new index and a larger count here.
        Object[] viewSet = ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewIndexes);
        final CustomTileWithSubTitle age = (CustomTileWithSubTitle) viewSet[6];
        
        final CustomTileWithSubTitle annualSavings = (CustomTileWithSubTitle) viewSet[11];
        
        final CustomTileWithSubTitle appointmentTimeWithCustomer = (CustomTileWithSubTitle) viewSet[13];
       
        final CustomTileWithSubTitle branch = (CustomTileWithSubTitle) viewSet[15];
        
        final ConstraintLayout constraint = (ConstraintLayout) viewSet[2];
        
        final CustomToolbarLayout customToolbarLayout = (CustomToolbarLayout) viewSet[1];
        
        // Slot 28 here, where CustomerFormBinding2 uses 30, because this layout has no decision
        // label or input.
        final CustomTwoOptionButton customTwoOptionButton = (CustomTwoOptionButton) viewSet[28];
        
        final CustomTileWithSubTitle customerInterestLevel = (CustomTileWithSubTitle) viewSet[12];
        
        final CustomTileWithSubTitle customerName = (CustomTileWithSubTitle) viewSet[4];
        
        final CustomTileWithSubTitle customerPriority = (CustomTileWithSubTitle) viewSet[10];
        
        final ConstraintLayout customerSignature = (ConstraintLayout) viewSet[23];
        
        final CustomTextView customerSignatureTitle = (CustomTextView) viewSet[22];
        
        final CustomTileWithSubTitle date = (CustomTileWithSubTitle) viewSet[14];
        
        final CustomTileWithSubTitle department = (CustomTileWithSubTitle) viewSet[19];
        
        final CustomTextView drawableTitle = (CustomTextView) viewSet[26];
        
        final CustomTileWithSubTitle familyStatus = (CustomTileWithSubTitle) viewSet[9];
        
        final CustomTileWithSubTitle gender = (CustomTileWithSubTitle) viewSet[5];
        
        final ImageView icon = (ImageView) viewSet[25];
        
        final MaterialCardView layout = (MaterialCardView) viewSet[24];
        
        final CustomTileWithSubTitle mobileNumber = (CustomTileWithSubTitle) viewSet[8];
        
        final CustomTileWithSubTitle occupation = (CustomTileWithSubTitle) viewSet[7];
        
        final View signatureSeparatorLine = (View) viewSet[27];
        
        final CustomTileWithSubTitle staffID = (CustomTileWithSubTitle) viewSet[18];
        
        final CustomTileWithSubTitle staffName = (CustomTileWithSubTitle) viewSet[17];
        
        final CustomTileWithSubTitle supervisorID = (CustomTileWithSubTitle) viewSet[21];
        
        final CustomTileWithSubTitle supervisorName = (CustomTileWithSubTitle) viewSet[20];
        
        final CustomTextView textCustomerInfo = (CustomTextView) viewSet[3];
        
        final CustomTextView textCustomerRecommendByBankStaff = (CustomTextView) viewSet[16];
        
        // Order must match CustomerFormLiteBindingBase, with no input between
        // customTwoOptionButton and customerInterestLevel. Tiles share one type, so a swap
        // compiles and only shows up as wrong data.
        super(bindingComponent, root, age, annualSavings, appointmentTimeWithCustomer, branch, customToolbarLayout, customTwoOptionButton, customerInterestLevel, customerName, customerPriority, date, department, familyStatus, gender, icon, mobileNumber, occupation, signatureSeparatorLine, staffID, staffName, supervisorID, supervisorName);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) viewSet[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Value 1 is the single "rebind everything" flag.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        SparseIntArray array = new SparseIntArray();

        array.put(R.id.customToolbarLayout, 1);
        array.put(R.id.constraint, 2);
        array.put(R.id.textCustomerInfo, 3);
        array.put(R.id.customerName, 4);

        array.put(R.id.gender, 5);
        array.put(R.id.age, 6);
        array.put(R.id.occupation, 7);

        array.put(R.id.mobileNumber, 8);
        array.put(R.id.familyStatus, 9);
        array.put(R.id.customerPriority, 10);

        array.put(R.id.annualSavings, 11);
        array.put(R.id.customerInterestLevel, 12);

        array.put(R.id.appointmentTimeWithCustomer, 13);
        array.put(R.id.date, 14);
        array.put(R.id.branch, 15);
        array.put(R.id.textCustomerRecommendByBankStaff, 16);

        array.put(R.id.staffName, 17);
        array.put(R.id.staffID, 18);
        array.put(R.id.department, 19);

        array.put(R.id.supervisorName, 20);
        array.put(R.id.supervisorID, 21);
        
        array.put(R.id.customerSignatureTitle, 22);
        array.put(R.id.customerSignature, 23);
        array.put(R.id.layout, 24);
        array.put(R.id.icon, 25);
        array.put(R.id.drawableTitle, 26);
        array.put(R.id.signatureSeparatorLine, 27);
     
        // The largest index; it must stay below the 29 passed to mapBindings.
        array.put(R.id.customTwoOptionButton, 28);

        viewIndexes = array;
    }
}
