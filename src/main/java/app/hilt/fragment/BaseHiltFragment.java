/*
 * Gives a data-binding fragment a Hilt fragment component, a context wrapped for that component,
 * and one field injection on attach. Both onAttach overloads build the wrapper from the host
 * context and then run inject(). inject() gets the lazily created component from e() and passes
 * this fragment to the injector method for its concrete type. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts, so lookups and inflated views resolve against
 * this fragment's component. The ViewModel factory is wrapped the same way.
 */
package app.hilt.fragment;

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

import creditcard.CreditCardInjector;
import insurance.InsuranceConfirmationInjector;
import insurance.InsuranceFragmentInjector;
import insurance.InsuranceSuccessInjector;
import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.ui.create_retail_account.CreateRetailAccountConfirmFragment;
import kh.com.sathapana.referral.ui.create_retail_account.CreateRetailAccountFragment;
import kh.com.sathapana.referral.ui.create_retail_account.CreateRetailSuccessfulFragment;
import kh.com.sathapana.referral.ui.home.HomeFragment;
import kh.com.sathapana.referral.ui.otp.OtpFragment;
import kh.com.sathapana.referral.ui.performance.PerformanceFragment;
import kh.com.sathapana.referral.ui.request_banking_service.request_loan.RequestLoanConfirmationFragment;
import kh.com.sathapana.referral.ui.request_banking_service.request_loan.RequestLoanFragment;
import kh.com.sathapana.referral.ui.request_banking_service.request_loan.RequestLoanSuccessFragment;
import kh.com.sathapana.referral.ui.request_banking_service.request_merchant_qr.RequestMerchantQrFragment;
import kh.com.sathapana.referral.ui.reset_password.ResetPasswordFragment;
import mywork.MyWorkInjector;
import referral.ReferralInjector;
import requestpos.RequestPosInjector;
import retailaccount.CreateRetailConfirmationInjector;
import retailaccount.CreateRetailInjector;
import retailaccount.CreateRetailSuccessInjector;

public abstract class BaseHiltFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {

    /**
     * Built on first need from super.getContext() and kept afterwards; getContext() returns it in
     * place of the raw context.
     */
    public ContextWrapper contextWrapper;

    /**
     * True when the get-context fix flag is disabled for the host context; then getContext() keeps
     * returning the stored wrapper even after super.getContext() turns null.
     */
    public boolean injectedContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when this instance already holds a wrapper whose activity differs from the new
        // one, as when a retained fragment is re-attached to another activity; a first attach has
        // no wrapper and passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // injected is set before inject(), so one injection happens per instance, whichever
        // onAttach overload arrives first.
        if (!injected) {
            injected = true;
            inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // In AndroidX, Fragment.onAttach(Context) calls the onAttach(Activity) overload when the
        // host has an activity, so wrapper creation and injection may already be done here; the
        // guards below then do nothing.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            inject();
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // and with it true it returns the wrapper kept from the last attach.
        if (super.getContext() == null && !this.injectedContext) {
            return null;
        } else {
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Clones the parent inflater with a Hilt wrapper around it, so views inflated in this
        // fragment resolve against its component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return e();
    }

    /**
     * Same double-checked pattern as the activity: the volatile field plus componentLock yield one
     * FragmentComponentManager per fragment.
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

    /**
     * The Hilt base of every screen whose own base was not kept: the component's injector for this
     * screen's type sets its fields.
     */
    public final void inject() {
        // The component must implement each injector interface cast to below; a fragment whose
        // type is not listed matches no branch and gets no fields set.
        Object component = e();
        if (this instanceof RequestMerchantQrFragment) {
            ((FragmentInjector) component).injectFragment((RequestMerchantQrFragment) this);
        } else if (this instanceof HomeFragment) {
            ((ReferralInjector) component).injectHomeFragment((HomeFragment) this);
        } else if (this instanceof PerformanceFragment) {
            ((CreditCardInjector) component).injectPerformanceFragment((PerformanceFragment) this);
        } else if (this instanceof OtpFragment) {
            ((MyWorkInjector) component).injectOtpFragment((OtpFragment) this);
        } else if (this instanceof ResetPasswordFragment) {
            ((RequestPosInjector) component).injectResetPasswordFragment((ResetPasswordFragment) this);
        } else if (this instanceof CreateRetailAccountFragment) {
            ((CreateRetailInjector) component).inject((CreateRetailAccountFragment) this);
        } else if (this instanceof CreateRetailAccountConfirmFragment) {
            ((CreateRetailConfirmationInjector) component).injectCreateRetailAccountConfirmFragment((CreateRetailAccountConfirmFragment) this);
        } else if (this instanceof CreateRetailSuccessfulFragment) {
            ((CreateRetailSuccessInjector) component).injectCreateRetailSuccessfulFragment((CreateRetailSuccessfulFragment) this);
        } else if (this instanceof RequestLoanFragment) {
            ((InsuranceFragmentInjector) component).injectRequestLoanFragment((RequestLoanFragment) this);
        } else if (this instanceof RequestLoanConfirmationFragment) {
            ((InsuranceConfirmationInjector) component).injectRequestLoanConfirmationFragment((RequestLoanConfirmationFragment) this);
        } else if (this instanceof RequestLoanSuccessFragment) {
            ((InsuranceSuccessInjector) component).injectRequestLoanSuccessFragment((RequestLoanSuccessFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so ViewModels created through it
        // can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
