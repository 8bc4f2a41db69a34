/*
 * Activity-level Hilt component that hands out fragment component builders, supplies the data
 * Hilt's default view model factories read, and fills the fields of the two activity types it
 * knows. It holds the singleton and activity-retained parents plus the activity it was built for,
 * and none of these change after construction. Fragment builders receive this object as their
 * activity parent. Each call to getHiltInternalFactoryFactory builds a new factory object, with a
 * new view model component builder wired to the same two parents, rather than returning a cached
 * one.
 */
package app.ui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import kh.com.sathapana.referral.MainActivity;
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailScanNIDActivity;

public final class ActivityComponentImpl extends SingletonComponentBase {

    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Activity instance;
    public final SathapanaComponent singletonComponent;
    /**
     * Self-reference, equal to this, passed to child fragment builders as their activity parent.
     */
    public final ActivityComponentImpl activityComponent = this;

    public ActivityComponentImpl(SathapanaComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity instance) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.instance = instance;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder with no fragment set; the caller must set the fragment
        // before build().
        return new FragmentComponentImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The capacity of 22 equals the number of names added below, so the list never has to
        // grow.
        ArrayList arrayList = new ArrayList(22);
        arrayList.add("kh.com.sathapana.referral.ui.biometric.BiometricConfirmationViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.change_password.ChangePasswordViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.create_merchant.CreateMerchantViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.create_retail_account.CreateRetailAccountViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.forget_password.ForgotPasswordViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.history_referral.search.HistorySearchViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.login.LoginViewModel");
        arrayList.add("kh.com.sathapana.referral.MainViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.map.MapViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.my_work_teldelor.MyTeldelorWorkViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.my_work.MyWorkViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.otp.OtpViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.performance.PerformanceViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.profile.ProfileViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.history_referral.listing.ReferralZensaTorViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.history_referral.listing.ReferralHistoryPagerItemViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.request_banking_service.credit_debit_card.RequestCardViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.request_banking_service.request_insurance.RequestInsuranceViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.request_banking_service.request_loan.RequestLoanViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.request_banking_service.request_merchant_qr.RequestMerchantQrViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.request_banking_service.request_pos.RequestPosViewModel");
        arrayList.add("kh.com.sathapana.referral.ui.reset_password.ResetPasswordViewModel");
        // Turns the list into an unmodifiable set: an empty list gets the empty set, one element
        // gets a singleton, and anything larger gets a HashSet copy, which also drops duplicate
        // names. With the 22 distinct names here, the third branch is taken.
        Set setUnmodifiableSet = arrayList.isEmpty() ? Collections.emptySet() : arrayList.size() == 1 ? Collections.singleton(arrayList.get(0)) : Collections.unmodifiableSet(new HashSet(arrayList));
        // View models created through this factory get a component rooted in the singleton and
        // retained parents, not in this activity.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(this.singletonComponent, this.activityRetainedComponent);
        // Hilt looks the names up by view model class, each mapped to true.
        Map<String, Boolean> keys = new HashMap<>();
        for (Object name : setUnmodifiableSet) {
            keys.put((String) name, true);
        }
        // Pairs the name map with the builder above; a new factory is returned on every call.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys), viewModelComponentBuilder);
    }

    /**
     * Assigns the fields directly, so they must be reachable from this package, and this must run
     * before the activity reads any of them.
     */
    @Override
    public final void inject(MainActivity mainActivity) {
        // sharePreference and prefs come from the same provider. Whether they end up as one
        // object depends on that provider.
        mainActivity.sharePreference = this.singletonComponent.preferenceProvider.get();
        // The app object is read through a static helper on the singleton component, not through a
        // provider.
        mainActivity.sathapanaApp = SathapanaComponent.getApp(this.singletonComponent);
        mainActivity.languageHelper = this.singletonComponent.sessionDaoProvider.get();
        mainActivity.prefs = this.singletonComponent.preferenceProvider.get();
    }

    /**
     * Fills only the preference and app fields; this activity gets no session DAO.
     */
    @Override
    public final void injectActivity(CreateRetailScanNIDActivity createRetailScanNIDActivity) {
        createRetailScanNIDActivity.sharePreference = this.singletonComponent.preferenceProvider.get();
        createRetailScanNIDActivity.sathapanaApp = SathapanaComponent.getApp(this.singletonComponent);
    }
}
