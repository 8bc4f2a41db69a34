/*
 * Hilt base class for HistorySearchFragment. It wraps the fragment's context in a Hilt context
 * wrapper, builds the fragment component on first use and injects the fragment once when it is
 * attached. Both onAttach overloads prepare the wrapper before injecting. The injection casts the
 * component to HistorySearchFragmentInjector and this to HistorySearchFragment, so only that
 * subclass can extend it. getContext, the layout inflater and the default view model factory all
 * go through the same wrapper or Hilt's factory.
 */
package historysearch.hilt;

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
import kh.com.sathapana.referral.ui.history_referral.search.HistorySearchFragment;

public abstract class HiltHistorySearchFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Prevents a second injection when both onAttach overloads run.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean wrapperEnabled;

    public HiltHistorySearchFragment() {
        injected = false;
    }

    /**
     * Created once from the base context and then kept; wrapperEnabled is read at the same moment
     * and later decides whether getContext may return null.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            wrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean equal;
        if (contextWrapper == null) {
            equal = true;
        } else {
            // If a fragment is attached again to a different activity, this check fails.
            equal = FragmentComponentManager.findActivity(contextWrapper) == activity;
        }
        Preconditions.checkState(equal, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((HistorySearchFragmentInjector) e()).inject(((HistorySearchFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper gives views inflated here the Hilt context wrapper
        // as their context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        return e();
    }

    /**
     * componentManager is volatile, so the second null check inside componentLock sees a manager
     * published by another thread, and only one manager is built.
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
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((HistorySearchFragmentInjector) e()).inject(((HistorySearchFragment) this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and null is returned unless wrapperEnabled is
        // set; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !wrapperEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
