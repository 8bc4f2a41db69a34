/*
 * Supplies the screens' view models from a singleton component and one saved-state handle. The
 * constructor creates one SwitchingProvider per view model, each tagged with an id from 0 to 21.
 * getHiltViewModelMap exposes these providers keyed by class name. Calling get() on a provider
 * runs the switch case for its id, which pulls repositories from the singleton component and, for
 * some screens, the shared saved-state handle. No view model is built until get() is called, and
 * each call builds a new one.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import javax.inject.Provider;
import app.util.LocationHelper;
import kh.com.sathapana.referral.MainViewModel;
import kh.com.sathapana.referral.repo.ProfileRepository;
import kh.com.sathapana.referral.repo.RequestInsuranceRepository;
import kh.com.sathapana.referral.ui.biometric.BiometricConfirmationViewModel;
import kh.com.sathapana.referral.ui.change_password.ChangePasswordViewModel;
import kh.com.sathapana.referral.ui.create_merchant.CreateMerchantViewModel;
import kh.com.sathapana.referral.ui.create_retail_account.CreateRetailAccountViewModel;
import kh.com.sathapana.referral.ui.forget_password.ForgotPasswordViewModel;
import kh.com.sathapana.referral.ui.history_referral.listing.ReferralZensaTorViewModel;
import kh.com.sathapana.referral.ui.history_referral.listing.ReferralHistoryPagerItemViewModel;
import kh.com.sathapana.referral.ui.history_referral.search.HistorySearchViewModel;
import kh.com.sathapana.referral.ui.login.LoginViewModel;
import kh.com.sathapana.referral.ui.map.MapViewModel;
import kh.com.sathapana.referral.ui.my_work.MyWorkViewModel;
import kh.com.sathapana.referral.ui.my_work_teldelor.MyTeldelorWorkViewModel;
import kh.com.sathapana.referral.ui.otp.OtpViewModel;
import kh.com.sathapana.referral.ui.performance.PerformanceViewModel;
import kh.com.sathapana.referral.ui.profile.ProfileViewModel;
import kh.com.sathapana.referral.ui.request_banking_service.credit_debit_card.RequestCardViewModel;
import kh.com.sathapana.referral.ui.request_banking_service.request_insurance.RequestInsuranceViewModel;
import kh.com.sathapana.referral.ui.request_banking_service.request_loan.RequestLoanViewModel;
import kh.com.sathapana.referral.ui.request_banking_service.request_merchant_qr.RequestMerchantQrViewModel;
import kh.com.sathapana.referral.ui.request_banking_service.request_pos.RequestPosViewModel;
import kh.com.sathapana.referral.ui.reset_password.ResetPasswordViewModel;

public final class ViewModelFactory extends BaseFragmentComponent {
  /**
   * Source of the repository providers, API clients, session DAO, preference store and application
   * context module that every switch case draws on.
   */
  public final SathapanaComponent singletonComponent;

  /**
   * Handed to each view model here that takes a SavedStateHandle, ids 10, 14, 15 and 21, so all of
   * them see the same handle.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * In each provider field below, the id given in the constructor decides what get() builds, not
   * the generic type. The id stored here must therefore match the switch case that constructs this
   * field's view model.
   */
  public SwitchingProvider<BiometricConfirmationViewModel> biometricConfirmationProvider;

  public SwitchingProvider<ChangePasswordViewModel> changePasswordProvider;

  public SwitchingProvider<CreateMerchantViewModel> createMerchantProvider;

  public SwitchingProvider<CreateRetailAccountViewModel> createRetailAccountProvider;

  public SwitchingProvider<ForgotPasswordViewModel> forgotPasswordProvider;

  public SwitchingProvider<HistorySearchViewModel> historySearchProvider;

  public SwitchingProvider<LoginViewModel> loginProvider;

  public SwitchingProvider<MainViewModel> mainProvider;

  public SwitchingProvider<MapViewModel> mapProvider;

  public SwitchingProvider<MyTeldelorWorkViewModel> myTeldelorWorkProvider;

  public SwitchingProvider<MyWorkViewModel> myWorkProvider;

  public SwitchingProvider<OtpViewModel> otpProvider;

  public SwitchingProvider<PerformanceViewModel> performanceProvider;

  public SwitchingProvider<ProfileViewModel> profileProvider;

  public SwitchingProvider<ReferralZensaTorViewModel> referralZensaTorProvider;

  public SwitchingProvider<ReferralHistoryPagerItemViewModel> referralHistoryPagerItemProvider;

  public SwitchingProvider<RequestCardViewModel> requestCardProvider;

  public SwitchingProvider<RequestInsuranceViewModel> requestInsuranceProvider;

  public SwitchingProvider<RequestLoanViewModel> requestLoanProvider;

  public SwitchingProvider<RequestMerchantQrViewModel> requestMerchantQrProvider;

  public SwitchingProvider<RequestPosViewModel> requestPosProvider;

  public SwitchingProvider<ResetPasswordViewModel> resetPasswordProvider;

  /**
   * Construction is cheap: each provider stores only the component, this factory and an id, so no
   * view model or repository is created here.
   */
  public ViewModelFactory(SathapanaComponent singletonComponent, ActivityRetainedComponentImpl stateHandleHolder,
      SavedStateHandle savedStateHandle) {
    this.singletonComponent = singletonComponent;
    this.savedStateHandle = savedStateHandle;
    // Ids run 0 to 21 in field order and must stay in step with the cases in
    // SwitchingProvider.get(). An id with no case reaches the default branch and throws
    // AssertionError.
    this.biometricConfirmationProvider =
        new SwitchingProvider<BiometricConfirmationViewModel>(singletonComponent, this, 0);
    this.changePasswordProvider =
        new SwitchingProvider<ChangePasswordViewModel>(singletonComponent, this, 1);
    this.createMerchantProvider =
        new SwitchingProvider<CreateMerchantViewModel>(singletonComponent, this, 2);
    this.createRetailAccountProvider =
        new SwitchingProvider<CreateRetailAccountViewModel>(singletonComponent, this, 3);
    this.forgotPasswordProvider =
        new SwitchingProvider<ForgotPasswordViewModel>(singletonComponent, this, 4);
    this.historySearchProvider =
        new SwitchingProvider<HistorySearchViewModel>(singletonComponent, this, 5);
    this.loginProvider = new SwitchingProvider<LoginViewModel>(singletonComponent, this, 6);
    this.mainProvider = new SwitchingProvider<MainViewModel>(singletonComponent, this, 7);
    this.mapProvider = new SwitchingProvider<MapViewModel>(singletonComponent, this, 8);
    this.myTeldelorWorkProvider =
        new SwitchingProvider<MyTeldelorWorkViewModel>(singletonComponent, this, 9);
    this.myWorkProvider =
        new SwitchingProvider<MyWorkViewModel>(singletonComponent, this, 10);
    this.otpProvider = new SwitchingProvider<OtpViewModel>(singletonComponent, this, 11);
    this.performanceProvider =
        new SwitchingProvider<PerformanceViewModel>(singletonComponent, this, 12);
    this.profileProvider = new SwitchingProvider<ProfileViewModel>(singletonComponent, this, 13);
    this.referralZensaTorProvider =
        new SwitchingProvider<ReferralZensaTorViewModel>(singletonComponent, this, 14);
    this.referralHistoryPagerItemProvider =
        new SwitchingProvider<ReferralHistoryPagerItemViewModel>(singletonComponent, this, 15);
    this.requestCardProvider =
        new SwitchingProvider<RequestCardViewModel>(singletonComponent, this, 16);
    this.requestInsuranceProvider =
        new SwitchingProvider<RequestInsuranceViewModel>(singletonComponent, this, 17);
    this.requestLoanProvider =
        new SwitchingProvider<RequestLoanViewModel>(singletonComponent, this, 18);
    this.requestMerchantQrProvider =
        new SwitchingProvider<RequestMerchantQrViewModel>(singletonComponent, this, 19);
    this.requestPosProvider =
        new SwitchingProvider<RequestPosViewModel>(singletonComponent, this, 20);
    this.resetPasswordProvider =
        new SwitchingProvider<ResetPasswordViewModel>(singletonComponent, this, 21);
  }

  @Override
  @NonNull
  public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Sized for the 22 providers registered below, one entry each.
    MapBuilder builder = MapBuilder.newMapBuilder(22);
    // Keys are fully qualified class-name strings, not Class objects. A string that differs from
    // the view model's real class name leaves that view model unreachable through this map.
    builder.put("kh.com.sathapana.referral.ui.biometric.BiometricConfirmationViewModel", biometricConfirmationProvider);
    builder.put("kh.com.sathapana.referral.ui.change_password.ChangePasswordViewModel", changePasswordProvider);
    builder.put("kh.com.sathapana.referral.ui.create_merchant.CreateMerchantViewModel", createMerchantProvider);
    builder.put("kh.com.sathapana.referral.ui.create_retail_account.CreateRetailAccountViewModel", createRetailAccountProvider);
    builder.put("kh.com.sathapana.referral.ui.forget_password.ForgotPasswordViewModel", forgotPasswordProvider);
    builder.put("kh.com.sathapana.referral.ui.history_referral.search.HistorySearchViewModel", historySearchProvider);
    builder.put("kh.com.sathapana.referral.ui.login.LoginViewModel", loginProvider);
    builder.put("kh.com.sathapana.referral.MainViewModel", mainProvider);
    builder.put("kh.com.sathapana.referral.ui.map.MapViewModel", mapProvider);
    builder.put("kh.com.sathapana.referral.ui.my_work_teldelor.MyTeldelorWorkViewModel", myTeldelorWorkProvider);
    builder.put("kh.com.sathapana.referral.ui.my_work.MyWorkViewModel", myWorkProvider);
    builder.put("kh.com.sathapana.referral.ui.otp.OtpViewModel", otpProvider);
    builder.put("kh.com.sathapana.referral.ui.performance.PerformanceViewModel", performanceProvider);
    builder.put("kh.com.sathapana.referral.ui.profile.ProfileViewModel", profileProvider);
    builder.put("kh.com.sathapana.referral.ui.history_referral.listing.ReferralZensaTorViewModel", referralZensaTorProvider);
    builder.put("kh.com.sathapana.referral.ui.history_referral.listing.ReferralHistoryPagerItemViewModel", referralHistoryPagerItemProvider);
    builder.put("kh.com.sathapana.referral.ui.request_banking_service.credit_debit_card.RequestCardViewModel", requestCardProvider);
    builder.put("kh.com.sathapana.referral.ui.request_banking_service.request_insurance.RequestInsuranceViewModel", requestInsuranceProvider);
    builder.put("kh.com.sathapana.referral.ui.request_banking_service.request_loan.RequestLoanViewModel", requestLoanProvider);
    builder.put("kh.com.sathapana.referral.ui.request_banking_service.request_merchant_qr.RequestMerchantQrViewModel", requestMerchantQrProvider);
    builder.put("kh.com.sathapana.referral.ui.request_banking_service.request_pos.RequestPosViewModel", requestPosProvider);
    builder.put("kh.com.sathapana.referral.ui.reset_password.ResetPasswordViewModel", resetPasswordProvider);
    // LazyClassKeyMap answers lookups by Class using the class's name against the string keys. For
    // example, a request for LoginViewModel.class matches the LoginViewModel key, whose provider
    // has id 6, so get() runs case 6 and builds a LoginViewModel with the login repository.
    return LazyClassKeyMap.of(builder.build());
  }

  /** No view model here is built through an assisted factory. */
  @Override
  @NonNull
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }

  /**
   * One provider class serves all 22 view models. It stores only an id and runs the matching
   * constructor on every get(); the generic type matters only for the cast on return.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final SathapanaComponent singletonComponent;

    public final ViewModelFactory factory;

    /**
     * Selects the switch case in get(); only 0 to 21 have a case.
     */
    public final int providerId;

    public SwitchingProvider(SathapanaComponent singletonComponent, ViewModelFactory factory,
        int providerId) {
      this.singletonComponent = singletonComponent;
      this.factory = factory;
      this.providerId = providerId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Each call constructs a new view model. The singleton component's providers are asked again
      // every time, and whether they hand back a shared repository depends on those providers, not
      // on this switch.
      switch (providerId) {
        case 0:
        return (T) new BiometricConfirmationViewModel(singletonComponent.loginRepoProvider.get());

        case 1:
        // createProfileRepository builds a new ProfileRepository on each call, so this view model
        // does not share one with cases 7 or 13.
        return (T) new ChangePasswordViewModel(singletonComponent.loginRepoProvider.get(), ViewModelFactory.createProfileRepository(factory));

        case 2:
        return (T) new CreateMerchantViewModel(singletonComponent.createMerchantRepoProvider.get());

        case 3:
        return (T) new CreateRetailAccountViewModel(singletonComponent.createRetailRepoProvider.get(), singletonComponent.mainRepoProvider.get());

        case 4:
        return (T) new ForgotPasswordViewModel(singletonComponent.loginRepoProvider.get());

        case 5:
        return (T) new HistorySearchViewModel(singletonComponent.historyRepoProvider.get());

        case 6:
        return (T) new LoginViewModel(singletonComponent.loginRepoProvider.get());

        case 7:
        // Same path as case 1: a fresh ProfileRepository, this time as the only dependency.
        return (T) new MainViewModel(ViewModelFactory.createProfileRepository(factory));

        case 8:
        // A new LocationHelper is made for each MapViewModel, built on the application context
        // that the component's context module provides.
        return (T) new MapViewModel(singletonComponent.mainRepoProvider.get(), new LocationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule)));

        case 9:
        // The insurance repository is built here from the insurance API rather than taken from a
        // provider, so each call gets its own; case 17 does the same. factory.singletonComponent
        // is the same component this provider holds, since the constructor passes both.
        return (T) new MyTeldelorWorkViewModel(new RequestInsuranceRepository(factory.singletonComponent.requestInsuranceApiProvider.get()), singletonComponent.mainRepoProvider.get());

        case 10:
        // Takes the factory's saved-state handle alongside three repositories, so state it stores
        // there is visible to the other handle users built by this factory.
        return (T) new MyWorkViewModel(singletonComponent.mainRepoProvider.get(), singletonComponent.historyRepoProvider.get(), singletonComponent.myWorkRepoProvider.get(), factory.savedStateHandle);

        case 11:
        return (T) new OtpViewModel(singletonComponent.loginRepoProvider.get());

        case 12:
        return (T) new PerformanceViewModel(singletonComponent.mainRepoProvider.get(), singletonComponent.performanceRepoProvider.get());

        case 13:
        return (T) new ProfileViewModel(ViewModelFactory.createProfileRepository(factory));

        case 14:
        // Gets the shared saved-state handle together with the main repository.
        return (T) new ReferralZensaTorViewModel(singletonComponent.mainRepoProvider.get(), factory.savedStateHandle);

        case 15:
        return (T) new ReferralHistoryPagerItemViewModel(singletonComponent.historyRepoProvider.get(), factory.savedStateHandle);

        case 16:
        return (T) new RequestCardViewModel(singletonComponent.requestCardRepoProvider.get(), singletonComponent.mainRepoProvider.get());

        case 17:
        // Same construction as case 9: a new insurance repository plus the main repository.
        return (T) new RequestInsuranceViewModel(new RequestInsuranceRepository(factory.singletonComponent.requestInsuranceApiProvider.get()), singletonComponent.mainRepoProvider.get());

        case 18:
        return (T) new RequestLoanViewModel(singletonComponent.requestLoanRepoProvider.get(), singletonComponent.mainRepoProvider.get());

        case 19:
        return (T) new RequestMerchantQrViewModel(singletonComponent.merchantQrRepoProvider.get());

        case 20:
        return (T) new RequestPosViewModel(singletonComponent.posRequestRepoProvider.get(), singletonComponent.mainRepoProvider.get());

        case 21:
        // The last id; a new view model added after it would need id 22, a new case and a map
        // entry.
        return (T) new ResetPasswordViewModel(singletonComponent.loginRepoProvider.get(), factory.savedStateHandle);

        // Reached only when providerId lies outside 0 to 21; the id becomes the error's message.
        default: throw new AssertionError(providerId);
      }
    }
  }

  /**
   * Builds a new ProfileRepository from the user-management API and the session DAO, then sets its
   * prefs field from the preference provider. For example, get() with id 13 calls this once and
   * passes the finished repository to ProfileViewModel.
   */
  public static ProfileRepository createProfileRepository(ViewModelFactory factory) {
    ProfileRepository profileRepository =
        new ProfileRepository(factory.singletonComponent.userManagementApiProvider.get(), factory.singletonComponent.sessionDaoProvider.get());
    // prefs is set after the constructor returns, so it is not yet available while the constructor
    // runs; it must be set here before the repository is handed out, or callers would get it
    // unset.
    profileRepository.prefs = factory.singletonComponent.preferenceProvider.get();
    return profileRepository;
  }
}
