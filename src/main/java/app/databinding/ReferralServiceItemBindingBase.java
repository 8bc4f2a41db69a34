package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kh.com.sathapana.referral.data.ReferralServiceModel;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

/**
 * Holds the views of one service item and the service it shows.
 */
public abstract class ReferralServiceItemBindingBase extends ViewDataBinding {
    public ReferralServiceModel service;
    public final MaterialCardView cardView;
    public final ImageView iconView;
    public final CustomTextView labelText;
    public final TextView titleText;
    public final CustomTextView subLabelText;
    public final TextView valueText;

    /**
     * The parameter names differ from the field names: titleView feeds titleText, card cardView,
     * icon iconView. Order matters by position.
     */
    public ReferralServiceItemBindingBase(Object component,
                                          View root,
                                          TextView titleView,
                                          MaterialCardView card,
                                          TextView valueText,
                                          ImageView icon,
                                          CustomTextView label,
                                          CustomTextView subLabel
    ) {
        // No observable fields are tracked.
        super(component, root, 0);
        this.titleText = titleView;
        this.cardView = card;
        this.valueText = valueText;
        this.iconView = icon;
        this.labelText = label;
        this.subLabelText = subLabel;
    }

    public abstract void setService(ReferralServiceModel em);
}
