/*
 * Adds Hilt dependency injection to a data-binding fragment. On attach it builds a Hilt context
 * wrapper once and injects the fragment once, through the generated component cast to
 * ForgotPasswordInjector. Every subclass must therefore be a ForgotPasswordFragment, or the cast
 * fails. getContext and the layout inflater hand out that wrapper instead of the plain host
 * context, and Hilt's fragment factory wraps the default ViewModel factory. The component manager
 * is created lazily and kept for the fragment's life.
 */
package app.ui.forgotpassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.ui.forget_password.ForgotPasswordFragment;

public abstract class HiltBindingFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements
        GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager; componentLock guards that creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean hasParentContext;
    /**
     * Set before the first inject call, so later onAttach calls through either overload skip
     * injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when the fragment is attached again to a different
        // activity, since the cached wrapper would still point at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ForgotPasswordInjector) generatedComponent()).inject((ForgotPasswordFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, with no parent context, this returns null instead of building a wrapper
        // over a null context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and records the get-context flag; later calls
        // keep both, so they reflect the first attached context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ForgotPasswordInjector) generatedComponent()).inject((ForgotPasswordFragment) this);
        }
    }
}
