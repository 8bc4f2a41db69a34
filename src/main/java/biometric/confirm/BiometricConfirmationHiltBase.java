/*
 * Abstract binding fragment that wires a BiometricConfirmationFragment into Hilt. On attach it
 * wraps the host context in a Hilt ContextWrapper and builds the component manager lazily. On the
 * first attach it casts the generated component to BiometricConfirmationInjector and injects this
 * fragment. getContext and the layout inflater both hand out the wrapped context, and the
 * ViewModel factory is routed through Hilt's default factories. The cast to
 * BiometricConfirmationFragment means only that subclass can use this base.
 */
package biometric.confirm;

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
import kh.com.sathapana.referral.ui.biometric.BiometricConfirmationFragment;

public abstract class BiometricConfirmationHiltBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Built once and then reused. Both getContext and onAttach return or check this same object.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set only when the wrapper is built. When true, getContext keeps returning the wrapper even
     * while super.getContext() is null.
     */
    public boolean contextReady;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager from
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Both onAttach overloads may run for one attach, so this flag keeps injection to a single
     * call.
     */
    public boolean injected;

    public BiometricConfirmationHiltBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Does nothing once a wrapper exists, so a later attach keeps the first wrapper rather than
     * wrapping the new context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context unless the context fix is disabled
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists and its activity differs from the one now attaching,
        // checkState throws. This stops a fragment that has a wrapper from moving to a new
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BiometricConfirmationInjector) generatedComponent()).injectBiometricConfirmationFragment((BiometricConfirmationFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The parent call runs before the wrapper is built, and building the wrapper reads
        // super.getContext().
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BiometricConfirmationInjector) generatedComponent()).injectBiometricConfirmationFragment((BiometricConfirmationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a Hilt context tied to this fragment
        // rather than the raw host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is unset, and the
        // second check stops two threads from each creating one.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one from the superclass.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
