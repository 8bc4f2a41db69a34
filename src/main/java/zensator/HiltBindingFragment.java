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
import kh.com.sathapana.referral.ui.history_referral.listing.ReferralZensaTorFragment;

/**
 * Base of the history listing fragment: builds its Hilt component and injects it once on attach.
 */
public abstract class HiltBindingFragment<B extends ViewDataBinding> extends BaseBindingFragment<B>
        implements pd.b_2 {
    /**
     * Set at most once; volatile so the double-checked read in e() sees a fully built manager.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    @Override
    public final Object e() {
        // Double-checked locking, so only one f_2 is created even if e() is called from several
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final Context u() {
        // After detach the base context is null, so null is returned unless disableGetContextFix
        // was set; then the wrapper from the earlier attach is returned.
        if (super.u() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // Built once and kept, so every later call, including after a re-attach, returns the same
        // wrapper.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.u(), this);
            disableGetContextFix = ld.a_2.a(super.u());
        }
    }

    @Override
    public final void Q(Context context) {
        super.Q(context);
        initializeComponentContext();
        // Both Q and P run injection; the flag makes only the first call inject.
        if (!injected) {
            injected = true;
            ((PagerItemListener) e())
                    .injectReferralZensaTorFragment((ReferralZensaTorFragment) this);
        }
    }

    @Override
    public final void P(Activity activity) {
        // Marks the base lifecycle call as made.
        Y = true;
        // A re-attach must use the same activity that the stored wrapper was built around;
        // otherwise this fails with the message below.
        z_2.B(
                contextWrapper == null
                        || f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PagerItemListener) e())
                    .injectReferralZensaTorFragment((ReferralZensaTorFragment) this);
        }
    }

    // Wraps the inflater's context so that inflated views can reach this fragment's component.
    @Override
    public final LayoutInflater X(Bundle savedInstanceState) {
        LayoutInflater inflater = super.X(savedInstanceState);
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final p0_2.b_2 k() {
        return nd.a_2.b(this, super.k());
    }

}
