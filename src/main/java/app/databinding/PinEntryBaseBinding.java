/*
 * Holds final, typed references to a PIN entry screen's views, all set once by a subclass through
 * the constructor: toolbar, header, title and resend-code text, a PIN input, a constraint layout
 * and a Group.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.SecondaryHeaderView;

public abstract class PinEntryBaseBinding extends BindingBase {

    public final CustomTextView txtResendCode;
    public final SecondaryHeaderView header;
    public final Group group;
    public final ConstraintLayout mainLayout;
    public final PinEntryEditText pinInput;
    public final PinEntryEditText txtPinEntry;
    public final CustomToolbarLayout toolbar;
    public final CustomTextView titleView;

    /**
     * The two CustomTextView arguments differ only by position. The first becomes txtResendCode
     * and the last titleView, so swapping them compiles but binds the wrong text views.
     */
    public PinEntryBaseBinding(Object obj, View view, CustomTextView tv1, CustomToolbarLayout cl1,
            Group group1, ConstraintLayout cl2, SecondaryHeaderView header,
            PinEntryEditText pinInput, CustomTextView tv2) {
        super(obj, view, 0);
        txtResendCode = tv1;
        toolbar = cl1;
        this.group = group1;
        mainLayout = cl2;
        this.header = header;
        this.pinInput = pinInput;
        this.txtPinEntry = pinInput;
        titleView = tv2;
    }
}
