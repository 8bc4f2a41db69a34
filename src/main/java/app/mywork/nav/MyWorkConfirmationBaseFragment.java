/*
 * Wires Hilt injection into a MyWorkConfirmationFragment. Attaching wraps the host context in a
 * fragment-bound wrapper, creates the component manager lazily and injects the instance exactly
 * once. Later calls to getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all
 * go through that wrapper or component, so they depend on attach having happened first.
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
import kh.com.sathapana.referral.ui.my_work.MyWorkConfirmationFragment;



public abstract class MyWorkConfirmationBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {

    /**
     * Cached after the first ensureContextWrapper call; later attaches reuse it rather than
     * building a new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Records whether Hilt's getContext fix is off; when true, getContext returns the wrapper even
     * after detach.
     */
    public boolean isHiltContext;
    /**
     * Volatile so a thread that skips the lock still reads a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Uses super.getContext to read the real host context and avoid looping through the overriding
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
        // Passes when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching; a retained fragment moved to a new activity fails here.
        Preconditions.checkArgument(
            error == null || FragmentComponentManager.findActivity(error) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();

        // A single attach may enter both overloads, so the flag guarantees one inject call; the
        // cast requires this object to be a MyWorkConfirmationFragment.
        if (!injected) {
            injected = true;
            ((MyWorkConfirmationFragmentInjector) generatedComponent()).inject((MyWorkConfirmationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a wrapper that carries this fragment, so they can resolve
        // fragment-scoped Hilt bindings.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager and the rest reuse it
        // without locking again.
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
        // Unlike the Activity overload, this path does not check for reattachment to another host.
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((MyWorkConfirmationFragmentInjector) generatedComponent()).inject((MyWorkConfirmationFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's factory, which falls back to the parent factory for view models Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only if the fragment is detached and the fix is on; otherwise ensures and
        // returns the wrapper.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
