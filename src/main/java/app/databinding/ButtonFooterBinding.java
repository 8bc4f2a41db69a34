/*
 * Holds direct references to a footer's button, divider and two text views, which the constructor
 * fills once into final fields. The static inflate method builds an instance by inflating the
 * layout_upload_type_bottom_sheet resource through the base class's inflateInternal.
 */
package app.databinding;

import kh.com.sathapana.referral.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

public abstract class ButtonFooterBinding extends BindingBase {

    public final static int DEFAULT_VARIABLE_ID = 0;
    public final com.google.android.material.button.MaterialButton button;
    public final android.view.View divider;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    /**
     * The four views are stored in the order given, so a caller must pass the button, divider,
     * title and subtitle in that order.
     */
    public ButtonFooterBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton button
        , android.view.View divider
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ButtonFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers don't supply one; root and
        // attachToRoot go through unchanged.
        return inflateInternal(inflater, R.layout.layout_upload_type_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
