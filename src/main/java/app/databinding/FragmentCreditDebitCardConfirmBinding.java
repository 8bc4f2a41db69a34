/*
 * An abstract binding that holds eight views of the card confirmation layout. Its constructor
 * stores each view, taken by position, into a final field. BindingBase ignores field changes and
 * variable sets, so the binding is only a set of view references for the fragment.
 */
package app.databinding;

import android.view.View;

import kh.com.sathapana.referral.ui.custom.CustomTileWithEditableSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

/**
 * Holds the views of the card confirmation screen. The parameters follow the ids in alphabetical
 * order (chooseBranch, creditCardLimit, currency, ...); the fields carry the names the fragment uses.
 */
public abstract class FragmentCreditDebitCardConfirmBinding extends BindingBase {
    public final CustomTileWithSubTitle branchTile;
    public final CustomTileWithEditableSubTitle creditCardLimit;
    public final CustomTileWithSubTitle currency;
    public final CustomToolbarLayout toolbar;
    public final CustomTwoOptionButton buttonBar;
    public final CustomTileWithSubTitle nameTile;
    public final CustomTileWithSubTitle phoneTile;
    public final CustomTileWithSubTitle cardTypeTile;

    public FragmentCreditDebitCardConfirmBinding(Object bindingComponent, View root,
            CustomTileWithSubTitle chooseBranch, CustomTileWithEditableSubTitle creditCardLimit,
            CustomTileWithSubTitle currency, CustomToolbarLayout customToolbarLayout,
            CustomTwoOptionButton customTwoOptionButton, CustomTileWithSubTitle customerName,
            CustomTileWithSubTitle phoneNumber, CustomTileWithSubTitle productType) {
        // Zero observable local fields, so no view value is watched.
        super(bindingComponent, root, 0);
        // Six parameters share the type CustomTileWithSubTitle. Swapping chooseBranch,
        // customerName, phoneNumber or productType would still compile but put the wrong tile into
        // branchTile, nameTile, phoneTile or cardTypeTile.
        this.branchTile = chooseBranch;
        this.creditCardLimit = creditCardLimit;
        this.currency = currency;
        this.toolbar = customToolbarLayout;
        this.buttonBar = customTwoOptionButton;
        this.nameTile = customerName;
        this.phoneTile = phoneNumber;
        this.cardTypeTile = productType;
    }
}
