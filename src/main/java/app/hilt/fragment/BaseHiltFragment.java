package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import dh.z_2;

import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.ui.request_banking_service.request_merchant_qr.RequestMerchantQrFragment;

public abstract class BaseHiltFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements pd.b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean injectedContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Builds the wrapper only once. injectedContext is computed at the same moment from the same
     * base context and is not recomputed afterwards.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.u();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            injectedContext = ld.a_2.a(super.u());
        }

    }

    @Override
    public final void P(Activity activity) {
        this.Y = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment reattached to another activity would keep a wrapper bound to the old
        // one, so this check fails instead.
        z_2.B(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Either attach path may run first; the injected flag makes the first one inject and the
        // other skip.
        if (!injected) {
            injected = true;
            ((FragmentInjector) e()).injectFragment((RequestMerchantQrFragment) this);
        }
    }

    @Override
    public final void Q(Context context) {
        super.Q(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) e()).injectFragment((RequestMerchantQrFragment) this);
        }
    }

    @Override
    public final Context u() {
        // Before attach this returns null, unless injectedContext was set. Otherwise it always
        // returns the wrapper, never the raw base context.
        if (super.u() == null && !this.injectedContext) {
            return null;
        } else {
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final LayoutInflater X(Bundle bundle) {
        // The inflater is cloned with a fragment wrapper, so views inflated here resolve
        // dependencies through this fragment's component.
        LayoutInflater superInflater = super.X(bundle);
        return superInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(superInflater, this));
    }

    /**
     * Same double-checked locking as the activity: one manager per fragment, published through the
     * volatile field.
     */
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return nd.a_2.b(this, super.k());
    }

}
