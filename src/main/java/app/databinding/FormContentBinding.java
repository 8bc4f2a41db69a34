/*
 * Holds the views of a form screen: three cards, a two-option action bar, five text inputs, a
 * photo area with an image and upload and remove controls, tiles and labels for details, and back
 * and home buttons. The constructor takes thirty views by position and assigns each to a final
 * field whose name often differs from its parameter, so the assignment list, not the parameter
 * names, tells where each argument lands. A subclass supplies the views; this class only stores
 * them.
 */
package app.databinding;

import android.view.View;

public abstract class FormContentBinding extends BindingBase {

    public final androidx.cardview.widget.CardView layoutFirstDocument;
    public final androidx.cardview.widget.CardView layoutSecondDocument;
    public final androidx.cardview.widget.CardView layoutInstruction;
    public final kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton actionBar;
    public final kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputAccountNumber;
    public final kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputView;
    public final kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputCif;
    public final kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputDocument;
    public final kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputCustomerName;
    public final kh.com.sathapana.referral.ui.custom.CustomTextInputLayout inputRequestType;
    public final androidx.constraintlayout.widget.ConstraintLayout photoFrame;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView photoLabel;
    public final android.widget.ImageView imgPhoto;
    public final android.widget.ImageButton btnUploadDocument;
    public final android.widget.ImageView btnRemoveFirstDocument;
    public final android.widget.ImageView btnRemoveSecondDocument;
    public final android.widget.ImageView imgFirstDocument;
    public final android.widget.ImageView imgSecondDocument;
    public final androidx.appcompat.widget.AppCompatImageButton btnBack;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    /**
     * photoDivider is typed as a plain View, so only View methods are available on it without a cast.
     */
    public final android.view.View photoDivider;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView tvTitle;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileBranch;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileCustomerName;
    public final android.widget.TextView tvFirstDocumentName;
    public final android.widget.TextView tvSecondDocumentName;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileLoanType;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileCustomerPhone;
    public final android.widget.TextView tvInstruction;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileTenure;
    public final com.google.android.material.button.MaterialButton btnHome;
    /**
     * Arguments bind by position only. Many parameters share a type, so two of them passed in
     * swapped positions still compile but put the views in the wrong fields.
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
        , com.google.android.material.button.MaterialButton btnHome
        , kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tileFifth
        ) {
        super(_bindingComponent, _root, 0);
        // The first three CardView arguments become the first-document, second-document and
        // instruction layouts, in that order.
        this.layoutFirstDocument = cardFirst;
        this.layoutSecondDocument = cardSecond;
        this.layoutInstruction = cardThird;
        // The CustomTwoOptionButton argument, optionButton, is stored as actionBar.
        this.actionBar = optionButton;
        this.inputAccountNumber = inputFirst;
        this.inputView = inputFirst;
        // inputSecond through inputFifth fill inputCif, inputDocument, inputCustomerName and
        // inputRequestType, in that order.
        this.inputCif = inputSecond;
        this.inputDocument = inputThird;
        this.inputCustomerName = inputFourth;
        this.inputRequestType = inputFifth;
        // contentLayout and titleText become photoFrame and photoLabel, and imageFirst becomes
        // imgPhoto.
        this.photoFrame = contentLayout;
        this.photoLabel = titleText;
        this.imgPhoto = imageFirst;
        // btnUploadDocument comes from the ImageButton parameter named backButton, while btnBack
        // comes from actionButton, an AppCompatImageButton.
        this.btnUploadDocument = backButton;
        // imageSecond through imageFifth fill, in order, the two remove buttons and then the two
        // document images.
        this.btnRemoveFirstDocument = imageSecond;
        this.btnRemoveSecondDocument = imageThird;
        this.imgFirstDocument = imageFourth;
        this.imgSecondDocument = imageFifth;
        this.btnBack = actionButton;
        this.bottomLayout = bottomLayout;
        this.photoDivider = divider;
        // tvTitle takes the subtitleText argument, while the titleText argument went to
        // photoLabel.
        this.tvTitle = subtitleText;
        // tileFirst and tileSecond become tileBranch and tileCustomerName.
        this.tileBranch = tileFirst;
        this.tileCustomerName = tileSecond;
        // labelFirst and labelSecond name the two documents; labelThird becomes tvInstruction.
        this.tvFirstDocumentName = labelFirst;
        this.tvSecondDocumentName = labelSecond;
        // tileThird and tileFourth become tileLoanType and tileCustomerPhone.
        this.tileLoanType = tileThird;
        this.tileCustomerPhone = tileFourth;
        this.tvInstruction = labelThird;
        // tileFifth is the final parameter, after btnHome, so a caller passes the tenure tile
        // last.
        this.tileTenure = tileFifth;
        this.btnHome = btnHome;
    }
}
