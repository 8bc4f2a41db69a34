/*
 * Holds final references to a toolbar and to a radio group with its two buttons, set once through
 * the constructor by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

public abstract class RadioGroupToolbarBaseBinding extends BindingBase {

    public final RadioButton firstRadio;
    public final RadioGroup radioGroup;
    public final RadioButton secondRadio;
    public final CustomToolbarLayout toolbar;

    /**
     * Order alone decides the buttons: the first RadioButton argument becomes firstRadio and the
     * second becomes secondRadio.
     */
    public RadioGroupToolbarBaseBinding(Object obj, View view, CustomToolbarLayout ctb,
            RadioButton rb1, RadioButton rb2, RadioGroup rg) {
        super(obj, view, 0);
        toolbar = ctb;
        firstRadio = rb1;
        secondRadio = rb2;
        radioGroup = rg;
    }
}
