/*
 * Attaches a Hilt fragment component to a data-binding fragment and injects it a single time. On
 * attach, the host context is wrapped first. Then, if no injection has happened yet, e() supplies
 * the component, which is cast to RequestInsuranceFragmentInjector and used to inject the fragment
 * as a RequestInsuranceFragment; any other subclass would fail that cast. The wrapped context is
 * what getContext returns and what layout inflation uses. The component manager behind e() is
 * built on first demand and reused afterwards.
 */
package ui.insurance;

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
import kh.com.sathapana.referral.ui.request_banking_service.request_insurance.RequestInsuranceFragment;

public abstract class HiltRequestInsuranceFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the lazy, lock-guarded creation in e() is seen fully built by threads that skip
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before calling inject, which keeps repeated attaches from injecting twice.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;

    /**
     * Captured alongside the wrapper; when true, getContext returns the existing wrapper even once
     * the fragment's own context is null.
     */
    public boolean hasParentContext;

    /**
     * Only the first call creates the wrapper; every later call is a no-op, so the wrapper
     * outlives detach and reattach.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists and findActivity of it is not this activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RequestInsuranceFragmentInjector) e()).inject((RequestInsuranceFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component-aware context, so inflated views can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return e();
    }

    /**
     * The outer null test avoids locking on every call, and the inner one, under componentLock,
     * ensures only one manager is ever assigned.
     */
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RequestInsuranceFragmentInjector) e()).inject((RequestInsuranceFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build view models for this fragment, falling back on the superclass factory
        // for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment is unattached and no wrapper has enabled the flag,
        // rather than wrapping a null context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
