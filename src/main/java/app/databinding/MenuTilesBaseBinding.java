/*
 * Holds a menu screen's views in final fields: a toolbar, primary and secondary buttons, and seven
 * tiles with subtitles. Each view is given once to the constructor and can then be read by
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

public abstract class MenuTilesBaseBinding extends BindingBase {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final CustomToolbarLayout toolbar;
    public final CustomTileWithSubTitle tile1;
    public final CustomTileWithSubTitle tile2;
    public final CustomTileWithSubTitle tile3;
    public final CustomTileWithSubTitle tile4;
    public final CustomTileWithSubTitle tile5;
    public final CustomTileWithSubTitle tile6;
    public final CustomTileWithSubTitle tile7;

    /**
     * Parameters bind by position: the three fixed views come first, then tiles 1 to 7 in order.
     * Swapping two tile arguments silently swaps which view each tileN field points to, and no
     * argument is checked, so a null view becomes a null field.
     */
    public MenuTilesBaseBinding(Object bindingComponent, View root, MaterialButton primaryButton2, MaterialButton secondaryButton2, CustomToolbarLayout toolbar2, CustomTileWithSubTitle tile12, CustomTileWithSubTitle tile22, CustomTileWithSubTitle tile32, CustomTileWithSubTitle tile42, CustomTileWithSubTitle tile52, CustomTileWithSubTitle tile62, CustomTileWithSubTitle tile72) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton2;
        this.secondaryButton = secondaryButton2;
        this.toolbar = toolbar2;
        this.tile1 = tile12;
        this.tile2 = tile22;
        this.tile3 = tile32;
        this.tile4 = tile42;
        this.tile5 = tile52;
        this.tile6 = tile62;
        this.tile7 = tile72;
    }
}
