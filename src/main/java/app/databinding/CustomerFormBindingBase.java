/*
 * Holds twenty-two public final references to the full customer form's views: seventeen tiles, a
 * toolbar, a two-option button, a text input, an image and a plain separator view. A subclass
 * locates the views and passes them to the single constructor, which stores each one once. The
 * fields are those of CustomerFormLiteBindingBase plus customerDecision, the only
 * CustomTextInputLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.ui.custom.CustomTextInputLayout;
import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public abstract class CustomerFormBindingBase extends BindingBase {
    public final CustomTileWithSubTitle age;
    public final CustomTileWithSubTitle annualSavings;
    public final CustomTileWithSubTitle appointmentTime;
    public final CustomTileWithSubTitle branch;
    public final CustomToolbarLayout customToolbarLayout;
    public final CustomTwoOptionButton customTwoOption;
    public final CustomTextInputLayout customerDecision;
    public final CustomTileWithSubTitle customerInterestLevel;
    public final CustomTileWithSubTitle customerName;
    public final CustomTileWithSubTitle customerPriority;
    public final CustomTileWithSubTitle date;
    public final CustomTileWithSubTitle department;
    public final CustomTileWithSubTitle familyStatus;
    public final CustomTileWithSubTitle gender;
    public final ImageView icon;
    public final CustomTileWithSubTitle mobileNumber;
    public final CustomTileWithSubTitle occupation;
    public final View signatureSeparatorLine;
    public final CustomTileWithSubTitle staffId;
    public final CustomTileWithSubTitle staffName;
    public final CustomTileWithSubTitle supervisorId;
    public final CustomTileWithSubTitle supervisorName;

    /**
     * Parameters follow the fields' alphabetical declaration order, and the numbered tile names
     * count tiles only. For example, customTileWithSubTitle5 is the fifth tile: it follows the
     * toolbar, two-option button and input that sit between tiles 4 and 5, and it lands in
     * customerInterestLevel.
     */
    public CustomerFormBindingBase(Object _bindingComponent, View _root, CustomTileWithSubTitle customTileWithSubTitle, CustomTileWithSubTitle customTileWithSubTitle2, CustomTileWithSubTitle customTileWithSubTitle3, CustomTileWithSubTitle customTileWithSubTitle4, CustomToolbarLayout customToolbarLayout2, CustomTwoOptionButton customTwoOptionButton, CustomTextInputLayout customTextInputLayout, CustomTileWithSubTitle customTileWithSubTitle5, CustomTileWithSubTitle customTileWithSubTitle6, CustomTileWithSubTitle customTileWithSubTitle7, CustomTileWithSubTitle customTileWithSubTitle8, CustomTileWithSubTitle customTileWithSubTitle9, CustomTileWithSubTitle customTileWithSubTitle10, CustomTileWithSubTitle customTileWithSubTitle11, ImageView imageView, CustomTileWithSubTitle customTileWithSubTitle12, CustomTileWithSubTitle customTileWithSubTitle13, View view2, CustomTileWithSubTitle customTileWithSubTitle14, CustomTileWithSubTitle customTileWithSubTitle15, CustomTileWithSubTitle customTileWithSubTitle16, CustomTileWithSubTitle customTileWithSubTitle17) {
        super(_bindingComponent, _root, 0);
        // The first four tiles, age, annualSavings, appointmentTime and branch, are read by the
        // subclass from slots 6, 11, 13 and 15.
        this.age = customTileWithSubTitle;
        this.annualSavings = customTileWithSubTitle2;
        this.appointmentTime = customTileWithSubTitle3;
        this.branch = customTileWithSubTitle4;
        this.customToolbarLayout = customToolbarLayout2;
        this.customTwoOption = customTwoOptionButton;
        // Sits between customTwoOption and customerInterestLevel in both the field list and the
        // argument list, so every later argument here sits one position after its place in the
        // Lite base.
        this.customerDecision = customTextInputLayout;
        this.customerInterestLevel = customTileWithSubTitle5;
        this.customerName = customTileWithSubTitle6;
        this.customerPriority = customTileWithSubTitle7;
        this.date = customTileWithSubTitle8;
        this.department = customTileWithSubTitle9;
        this.familyStatus = customTileWithSubTitle10;
        this.gender = customTileWithSubTitle11;
        this.icon = imageView;
        this.mobileNumber = customTileWithSubTitle12;
        this.occupation = customTileWithSubTitle13;
        this.signatureSeparatorLine = view2;
        // The last four tiles run staffId, staffName, supervisorId, supervisorName in alphabetical
        // order. The layout slots put each name before its id (17 before 18, 20 before 21).
        this.staffId = customTileWithSubTitle14;
        this.staffName = customTileWithSubTitle15;
        this.supervisorId = customTileWithSubTitle16;
        this.supervisorName = customTileWithSubTitle17;
    }
}
