package ui.hilt;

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
import kh.com.sathapana.referral.ui.profile.ProfileUpdateFragment;

// Hilt base for ProfileUpdateFragment: wraps its context for Hilt
// and injects the fragment when it is attached.
public abstract class HiltBindingFragment<B extends ViewDataBinding>
        extends BaseBindingFragment<B>
        implements GeneratedComponentManager<Object> {

    /**
     * The wrapper is built once and then reused. u() returns it, so the fragment's context stays
     * this same wrapper object.
     */
    public ContextWrapper contextWrapper;

    /**
     * This is set together with contextWrapper. When it is true, u() returns the wrapper even
     * while super.u() is null.
     */
    public boolean hiltContext;

    /**
     * It is volatile so that the unlocked null check in getGeneratedComponent sees a fully built
     * instance. componentLock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This is set before inject runs, so P and Q inject at most once between them. A throwing
     * inject is not retried.
     */
    public boolean injectionDone = false;

    /**
     * Initializes the internal context wrapper for Hilt injection.
     * <p>
     * This method ensures that the {@link #contextWrapper} is only initialized once.
     * It captures the current {@link Context} and wraps it using
     * {@link ViewComponentManager$FragmentContextWrapper} for Hilt integration in fragments.
     * It also sets the {@link #hiltContext} flag based on whether context fixes are disabled.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must be to the activity the wrapper already resolves to through findActivity.
        // Otherwise this check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((ProfileUpdateInjector) getGeneratedComponent()).inject((ProfileUpdateFragment) this);
        }
    }

    /**
     * Constructs the {@link LayoutInflater} for the fragment.
     * <p>
     * This method wraps the inflater with a {@link ViewComponentManager$FragmentContextWrapper}
     * so the Hilt component is available during view inflation.
     *
     * @param savedInstanceState Optional instance state bundle.
     * @return A LayoutInflater with the Hilt-aware context wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Make sure that the cloned layout inflater uses the ViewComponentManager.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getGeneratedComponent();
    }

    public final Object getGeneratedComponent() {
        // This is double-checked locking, so at most one f_2 is created per fragment even with
        // concurrent callers.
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
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            ((ProfileUpdateInjector) getGeneratedComponent()).inject((ProfileUpdateFragment) this);
        }
    }

    /**
     * Returns the fragment's ViewModel factory, wrapping the base factory
     * through {@link FragmentFactories}.
     *
     * @return The Hilt-aware ViewModel factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hiltContext) {
            // Return null if hiltContext is false and there is no parent context.
            return null;
        }
        // This is reached when a base context exists or hiltContext is true. The wrapper is
        // created here if attach has not built it yet.
        initContextWrapper();
        return contextWrapper;
    }
}
