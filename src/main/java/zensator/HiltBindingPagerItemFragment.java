package zensator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.p0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import dh.z_2;

import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.ui.history_referral.listing.ReferralZensaTorPagerItemFragment;

/**
 * Base of the history pager item fragment: builds its Hilt component and injects it once on
 * attach.
 */
public abstract class HiltBindingPagerItemFragment<B extends ViewDataBinding> extends BaseBindingFragment<B>
        implements pd.b_2 {

    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Double-checked locking, so only one f_2 exists for this fragment.
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final Context u() {
        // Null after detach unless disableGetContextFix was set; then the wrapper from the earlier
        // attach is returned.
        if (super.u() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // Created once; later calls keep the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.u(), this);
            disableGetContextFix = ld.a_2.a(super.u());
        }
    }

    @Override
    public void Q(Context context) {
        super.Q(context);
        initializeComponentContext();
        // Shared with P; the flag makes only the first of the two calls inject.
        if (!injected) {
            injected = true;
            ((PagerItemCallbacks) e())
                    .injectReferralZensaTorPagerItemFragment((ReferralZensaTorPagerItemFragment) this);
        }
    }

    @Override
    public final void P(Activity activity) {
        // Marks the base lifecycle call as made.
        Y = true;
        // A re-attach with a different activity than the one the wrapper holds fails here.
        z_2.B(
                contextWrapper == null
                        || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PagerItemCallbacks) e())
                    .injectReferralZensaTorPagerItemFragment((ReferralZensaTorPagerItemFragment) this);
        }
    }

    @Override
    public final LayoutInflater X(Bundle savedInstanceState) {
        LayoutInflater inflater = super.X(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final p0_2.b_2 k() {
        return nd.a_2.b(this, super.k());
    }

}
