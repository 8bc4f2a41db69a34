/*
 * Holds final references to a card and its title and value text views, plus a program model that
 * concrete subclasses set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kh.com.sathapana.referral.data.EReferralProgramModel;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public abstract class ReferralProgramBaseBinding extends BindingBase {

    public final MaterialCardView cardView;
    public final CustomTextView titleView;
    public final CustomTextView valueView;
    /**
     * Not final, unlike the view fields; it stays null until assigned.
     */
    public EReferralProgramModel program;

    public ReferralProgramBaseBinding(Object obj, View view, MaterialCardView card,
            CustomTextView tv1, CustomTextView tv2) {
        super(obj, view, 0);
        cardView = card;
        titleView = tv1;
        valueView = tv2;
    }

    /**
     * Each concrete binding decides how a new program reaches the views.
     */
    public abstract void setProgram(EReferralProgramModel program);
}
