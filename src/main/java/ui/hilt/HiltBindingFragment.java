package ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.p0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.check.Checks;

import app.torvoza.ContextFixFlag;

import app.viewmodel.FragmentFactories;

import app.component.GeneratedComponentHolder;

import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.ui.profile.ProfileUpdateFragment;

// Hilt base for ProfileUpdateFragment: wraps its context for Hilt
// and injects the fragment when it is attached.
public abstract class HiltBindingFragment<B extends ViewDataBinding>
        extends BaseBindingFragment<B>
        implements GeneratedComponentHolder {

    /**
     * The wrapper is built once and then reused. u() returns it, so the fragment's context stays
     * this same wrapper object.
     */
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    /**
     * This is set together with contextWrapper. When it is true, u() returns the wrapper even
     * while super.u() is null.
     */
    public boolean hiltContext;

    /**
     * It is volatile so that the unlocked null check in getGeneratedComponent sees a fully built
     * instance. componentLock guards its creation.
     */
    public volatile f_2 componentManager;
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
            Context context = super.u();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            hiltContext = ContextFixFlag.isContextFixDisabled(super.u());
        }
    }

    @Override
    public final void P(Activity activity) {
        Y = true;
        // A repeated attach must be to the activity the wrapper already resolves to through f_2.b.
        // Otherwise this check fails.
        Checks.checkState(contextWrapper == null || f_2.b(contextWrapper) == activity,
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
    public final LayoutInflater X(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.X(savedInstanceState);
        // Make sure that the cloned layout inflater uses the ViewComponentManager.
        return superInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(superInflater, this));
    }

    @Override
    public final Object getGeneratedComponent() {
        // This is double-checked locking, so at most one f_2 is created per fragment even with
        // concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final void Q(final Context context) {
        super.Q(context);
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
    public final p0_2.b_2 k() {
        return FragmentFactories.fragmentFactory(this, super.k());
    }

    @Override
    public final Context u() {
        if (super.u() == null && !hiltContext) {
            // Return null if hiltContext is false and there is no parent context.
            return null;
        }
        // This is reached when a base context exists or hiltContext is true. The wrapper is
        // created here if attach has not built it yet.
        initContextWrapper();
        return contextWrapper;
    }
}
