/*
 * Holds thirteen view references for a customer information layout. The constructor passes
 * component and root to BindingBase with a 0 argument, then copies each view argument into the
 * public final field at the same position. It also carries a static int, zeroValue, set to 0 in a
 * static initializer. No views are looked up here; a subclass must find them, cast them and pass
 * them in exactly this order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public abstract class CustomerInfoBindingBase extends BindingBase {

    public final View topDivider;
    public final CustomTileWithSubTitle accountTitle;
    public final CustomTwoOptionButton optionButton;
    public final CustomTileWithSubTitle customerNameTile;
    public final ConstraintLayout signatureLayout;
    public final CustomTextView customerInfoText;
    public final ImageView iconImage;
    public final ImageView iconDoc1Image;
    public final CustomTileWithSubTitle branchTile;
    public final CustomTileWithSubTitle cifTile;
    public final View bottomDivider;
    public final CustomTileWithSubTitle loanTypeTile;
    public final TextView requiredLabel;

    /**
     * Parameters share types: five are CustomTileWithSubTitle, two are View and two are ImageView.
     * A caller that swaps two of the same type still compiles, and the fields then point at the
     * wrong views.
     */
    public CustomerInfoBindingBase(Object component, View root, View topDivider,
                                   CustomTileWithSubTitle accountTitle,
                                   CustomTwoOptionButton optionButton,
                                   CustomTileWithSubTitle customerNameTile,
                                   ConstraintLayout signatureLayout,
                                   CustomTextView customerInfoText,
                                   ImageView iconImage,
                                   ImageView iconDoc1Image,
                                   CustomTileWithSubTitle branchTile,
                                   CustomTileWithSubTitle cifTile,
                                   View bottomDivider,
                                   CustomTileWithSubTitle loanTypeTile,
                                   TextView requiredLabel) {

        super(component, root, 0);

        this.topDivider = topDivider;
        this.accountTitle = accountTitle;
        this.optionButton = optionButton;
        this.customerNameTile = customerNameTile;
        this.signatureLayout = signatureLayout;
        this.customerInfoText = customerInfoText;
        this.iconImage = iconImage;
        this.iconDoc1Image = iconDoc1Image;
        this.branchTile = branchTile;
        this.cifTile = cifTile;
        this.bottomDivider = bottomDivider;
        this.loanTypeTile = loanTypeTile;
        this.requiredLabel = requiredLabel;
    }

    /**
     * Because it is assigned in the static block rather than in its declaration, it is not a
     * compile-time constant. Other classes therefore read it at run time instead of inlining 0.
     */
    public static final int zeroValue;

    static {
        zeroValue = 0;
    }

}
