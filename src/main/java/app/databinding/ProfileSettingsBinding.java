/*
 * Keeps the views of a screen made of a toolbar, a two-option button, nine subtitle tiles, three
 * text views, three image views, three ConstraintLayouts and two plain views as public final
 * fields. A concrete subclass finds these views and passes them to the constructor, which stores
 * each once; BindingBase and the subclass supply everything else.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileSettingsBinding extends BindingBase {

    // views
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle firstTile;
    public final kh.com.sathapana.referral.ui.custom.CustomToolbarLayout toolbar;
    public final kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton optionButtons;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle secondTile;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView titleText;
    /**
     * contentLayout, rowLayout and footerLayout share ConstraintLayout, so only position tells
     * them apart.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView leftText;
    public final kh.com.sathapana.referral.ui.custom.CustomTextView rightText;
    /**
     * The three icons share ImageView, so their order among the arguments alone decides which
     * field gets which view.
     */
    public final android.widget.ImageView iconFirst;
    public final android.widget.ImageView iconSecond;
    public final android.widget.ImageView iconThird;
    public final androidx.constraintlayout.widget.ConstraintLayout rowLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * divider and divider2 are plain Views; either could receive the other's view without a
     * compile error if arguments were swapped.
     */
    public final android.view.View divider;
    public final android.view.View divider2;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tile3;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tile4;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tile5;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tile6;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tile7;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tile8;
    public final kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tile9;

    /**
     * Arguments bind by position, and 22 views across only seven types make swapped neighbours
     * compile silently; a subclass must keep this exact order, which puts the first two tiles near
     * the front and tile3 to tile9 at the end.
     */
    public ProfileSettingsBinding(Object bindingComponent, View root, kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle firstTile, kh.com.sathapana.referral.ui.custom.CustomToolbarLayout toolbar, kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton optionButtons, kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle secondTile, kh.com.sathapana.referral.ui.custom.CustomTextView titleText, androidx.constraintlayout.widget.ConstraintLayout contentLayout, kh.com.sathapana.referral.ui.custom.CustomTextView leftText, kh.com.sathapana.referral.ui.custom.CustomTextView rightText, android.widget.ImageView iconFirst, android.widget.ImageView iconSecond, android.widget.ImageView iconThird, androidx.constraintlayout.widget.ConstraintLayout rowLayout, androidx.constraintlayout.widget.ConstraintLayout footerLayout, android.view.View divider, android.view.View divider2, kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tile3, kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tile4, kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tile5, kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tile6, kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tile7, kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tile8, kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle tile9) {
        super(bindingComponent, root, 0);
        this.firstTile = firstTile;
        this.toolbar = toolbar;
        this.optionButtons = optionButtons;
        this.secondTile = secondTile;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.rowLayout = rowLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.divider2 = divider2;
        this.tile3 = tile3;
        this.tile4 = tile4;
        this.tile5 = tile5;
        this.tile6 = tile6;
        this.tile7 = tile7;
        this.tile8 = tile8;
        this.tile9 = tile9;
    }

}
