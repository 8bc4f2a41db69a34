/*
 * The fragment's component is created lazily with double-checked locking. Its context and layout
 * inflater are wrapped so that lookups through them reach that component, and its default
 * ViewModel factory is passed through Hilt's fragment factory. On attach, the wrapper is built
 * first, then the component is cast to PagerItemListener and the instance to
 * ReferralZensaTorFragment. A subclass of any other type therefore fails with ClassCastException
 * when it attaches.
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
import kh.com.sathapana.referral.ui.history_referral.listing.ReferralZensaTorFragment;

/**
 * Base of the history listing fragment: builds its Hilt component and injects it once on attach.
 */
public abstract class HiltBindingFragment<B extends ViewDataBinding> extends BaseBindingFragment<B>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that sees the manager non-null outside the lock also sees it fully
     * built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Both onAttach overloads can run for one attach, and this flag limits injection to the first.
     * It is never reset, so re-attaching the same instance does not inject again.
     */
    public boolean injected = false;
    /**
     * Built on the first attach and never cleared, so later calls return the same wrapper.
     */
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
        // Before attach, this returns null unless the platform flag disabled the fix. With the fix
        // disabled, a detached fragment still returns the wrapper from its earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    /**
     * Only the first call does any work; the flag is read from the base context at that moment.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Must come after super.onAttach, which is what makes super.getContext() non-null for the
        // wrapper.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PagerItemListener) e())
                    .injectReferralZensaTorFragment((ReferralZensaTorFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the base lifecycle call as made.
        super.onAttach(activity);
        // A wrapper left from an earlier attach must lead to the same activity; a different
        // activity fails this check before any new wrapping is done.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PagerItemListener) e())
                    .injectReferralZensaTorFragment((ReferralZensaTorFragment) this);
        }
    }

    // Wraps the inflater's context so that inflated views can reach this fragment's component.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Hilt's fragment factory is layered over the base factory, which it receives as its fallback.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
