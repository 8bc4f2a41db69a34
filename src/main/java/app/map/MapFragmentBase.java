/*
 * Sets up Hilt injection for the map fragment. On attach it creates a context wrapper once and
 * injects the fragment once, using a component that a FragmentComponentManager creates on first
 * use. The wrapped context is returned from getContext and used by the layout inflater, so views
 * and lookups can reach the fragment's component. The default ViewModel factory is routed through
 * Hilt's factory. The activity overload of onAttach checks that a fragment is not re-attached to a
 * different activity.
 */
package app.map;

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
import kh.com.sathapana.referral.ui.map.MapFragment;


public abstract class MapFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread reading it without the lock sees the manager only after it is
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Fixed when the wrapper is first built; when true, getContext returns the cached wrapper even
     * once super reports no context.
     */
    public boolean disableGetContextFix;
    /**
     * Flipped before the inject call so that whichever onAttach overload runs second skips
     * injection.
     */
    public boolean injected = false;

    /**
     * Only the first call does any work; afterwards the wrapper and the flag are reused as they
     * are.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // An existing wrapper must have been built for this same activity, otherwise the state
        // check fails; on a first attach the wrapper is still null and the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MapFragmentComponent) this.generatedComponent()).inject((MapFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a copy of the inflater bound to a wrapped context, so inflated views can reach
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids taking the lock once the manager exists; the inner check stops a
        // second manager from being created by a racing thread.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
            ((MapFragmentComponent) this.generatedComponent()).inject((MapFragment) this);
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested through the default factory are created by Hilt's fragment factory,
        // which wraps the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Mirrors the null from super when the fragment has no context, unless the flag disables
        // this, in which case the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    public MapFragmentBase() {
    }
}
