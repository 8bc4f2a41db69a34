/*
 * Holds a toolbar, a two-option button and a tile with a subtitle as final public fields, set once
 * by the constructor, which hands only the component, the root and 0 to BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.CustomTwoOptionButton;

public abstract class ToolbarTwoOptionBinding extends BindingBase {

    public final CustomTileWithSubTitle subTitleTile;

    public final CustomToolbarLayout toolbar;

    public final CustomTwoOptionButton twoOptionButton;

    /**
     * The parameter order is toolbar, button, tile, which is not the field declaration order.
     */
    public ToolbarTwoOptionBinding(Object bindingComponent, View root,
                                      CustomToolbarLayout toolbar, CustomTwoOptionButton twoOptionButton,
                                      CustomTileWithSubTitle subTitleTile) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.twoOptionButton = twoOptionButton;
        this.subTitleTile = subTitleTile;
    }
}
