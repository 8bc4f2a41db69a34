/*
 * Connects a MyWorkRequestDetailFragment to Hilt. On attach it creates a context wrapper tied to
 * this fragment, lazily builds the component manager and injects the fragment once through the
 * WorkRequestDetailInjector view of the component. getContext, layout inflation and view model
 * creation then reuse that wrapper and component, so attach has to come first.
 */
package app.mywork.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.ui.my_work.MyWorkRequestDetailFragment;



public abstract class MyWorkRequestDetailBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {

    /**
     * Built once by ensureContextWrapper and returned by getContext for as long as the fragment
     * lives.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, Hilt's getContext fix is disabled and getContext returns the wrapper even with no
     * host context.
     */
    public boolean isHiltContext;
    /**
     * Volatile so the unlocked read in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Calls super.getContext so reading the host context does not re-enter the overriding
     * getContext.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper error = contextWrapper;
        // Fails when the cached wrapper belongs to a different activity than the one attaching,
        // which happens if the fragment outlives its first host.
        Preconditions.checkArgument(
            error == null || FragmentComponentManager.findActivity(error) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();

        // Guards against injecting twice when both attach overloads run for one attach; the cast
        // requires this object to be a MyWorkRequestDetailFragment.
        if (!injected) {
            injected = true;
            ((WorkRequestDetailInjector) generatedComponent()).inject((MyWorkRequestDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a wrapper carrying this fragment, so fragment-scoped bindings
        // resolve for them.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checks, locks, then checks again so only one manager is ever created even under
        // concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // This overload skips the reattachment check that the Activity overload performs.
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((WorkRequestDetailInjector) generatedComponent()).inject((MyWorkRequestDetailFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves Hilt view models and hands others to the parent factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Yields null only when detached with the fix active; otherwise the cached wrapper.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
