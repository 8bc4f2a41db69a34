/*
 * Adds Hilt injection to a data-binding fragment. On attach it wraps the host context, then
 * injects the concrete confirmation fragment once, through a component that is built lazily.
 * getContext and layout inflation both hand out the same wrapper, so views and view models resolve
 * dependencies from this fragment's component. The state shared between these steps is the
 * injected flag, the context wrapper and the component manager. initContextWrapper must run before
 * injection, and a double-checked lock ensures the component manager is created only once.
 */
package createmerchant;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.ui.create_merchant.CreateMerchantConfirmationFragment;

public abstract class CreateMerchantConfirmationFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Re-attaching is allowed only when no wrapper exists yet or the existing wrapper belongs
        // to this same activity; a retained fragment moved to a new activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads inject, so this flag ensures injection happens only once even
        // when both run for a single attach.
        if (!this.injected) {
            this.injected = true;
            ((CreateMerchantConfirmationInjector) generatedComponent()).inject((CreateMerchantConfirmationFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt wrapper lets views inflated for this fragment reach its
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Creates the Hilt context wrapper on first use
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext is called so this does not re-enter the overriding getContext,
            // which itself calls initContextWrapper.
            Context context = super.getContext();
            ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapper = wrapper;
            // Records whether Hilt's getContext fix is disabled; getContext reads this when there
            // is no host context.
            this.needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsContextWrapper;
    /**
     * Volatile so the unsynchronised first read in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // A second check inside the lock, so two threads that both passed the first check
                // still create only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((CreateMerchantConfirmationInjector) generatedComponent()).inject((CreateMerchantConfirmationFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained by this fragment can receive
        // Hilt-injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the fix is disabled, in which case the
        // wrapper is still returned.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
