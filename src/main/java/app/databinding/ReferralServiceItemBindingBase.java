/*
 * Holds the views of one referral-service item and the ReferralServiceModel shown in it. The
 * constructor stores six views in final fields. setService is left to a subclass, and getService
 * returns whatever was last stored in mService, which is null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kh.com.sathapana.referral.data.ReferralServiceModel;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public abstract class ReferralServiceItemBindingBase extends BindingBase {
    /**
     * Protected so that a subclass's setService can assign it; it is read back through getService.
     */
    protected ReferralServiceModel mService;
    public final MaterialCardView serviceCardView;
    public final ImageView serviceIcon;
    public final CustomTextView totalCountText;
    public final TextView incentiveText;
    public final CustomTextView serviceTitleText;
    public final TextView currencyText;

    /**
     * The parameter names differ from the field names: titleView feeds incentiveText, card
     * serviceCardView, icon serviceIcon. Order matters by position.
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
        super(component, root, 0);
        // The remaining renames are that valueText becomes currencyText, label becomes
        // totalCountText and subLabel becomes serviceTitleText. The two TextView and the two
        // CustomTextView parameters can be swapped without a compile error.
        this.incentiveText = titleView;
        this.serviceCardView = card;
        this.currencyText = valueText;
        this.serviceIcon = icon;
        this.totalCountText = label;
        this.serviceTitleText = subLabel;
    }

    /**
     * getService returns a model only if the implementation assigns mService.
     */
    public abstract void setService(ReferralServiceModel em);

    public ReferralServiceModel getService() {
        return mService;
    }
}
