/*
 * Holds twenty-one public final references to the short customer form's views: seventeen tiles, a
 * toolbar, a two-option button, an image and a plain separator view. A subclass passes them once
 * to the constructor, which stores each in a field. The set matches CustomerFormBindingBase minus
 * customerDecision, so every parameter after customTwoOptionButton sits one position earlier than
 * there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public abstract class CustomerFormLiteBindingBase extends BindingBase {
    public final CustomTileWithSubTitle age;
    public final CustomTileWithSubTitle annualSavings;
    public final CustomTileWithSubTitle appointmentTime;
    public final CustomTileWithSubTitle branch;
    public final CustomToolbarLayout customToolbarLayout;
    public final CustomTwoOptionButton customTwoOption;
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
     * Parameters follow the fields' alphabetical order, and numbered tile parameters count tiles
     * only. For example, customTileWithSubTitle5 comes right after the toolbar and two-option
     * button and fills customerInterestLevel.
     */
    public CustomerFormLiteBindingBase(Object _bindingComponent, View _root, CustomTileWithSubTitle customTileWithSubTitle, CustomTileWithSubTitle customTileWithSubTitle2, CustomTileWithSubTitle customTileWithSubTitle3, CustomTileWithSubTitle customTileWithSubTitle4, CustomToolbarLayout customToolbarLayout2, CustomTwoOptionButton customTwoOptionButton, CustomTileWithSubTitle customTileWithSubTitle5, CustomTileWithSubTitle customTileWithSubTitle6, CustomTileWithSubTitle customTileWithSubTitle7, CustomTileWithSubTitle customTileWithSubTitle8, CustomTileWithSubTitle customTileWithSubTitle9, CustomTileWithSubTitle customTileWithSubTitle10, CustomTileWithSubTitle customTileWithSubTitle11, ImageView imageView, CustomTileWithSubTitle customTileWithSubTitle12, CustomTileWithSubTitle customTileWithSubTitle13, View view2, CustomTileWithSubTitle customTileWithSubTitle14, CustomTileWithSubTitle customTileWithSubTitle15, CustomTileWithSubTitle customTileWithSubTitle16, CustomTileWithSubTitle customTileWithSubTitle17) {
        super(_bindingComponent, _root, 0);
        // age, annualSavings, appointmentTime and branch come from slots 6, 11, 13 and 15.
        this.age = customTileWithSubTitle;
        this.annualSavings = customTileWithSubTitle2;
        this.appointmentTime = customTileWithSubTitle3;
        this.branch = customTileWithSubTitle4;
        this.customToolbarLayout = customToolbarLayout2;
        // Directly followed by customerInterestLevel; the full-form base puts customerDecision
        // between them.
        this.customTwoOption = customTwoOptionButton;
        this.customerInterestLevel = customTileWithSubTitle5;
        this.customerName = customTileWithSubTitle6;
        this.customerPriority = customTileWithSubTitle7;
        this.date = customTileWithSubTitle8;
        this.department = customTileWithSubTitle9;
        this.familyStatus = customTileWithSubTitle10;
        this.gender = customTileWithSubTitle11;
        // The subclass takes icon from slot 25 and the separator from slot 27, the same slots the
        // full form uses.
        this.icon = imageView;
        this.mobileNumber = customTileWithSubTitle12;
        this.occupation = customTileWithSubTitle13;
        this.signatureSeparatorLine = view2;
        // staffId precedes staffName here by alphabetical order, though in the layout staffName
        // has the lower slot (17 against 18).
        this.staffId = customTileWithSubTitle14;
        this.staffName = customTileWithSubTitle15;
        this.supervisorId = customTileWithSubTitle16;
        this.supervisorName = customTileWithSubTitle17;
    }
}
