/*
 * Exposes the sixteen views of a customer information screen as public final fields, filled once
 * by the constructor and then only read by callers. The class adds no behaviour and forwards the
 * binding component and root to BindingBase with 0 as the third argument. Subclasses such as
 * CustomerInfoBinding5 look the views up and pass them into this constructor by position.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.ui.custom.CustomStrokeBackgroundTextView;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public abstract class AbstractCustomerInfoBinding extends BindingBase {
    public final CustomTileWithSubTitle accountCurrency;
    public final CustomTileWithSubTitle accountClass;
    public final CustomToolbarLayout toolbar;
    public final CustomTwoOptionButton twoOptionButton;
    public final CustomTileWithSubTitle customerName;
    public final CustomStrokeBackgroundTextView customerNibValue;
    public final CustomTextView customerNibTitle;
    public final CustomStrokeBackgroundTextView customerPhoto;
    public final CustomStrokeBackgroundTextView customerSign;
    public final CustomTileWithSubTitle dateOfBirth;
    public final CustomTileWithSubTitle gender;
    public final CustomTileWithSubTitle identifierName;
    public final CustomTileWithSubTitle identifierValue;
    public final CustomTileWithSubTitle mobileNumber;
    public final View nidSeparator;
    public final View separator;

    /**
     * Eight parameters are CustomTileWithSubTitle and three are CustomStrokeBackgroundTextView, so
     * a caller that swaps two of the same type still compiles but leaves a field pointing at the
     * wrong view. CustomerInfoBinding5, for example, must pass its accountCCY view (slot 15) first
     * so that it lands in accountCurrency. nidSeparator and separator are plain View, so any view
     * type fits them.
     */
    public AbstractCustomerInfoBinding(Object _bindingComponent, View _root
        , CustomTileWithSubTitle accountCurrency, CustomTileWithSubTitle accountClass,
        CustomToolbarLayout toolbar, CustomTwoOptionButton twoOptionButton,
        CustomTileWithSubTitle customerName, CustomStrokeBackgroundTextView customerNibValue,
        CustomTextView customerNibTitle, CustomStrokeBackgroundTextView customerPhoto,
        CustomStrokeBackgroundTextView customerSign, CustomTileWithSubTitle dateOfBirth,
        CustomTileWithSubTitle gender, CustomTileWithSubTitle identifierName,
        CustomTileWithSubTitle identifierValue, CustomTileWithSubTitle mobileNumber, View nidSeparator,
        View separator) {
        super(_bindingComponent, _root, 0);
        this.accountCurrency = accountCurrency;
        this.accountClass = accountClass;
        this.toolbar = toolbar;
        this.twoOptionButton = twoOptionButton;
        this.customerName = customerName;
        this.customerNibValue = customerNibValue;
        this.customerNibTitle = customerNibTitle;
        this.customerPhoto = customerPhoto;
        this.customerSign = customerSign;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.identifierName = identifierName;
        this.identifierValue = identifierValue;
        this.mobileNumber = mobileNumber;
        this.nidSeparator = nidSeparator;
        this.separator = separator;
    }
}
