/*
 * Fills a service card from one model object. mapBindings collects seven slots, and setService
 * stores the model, marks it changed and requests a rebind. The resulting executeBindings takes a
 * snapshot of the flags, reads the model, and writes the incentive, currency, count, title, icon
 * and card color. All views are written together in one pass, never one at a time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import kh.com.sathapana.referral.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one ReferralServiceModel to a service card. Bit 0x1 marks the service as changed and 0x2
 * forces a full refresh; executeBindings() acts when either is set.
 */
public final class ReferralServiceItemBinding extends ReferralServiceItemBindingBase  {

    /**
     * Only R.id.tvDesc is placed by id, at slot 6. Slots 0 to 5 hold the views that carry binding
     * tags in the layout, and they are located by those tags instead.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvDesc, 6);
    }

    public ReferralServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is one past the highest slot, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ReferralServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[3]
            , (kh.com.sathapana.referral.ui.custom.CustomTextView) bindings[2]
            );
        // Each view has been captured, so the tags used to find slots 0 to 5 are cleared.
        this.incentiveText.setTag(null);
        this.serviceCardView.setTag(null);
        this.currencyText.setTag(null);
        this.serviceIcon.setTag(null);
        this.totalCountText.setTag(null);
        this.serviceTitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 asks for a full refresh, so the first pass writes every view even if
                // setService is never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The model is stored before the flag is raised, so a pass triggered by this call already sees
     * the new value.
     */
    @Override
    public final void setService(kh.com.sathapana.referral.data.ReferralServiceModel Service) {
        this.mService = Service;
        synchronized(this) {
            // OR keeps any pending 0x2. A setService before the first pass therefore leaves 0x3,
            // which still yields a single pass.
            mDirtyFlags |= 0x1L;
        }
        // notifyChange tells observers registered on this binding that it changed, and
        // requestRebind then schedules the pass.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int serviceTypeTitleRes = 0;
        java.lang.String serviceIncentiveString = null;
        int serviceTypeColorRes = 0;
        kh.com.sathapana.referral.data.EAllReferralService serviceServiceType = null;
        int serviceTypeIconRes = 0;
        java.lang.String serviceCurrency = null;
        // Flags are copied and zeroed under the lock. A setService that lands during the pass sets
        // 0x1 again, and the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ServiceTotalCountJavaLangInteger = null;
        // The model is read once into a local, so every view in this pass comes from the same
        // object.
        kh.com.sathapana.referral.data.ReferralServiceModel service = mService;
        int ServiceTotalCount = 0;

        // Example: after construction and then setService, dirtyFlags is 0x3, and 0x3 & 0x3 is
        // non-zero, so the model is read. A pass with flags 0 skips everything.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves currency and incentive null, the count at 0 and the type
                // null. The count text therefore still becomes "0".
                if (service != null) {
                    // read service.currency
                    serviceCurrency = service.getCurrency();
                    // read service.totalCount
                    ServiceTotalCount = service.getTotalCount();
                    // read service.formatIncentive()
                    serviceIncentiveString = service.formatIncentive();
                    // read service.serviceType
                    serviceServiceType = service.getServiceType();
                }

                // read String.valueOf(service.totalCount)
                ServiceTotalCountJavaLangInteger = java.lang.Integer.toString(ServiceTotalCount);

                // Without a service type, the icon, title and color resource ids all stay 0.
                if (serviceServiceType != null) {
                    // read service.serviceType.iconRes
                    serviceTypeIconRes = serviceServiceType.iconRes;
                    // read service.serviceType.titleRes
                    serviceTypeTitleRes = serviceServiceType.titleRes;
                    // read service.serviceType.colorRes
                    serviceTypeColorRes = serviceServiceType.colorRes;
                }
        }
        // The same mask guards the writes, so views are only touched in a pass that read the
        // model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.incentiveText.setText(serviceIncentiveString);
            MaterialCardView cardView = this.serviceCardView;
            // checkNotNullParameter throws if the card reference is null, before its context is
            // taken.
            Intrinsics.checkNotNullParameter(cardView, "cardView");
            android.content.Context serviceCardViewContext = cardView.getContext();
            cardView.setCardBackgroundColor(ContextCompat.getColor(serviceCardViewContext, serviceTypeColorRes));
            this.currencyText.setText(serviceCurrency);
            ImageView iconView = this.serviceIcon;
            Intrinsics.checkNotNullParameter(iconView, "view");
            iconView.setImageResource(serviceTypeIconRes);
            this.totalCountText.setText(ServiceTotalCountJavaLangInteger);
            // The int overload of setText loads titleRes as a string resource. A totalCount of 12,
            // by contrast, reaches its view as the string "12".
            this.serviceTitleText.setText(serviceTypeTitleRes);
        }
    }

    // dirty flag: 0x1 = service changed, 0x2 = invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
