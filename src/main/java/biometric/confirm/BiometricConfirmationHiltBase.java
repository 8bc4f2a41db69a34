package biometric.confirm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.p0_2;

import app.torvoza.ContextFixFlag;

import checks.Preconditions;

import components.GeneratedComponentHolder;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import factories.FragmentFactories;

import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.ui.biometric.BiometricConfirmationFragment;

/**
 * Wraps the fragment's context and injects the fragment at most once. Subclasses must be
 * BiometricConfirmationFragment, because both attach paths cast this to that type.
 */
public abstract class BiometricConfirmationHiltBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentHolder {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public BiometricConfirmationHiltBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        // Built only once. contextReady is read from the same base context at that moment and is
        // not refreshed later.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.u(), this);
            this.contextReady = ContextFixFlag.isContextFixDisabled(super.u());
        }
    }

    @Override
    public final Context u() {
        // Before attach there is no context unless the context fix is disabled
        if (super.u() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void P(Activity activity) {
        Y = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity. The first attach, with no wrapper yet,
        // always passes.
        Preconditions.checkState(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag limits injection to one call even if both attach paths run.
        if (!this.injected) {
            this.injected = true;
            ((BiometricConfirmationInjector) generatedComponent()).injectBiometricConfirmationFragment((BiometricConfirmationFragment) this);
        }
    }

    @Override
    public final void Q(Context context) {
        // The parent call runs before the wrapper is built, and building the wrapper reads
        // super.u().
        super.Q(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BiometricConfirmationInjector) generatedComponent()).injectBiometricConfirmationFragment((BiometricConfirmationFragment) this);
        }
    }

    @Override
    public final LayoutInflater X(Bundle bundle) {
        LayoutInflater inflater = super.X(bundle);
        // Every call makes a fresh wrapper around the inflater; it is not cached.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so racing threads create only one f_2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final p0_2.b_2 k() {
        return FragmentFactories.createFactory(this, super.k());
    }
}
