/*
 * Base for the pager-item fragment, with the same lazy component, context and inflater wrapping,
 * and one-time injection as the history listing base. Here the component is cast to
 * PagerItemCallbacks and the instance to ReferralZensaTorPagerItemFragment, so attaching any other
 * subclass throws ClassCastException. Unlike the other overloads, onAttach(Context) is not final.
 * A subclass may override it, but it must call super to keep wrapping and injection.
 */
package zensator;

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
import kh.com.sathapana.referral.ui.history_referral.listing.ReferralZensaTorPagerItemFragment;

public abstract class HiltBindingPagerItemFragment<B extends ViewDataBinding> extends BaseBindingFragment<B>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked lock in e publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Guards against the second onAttach overload injecting again; it is never reset.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        return e();
    }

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
    public final Context getContext() {
        // Returns null before attach unless the platform flag disabled the fix; otherwise it
        // returns the wrapper, which is built once and kept after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so the base context exists when the wrapper is built.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PagerItemCallbacks) e())
                    .injectReferralZensaTorPagerItemFragment((ReferralZensaTorPagerItemFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the base lifecycle call as made.
        super.onAttach(activity);
        // Re-attaching is allowed only to the same activity the existing wrapper leads to.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PagerItemCallbacks) e())
                    .injectReferralZensaTorPagerItemFragment((ReferralZensaTorPagerItemFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component-aware wrapper, so views inflated with it can
        // reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
