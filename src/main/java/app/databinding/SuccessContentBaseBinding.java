/*
 * Holds the views of a request success screen in final fields: four title-and-content tiles for
 * branch, merchant name, phone number and POS type, a home button, a two-option button, and the
 * title and referral number texts. Each view is stored once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public abstract class SuccessContentBaseBinding extends BindingBase {
    public final CustomTitleWithContentHorizontal branchTile;
    public final MaterialButton homeButton;
    public final CustomTitleWithContentHorizontal merchantNameTile;
    public final CustomTitleWithContentHorizontal phoneNumberTile;
    public final CustomTitleWithContentHorizontal posTypeTile;
    public final CustomTextView referralNoText;
    public final CustomTextView titleText;
    public final CustomTwoOptionButton twoOptionButton;

    /**
     * Parameters bind by position, and their order differs from the field order, with the home and
     * two-option buttons second and third. A caller that swaps two tiles of the same type gets no
     * error, only swapped fields.
     */
    public SuccessContentBaseBinding(Object bindingComponent, View root, CustomTitleWithContentHorizontal branchTile2, MaterialButton homeButton2, CustomTwoOptionButton twoOptionButton2, CustomTitleWithContentHorizontal merchantNameTile2, CustomTitleWithContentHorizontal phoneNumberTile2, CustomTitleWithContentHorizontal posTypeTile2, CustomTextView referralNoText2, CustomTextView titleText2) {
        super(bindingComponent, root, 0);
        this.branchTile = branchTile2;
        this.homeButton = homeButton2;
        this.twoOptionButton = twoOptionButton2;
        this.merchantNameTile = merchantNameTile2;
        this.phoneNumberTile = phoneNumberTile2;
        this.posTypeTile = posTypeTile2;
        this.referralNoText = referralNoText2;
        this.titleText = titleText2;
    }
}
