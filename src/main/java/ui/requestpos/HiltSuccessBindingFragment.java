package ui.requestpos;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import dh.z_2;

import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.ui.request_banking_service.request_pos.RequestPosSuccessfulFragment;

/**
 * Both onAttach overloads cast this to RequestPosSuccessfulFragment, so any other subclass fails
 * with ClassCastException.
 */
public abstract class HiltSuccessBindingFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements pd.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    // When set, getContext() hands out the wrapper even without a base context
    public boolean contextFixDisabled;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // Created once. contextFixDisabled is read at the same moment and is never refreshed.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextFixDisabled = ld.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // This overload skips super, so it sets mCalled itself to pass the Fragment super-call
        // check.
        this.mCalled = true;
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // A repeat attach must come from the activity held by the existing wrapper.
        z_2.B(currentWrapper == null || f_2.b(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both overloads may run for one attach, and the flag keeps injection to a single call.
        if (!this.injected) {
            this.injected = true;
            ((RequestPosSuccessfulFragmentInjector) e()).inject((RequestPosSuccessfulFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call builds a fresh wrapper around the inflater.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking on the volatile field creates only one f_2 under concurrent
        // calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RequestPosSuccessfulFragmentInjector) e()).inject((RequestPosSuccessfulFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return nd.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null without a base context, unless contextFixDisabled is set.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
