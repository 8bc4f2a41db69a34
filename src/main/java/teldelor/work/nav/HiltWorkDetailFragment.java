/*
 * Gives MyTeldelorWorkDetailFragment Hilt injection on top of the binding fragment base. The first
 * onAttach wraps the base context for this fragment and lazily builds a FragmentComponentManager.
 * It then casts the component to DetailFragmentComponent to inject the subclass. getContext and
 * onGetLayoutInflater expose wrapped contexts, and the ViewModel factory goes through Hilt.
 */
package teldelor.work.nav;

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
import kh.com.sathapana.referral.ui.my_work_teldelor.MyTeldelorWorkDetailFragment;

/**
 * Both onAttach overloads cast this to MyTeldelorWorkDetailFragment, so a subclass of any other
 * type fails when it is injected.
 */
public abstract class HiltWorkDetailFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {

    /**
     * This stays null until the first ensureContextWrapper call and is kept after that.
     * onAttach(Activity) reads it to detect an earlier attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasHiltContext;

    public volatile FragmentComponentManager componentManager;

    /**
     * It is read outside the lock in generatedComponent, so it must be volatile for a fully
     * constructed manager to be visible there.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Only the first call does any work, wrapping whatever base context exists then and recording
     * the Hilt flag read from it.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // Passes on the first attach, when there is no wrapper yet. After that it requires the
        // activity behind the wrapper to be this same activity.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Inject only once, whichever onAttach runs first.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DetailFragmentComponent) generatedComponent()).inject((MyTeldelorWorkDetailFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the base inflater in a fresh Hilt context tied to this fragment, which
        // the inflated views then use.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The null check is made twice, outside and inside the lock, so that only one manager is
        // ever created and later calls take no lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // There is no activity-identity check on this path; only the one-time injection guard
        // applies.
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DetailFragmentComponent) generatedComponent()).inject((MyTeldelorWorkDetailFragment) this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed into Hilt's, so ViewModel requests from this fragment pass
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached, the wrapper is only handed out when the context fix is disabled.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
