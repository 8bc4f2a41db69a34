package login.phone;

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
import kh.com.sathapana.referral.ui.login.LoginPhoneNumberFragment;

/**
 * Wraps the fragment's context and injects it at most once. Subclasses must be
 * LoginPhoneNumberFragment, since both attach paths cast this to that type.
 */
public abstract class LoginPhoneNumberHiltBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentHolder {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public LoginPhoneNumberHiltBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        // Built only once. contextReady comes from the same base context at that moment.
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
        // A second attach to a different activity fails this check. The first attach always passes
        // because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag keeps injection to a single call even when both attach paths run.
        if (!this.injected) {
            this.injected = true;
            ((LoginPhoneNumberInjector) generatedComponent()).injectLoginPhoneNumberFragment((LoginPhoneNumberFragment) this);
        }
    }

    @Override
    public final void Q(Context context) {
        // The parent call runs before the wrapper, which reads super.u(), is built.
        super.Q(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LoginPhoneNumberInjector) generatedComponent()).injectLoginPhoneNumberFragment((LoginPhoneNumberFragment) this);
        }
    }

    @Override
    public final LayoutInflater X(Bundle bundle) {
        LayoutInflater inflater = super.X(bundle);
        // A new wrapper is made on every call and is not kept.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with a volatile field ensures only one f_2 exists even if threads
        // race.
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
