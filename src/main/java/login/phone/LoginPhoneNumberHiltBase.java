/*
 * Abstract binding fragment that hooks a LoginPhoneNumberFragment into Hilt. Attaching builds one
 * Hilt ContextWrapper around the host context and then injects the fragment once, through the
 * component cast to LoginPhoneNumberInjector. The component manager is created lazily and shared
 * across threads under a lock. getContext, the layout inflater and the ViewModel factory all route
 * through Hilt. The cast to LoginPhoneNumberFragment ties this base to that subclass.
 */
package login.phone;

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
import kh.com.sathapana.referral.ui.login.LoginPhoneNumberFragment;

public abstract class LoginPhoneNumberHiltBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContextWrapper and reused by getContext and the onAttach activity
     * check.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set alongside the wrapper. If true, getContext still returns the wrapper when
     * super.getContext() is null.
     */
    public boolean contextReady;
    /**
     * volatile so a thread that skips the lock sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Keeps injection to one call even if both onAttach overloads run.
     */
    public boolean injected;

    public LoginPhoneNumberHiltBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Once a wrapper exists this returns without change, so any later attach reuses the first
     * wrapper.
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
        // Throws when a wrapper already exists for a different activity, which blocks a fragment
        // from reattaching to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LoginPhoneNumberInjector) generatedComponent()).injectLoginPhoneNumberFragment((LoginPhoneNumberFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The parent call runs before the wrapper, which reads super.getContext(), is built.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LoginPhoneNumberInjector) generatedComponent()).injectLoginPhoneNumberFragment((LoginPhoneNumberFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone makes inflated views receive a Hilt context bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager is set. The inner check inside the lock
        // stops two threads from each creating a manager.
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
        // Wraps the superclass's default factory with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
