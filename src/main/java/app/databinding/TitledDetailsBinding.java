/*
 * Holds the views of a details screen: seven title and content rows, a save button, a two-option
 * button and a message text. The constructor copies each argument into the final field of the same
 * name. The parameter order interleaves types: titleFirst, then saveButton and optionButton, then
 * titleSecond through titleSeventh, then messageText.
 */
package app.databinding;

import android.view.View;

public abstract class TitledDetailsBinding extends BindingBase {

    public final kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal titleFirst;
    public final com.google.android.material.button.MaterialButton saveButton;
    public final kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton optionButton;
    public final kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal titleSecond;
    public final kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal titleThird;
    public final kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal titleFourth;
    public final kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal titleFifth;
    public final kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal titleSixth;
    public final kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal titleSeventh;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView messageText;
    /**
     * Seven parameters share the CustomTitleWithContentHorizontal type, so the compiler cannot
     * catch two of them passed in swapped positions; the subclass's argument order alone decides
     * which row is which.
     */
    public TitledDetailsBinding(Object _bindingComponent, View _root
        , kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal titleFirst
        , com.google.android.material.button.MaterialButton saveButton
        , kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton optionButton
        , kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal titleSecond
        , kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal titleThird
        , kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal titleFourth
        , kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal titleFifth
        , kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal titleSixth
        , kh.com.sathapana.referral.ui.custom.CustomTitleWithContentHorizontal titleSeventh
        , kh.com.sathapana.referral.ui.custom.CustomTextView messageText
        ) {
        super(_bindingComponent, _root, 0);
        this.titleFirst = titleFirst;
        // saveButton and optionButton come between titleFirst and titleSecond in the parameter
        // list, so a caller must place them second and third.
        this.saveButton = saveButton;
        this.optionButton = optionButton;
        this.titleSecond = titleSecond;
        this.titleThird = titleThird;
        this.titleFourth = titleFourth;
        this.titleFifth = titleFifth;
        this.titleSixth = titleSixth;
        this.titleSeventh = titleSeventh;
        // messageText is last in both the parameter list and the field list.
        this.messageText = messageText;
    }
}
