/*
 * Adds Hilt injection to a data-binding fragment. Either onAttach overload builds a Hilt context
 * wrapper once, then, if not yet injected, gets the component from e() and injects through
 * ReferralHistoryInjector, casting itself to ReferralHistoryFragment. The component manager is
 * built lazily under componentLock, and getContext, the inflater and the default ViewModel factory
 * all return Hilt-aware wrappers.
 */
package app.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.ui.history_referral.ReferralHistoryFragment;

public abstract class BaseHiltBindingFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Read by getContext: when true the wrapper is still returned after the superclass context
     * becomes null.
     */
    public boolean contextAvailable;
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * Volatile so the double-checked read in e() sees a fully built manager published by another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Builds the wrapper from the first host context only; later calls keep it.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Inject dependencies only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ReferralHistoryInjector hiltInject = (ReferralHistoryInjector) this.e();
            hiltInject.inject((ReferralHistoryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInf = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see a context tied to this fragment's component.
        return layoutInf.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInf, this));
    }

    @Override
    public final Object generatedComponent() {
        return e();
    }

    /**
     * The lock-free first null test keeps later calls cheap; the second, inside the lock, stops
     * two threads from each building a manager.
     */
    public final Object e() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ReferralHistoryInjector hiltEntry = (ReferralHistoryInjector) this.e();
            hiltEntry.inject((ReferralHistoryFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null only while the host context is gone and contextAvailable is false; otherwise the
        // cached wrapper.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
}
