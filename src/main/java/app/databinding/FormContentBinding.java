package app.databinding;

import android.view.View;

/**
 * Abstract holder for the views of a form layout. A subclass maps the views and passes them to
 * this constructor.
 */
public abstract class FormContentBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView cardFirst;
    public final androidx.cardview.widget.CardView cardSecond;
    public final androidx.cardview.widget.CardView cardThird;
    public final kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton optionButton;
    public final kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputFirst;
    public final kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputSecond;
    public final kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputThird;
    public final kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputFourth;
    public final kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputFifth;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView titleText;
    public final android.widget.ImageView imageFirst;
    public final android.widget.ImageButton backButton;
    public final android.widget.ImageView imageSecond;
    public final android.widget.ImageView imageThird;
    public final android.widget.ImageView imageFourth;
    public final android.widget.ImageView imageFifth;
    public final androidx.appcompat.widget.AppCompatImageButton actionButton;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    /**
     * divider is typed as a plain View, so only View methods are available on it without a cast.
     */
    public final android.view.View divider;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView subtitleText;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileFirst;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileSecond;
    public final android.widget.TextView labelFirst;
    public final android.widget.TextView labelSecond;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileThird;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileFourth;
    public final android.widget.TextView labelThird;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileFifth;
    /**
     * A subclass must pass the views in exactly this order. Neighbouring parameters often share a
     * type: five CustomTextInputLayout, five ImageView and five CustomTileWithSubTitle. A swapped
     * argument therefore compiles and stores the wrong view.
     */
    public FormContentBinding(Object _bindingComponent, View _root
        , androidx.cardview.widget.CardView cardFirst
        , androidx.cardview.widget.CardView cardSecond
        , androidx.cardview.widget.CardView cardThird
        , kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton optionButton
        , kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputFirst
        , kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputSecond
        , kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputThird
        , kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputFourth
        , kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputFifth
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , kh.com.sathapana.referral.ui.custom.CustomTextView titleText
        , android.widget.ImageView imageFirst
        , android.widget.ImageButton backButton
        , android.widget.ImageView imageSecond
        , android.widget.ImageView imageThird
        , android.widget.ImageView imageFourth
        , android.widget.ImageView imageFifth
        , androidx.appcompat.widget.AppCompatImageButton actionButton
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , android.view.View divider
        , kh.com.sathapana.referral.ui.custom.CustomTextView subtitleText
        , kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileFirst
        , kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileSecond
        , android.widget.TextView labelFirst
        , android.widget.TextView labelSecond
        , kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileThird
        , kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileFourth
        , android.widget.TextView labelThird
        , kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileFifth
        ) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.optionButton = optionButton;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.inputFifth = inputFifth;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.imageFirst = imageFirst;
        this.backButton = backButton;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.tileFirst = tileFirst;
        this.tileSecond = tileSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.tileThird = tileThird;
        this.tileFourth = tileFourth;
        this.labelThird = labelThird;
        this.tileFifth = tileFifth;
    }
}
