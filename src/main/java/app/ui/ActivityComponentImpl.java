package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kh.com.sathapana.referral.MainActivity;
import kh.com.sathapana.referral.ui.create_retail_account.subscreen.CreateRetailScanNIDActivity;
import kh.com.sathapana.referral.ui.splashscreen.SplashScreenActivity;

public final class ActivityComponentImpl extends AbstractActivityComponent {

    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final a8.z1_2 instance;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentImpl activityComponent = this;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, a8.z1_2 instance) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.instance = instance;
    }

    @Override
    public final md.c_2 e() {
        // Each call builds a new fragment component that shares this activity's parent components.
        return new FragmentComponentImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent);
    }

    @Override
    public final nd.a_2.c_2 a() {
        // Class names of the 22 ViewModels this component exposes, and the initial capacity
        // matches that count. A ViewModel left off this list is not part of the set passed on
        // below.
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
        // Chooses the smallest immutable set: empty, single element, or a HashSet copy. With 22
        // names only the last branch applies. Duplicate names collapse into one entry.
        Set setUnmodifiableSet = arrayList.isEmpty() ? Collections.emptySet() : arrayList.size() == 1 ? Collections.singleton(arrayList.get(0)) : Collections.unmodifiableSet(new HashSet(arrayList));
        // A new builder on every call, sharing the singleton and retained components.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(this.singletonComponent, this.activityRetainedComponent);
        return new nd.a_2.c_2(setUnmodifiableSet, viewModelComponentBuilder);
    }

    @Override
    public final void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
        splashScreenActivity.preferences = this.singletonComponent.preferenceProvider.get();
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // preferences and mainPreferences come from the same provider. Whether they end up as one
        // object depends on that provider.
        mainActivity.preferences = this.singletonComponent.preferenceProvider.get();
        mainActivity.app = SingletonComponentImpl.getApp(this.singletonComponent);
        mainActivity.sessionDao = this.singletonComponent.sessionDaoProvider.get();
        mainActivity.mainPreferences = this.singletonComponent.preferenceProvider.get();
    }

    @Override
    public final void injectCreateRetailScanNIDActivity(CreateRetailScanNIDActivity createRetailScanNIDActivity) {
        createRetailScanNIDActivity.preferences = this.singletonComponent.preferenceProvider.get();
        createRetailScanNIDActivity.app = SingletonComponentImpl.getApp(this.singletonComponent);
    }
}
