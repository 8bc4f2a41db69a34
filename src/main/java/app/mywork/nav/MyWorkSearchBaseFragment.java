/*
 * Hooks a MyWorkSearchFragment into Hilt. Attaching wraps the host context with this fragment,
 * creates the component manager on first demand and injects the fragment once via
 * WorkSearchInjector. The cached wrapper and component then back getContext, inflation and the
 * view model factory, which all assume attach has already run.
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
import kh.com.sathapana.referral.ui.my_work.MyWorkSearchFragment;



public abstract class MyWorkSearchBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {

    /**
     * Set by the first ensureContextWrapper call and reused thereafter, including by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when Hilt's getContext fix is turned off, letting getContext return the wrapper after
     * the host context is gone.
     */
    public boolean isHiltContext;
    /**
     * Volatile so a reader outside the lock sees a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Reads the host through super.getContext, bypassing the overriding getContext to avoid
     * recursion.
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
        // Allows the call only if no wrapper exists or the wrapper's activity matches the new one;
        // reattaching to another activity throws.
        Preconditions.checkArgument(
            error == null || FragmentComponentManager.findActivity(error) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();

        // The flag ensures one injection even when both attach overloads run; the cast fails
        // unless this is a MyWorkSearchFragment.
        if (!injected) {
            injected = true;
            ((WorkSearchInjector) generatedComponent()).inject((MyWorkSearchFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fragment-bound context, so inflated views can see this
        // fragment's Hilt bindings.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two racing threads from each creating a
        // manager.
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
        // No reattachment check runs on this path, unlike the Activity overload.
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((WorkSearchInjector) generatedComponent()).inject((MyWorkSearchFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the parent factory; view models Hilt does not know fall through to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Only a detached fragment with the fix active gets null; all other calls get the wrapper.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
