package app.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.p0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import dh.z_2;

import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.ui.history_referral.ReferralHistoryFragment;

public abstract class BaseHiltBindingFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements pd.b_2 {
    public boolean contextAvailable;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * volatile together with componentLock lets e() build only one instance even when called from
     * several threads, and readers see it fully built.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * The wrapper is created only once; later calls keep the first wrapper and the first
     * contextAvailable value.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.u(), this);
            this.contextAvailable = ld.a_2.a(super.u());
        }
    }

    /**
     * P and Q both inject, guarded by injected, so whichever runs first injects and the other
     * skips. The check rejects attaching again to a different activity.
     */
    @Override
    public final void P(Activity activity) {
        Y = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        z_2.B(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Inject dependencies only on the first attach.
        if (!this.injected) {
            this.injected = true;
            // Assumes this is a ReferralHistoryFragment and that e() returns a
            // ReferralHistoryInjector; any other combination throws ClassCastException.
            ReferralHistoryInjector hiltInject = (ReferralHistoryInjector) this.e();
            hiltInject.inject((ReferralHistoryFragment) this);
        }
    }

    @Override
    public final LayoutInflater X(Bundle bundle) {
        LayoutInflater layoutInf = super.X(bundle);
        return layoutInf.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInf, this));
    }

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final void Q(Context context) {
        super.Q(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ReferralHistoryInjector hiltEntry = (ReferralHistoryInjector) this.e();
            hiltEntry.inject((ReferralHistoryFragment) this);
        }
    }

    @Override
    public final p0_2.b_2 k() {
        return nd.a_2.b(this, super.k());
    }

    /**
     * Returns null only when there is no base context and none was recorded as available;
     * otherwise returns the wrapper.
     */
    @Override
    public final Context u() {
        if (super.u() == null && !this.contextAvailable) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
}
