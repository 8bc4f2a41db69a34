/*
 * Abstract base that adds Hilt injection to a data-binding fragment. On attach it wraps the
 * context, builds the component manager lazily through e(), and casts the component to
 * CreateCreditDebitCardListener to inject the concrete fragment once, guarded by injected.
 * getContext, the inflater and the view-model factory all route through Hilt wrappers.
 */
package ui.creditcard.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.ui.request_banking_service.credit_debit_card.CreateCreditDebitCardFragment;

abstract public class HiltCreateCreditDebitCardFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {

    /**
     * Lazily created component manager, guarded by componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for the double-checked creation in e().
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set before the inject call so that a repeated onAttach does not inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach the stored wrapper must resolve to the same activity, or checkState
        // throws IllegalStateException.
        ContextWrapper parentContext = contextWrapper;
        Preconditions.checkState(
                parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        if (!injected) {
            // Casting this to CreateCreditDebitCardFragment throws ClassCastException for any
            // other subclass.
            injected = true;
            ((CreateCreditDebitCardListener) e()).injectCreateCardFragment((CreateCreditDebitCardFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CreateCreditDebitCardListener) e()).injectCreateCardFragment((CreateCreditDebitCardFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater over a Hilt wrapper lets the views it inflates reach the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return e();
    }

    public final Object e() {
        // The volatile field makes the unlocked read see a finished manager, and the second null
        // test inside the lock stops two threads from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached this returns null, unless the fix flag read in
        // ensureContextWrapper is set; in that case the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper and flag are computed only once, so later calls keep the first context even
        // if super.getContext() changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
}
