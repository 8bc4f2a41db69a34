/*
 * Injects fragments by hand, with one override per fragment type that writes the fragment's fields
 * directly. Preferences come from component.preferenceProvider, and the app object comes from
 * SathapanaComponent.getApp(component). module supplies the activity-level singleton graph and the
 * view model factory. Most overrides assign only sharedPrefs; some also set prefs and
 * sathapanaApp, and the MapFragment override also builds its location fields. A field added to one
 * of these fragments is filled only if a matching assignment is added to its override here.
 */
package app.ui

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import java.util.Objects
import kh.com.sathapana.referral.ui.biometric.BiometricConfirmationFragment
import kh.com.sathapana.referral.ui.change_password.ChangePasswordFragment
import kh.com.sathapana.referral.ui.create_merchant.CreateMerchantConfirmationFragment
import kh.com.sathapana.referral.ui.create_merchant.CreateMerchantInputInfoFragment
import kh.com.sathapana.referral.ui.create_retail_account.CreateRetailAccountConfirmFragment
import kh.com.sathapana.referral.ui.create_retail_account.CreateRetailAccountFragment
import kh.com.sathapana.referral.ui.create_retail_account.CreateRetailSuccessfulFragment
import kh.com.sathapana.referral.ui.forget_password.ForgotPasswordFragment
import kh.com.sathapana.referral.ui.history_referral.ReferralHistoryFragment
import kh.com.sathapana.referral.ui.history_referral.listing.ReferralZensaTorFragment
import kh.com.sathapana.referral.ui.history_referral.listing.ReferralZensaTorPagerItemFragment
import kh.com.sathapana.referral.ui.history_referral.search.HistorySearchFragment
import kh.com.sathapana.referral.ui.home.HomeFragment
import kh.com.sathapana.referral.ui.login.LoginPhoneNumberFragment
import kh.com.sathapana.referral.ui.map.MapFragment
import kh.com.sathapana.referral.ui.map.MapSearchFragment
import kh.com.sathapana.referral.ui.my_work.MyWorkConfirmationFragment
import kh.com.sathapana.referral.ui.my_work.MyWorkFragment
import kh.com.sathapana.referral.ui.my_work.MyWorkRequestDetailFragment
import kh.com.sathapana.referral.ui.my_work.MyWorkSearchFragment
import kh.com.sathapana.referral.ui.my_work.MyWorkSuccessFragment
import kh.com.sathapana.referral.ui.my_work_teldelor.MyTeldelorWorkConfirmationFragment
import kh.com.sathapana.referral.ui.my_work_teldelor.MyTeldelorWorkDetailFragment
import kh.com.sathapana.referral.ui.my_work_teldelor.MyTeldelorWorkSuccessFragment
import kh.com.sathapana.referral.ui.otp.OtpFragment
import kh.com.sathapana.referral.ui.performance.PerformanceFragment
import kh.com.sathapana.referral.ui.profile.ProfileUpdateFragment
import kh.com.sathapana.referral.ui.request_banking_service.credit_debit_card.CreateCreditDebitCardFragment
import kh.com.sathapana.referral.ui.request_banking_service.credit_debit_card.CreditDebitCardConfirmationFragment
import kh.com.sathapana.referral.ui.request_banking_service.request_insurance.RequestInsuranceConfirmationFragment
import kh.com.sathapana.referral.ui.request_banking_service.request_insurance.RequestInsuranceFragment
import kh.com.sathapana.referral.ui.request_banking_service.request_insurance.RequestInsuranceSuccessFragment
import kh.com.sathapana.referral.ui.request_banking_service.request_loan.RequestLoanConfirmationFragment
import kh.com.sathapana.referral.ui.request_banking_service.request_loan.RequestLoanFragment
import kh.com.sathapana.referral.ui.request_banking_service.request_loan.RequestLoanSuccessFragment
import kh.com.sathapana.referral.ui.request_banking_service.request_merchant_qr.RequestMerchantQrFragment
import kh.com.sathapana.referral.ui.request_banking_service.request_pos.RequestPosFragment
import kh.com.sathapana.referral.ui.request_banking_service.request_pos.RequestPosSuccessfulFragment
import kh.com.sathapana.referral.ui.reset_password.ResetPasswordFragment

/**
 * component and module are fixed at construction. Every override reads from them on each call, so
 * injecting the same fragment twice just reassigns its fields.
 */
internal class FragmentMembersInjector(
    private val component:SathapanaComponent,
    private val module: ActivityComponentImpl
) : AppComponentBase() {

    override fun inject(fragment: CreateRetailAccountFragment) {
        // sharedPrefs and prefs are filled by two separate get() calls, so they refer to one
        // instance only if preferenceProvider returns the same object each time.
        fragment.sharedPrefs = component.preferenceProvider.get()
        // The app object comes from the static getApp helper, called with component as its
        // argument, not from a property of component.
        fragment.sathapanaApp =  SathapanaComponent.getApp(component)
        fragment.prefs = component.preferenceProvider.get()
    }

    override fun inject(fragment: MyTeldelorWorkSuccessFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
    }

    /**
     * This overrides a named method rather than an inject overload, so its name must match the one
     * declared in AppComponentBase or the override will not compile.
     */
    override fun injectBiometricConfirmationFragment(fragment: BiometricConfirmationFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
    }

    /**
     * Receives the same three fields as CreateRetailAccountFragment: both preference fields and
     * the app object.
     */
    override fun injectResetPasswordFragment(fragment: ResetPasswordFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.prefs = component.preferenceProvider.get()
        fragment.sathapanaApp =  SathapanaComponent.getApp(component)
    }

    override fun inject(fragment: MyTeldelorWorkDetailFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.prefs = component.preferenceProvider.get()
    }

    /**
     * The loan entry screen gets both preference fields but not the app object, unlike the loan
     * confirmation step below.
     */
    override fun injectRequestLoanFragment(fragment: RequestLoanFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.prefs = component.preferenceProvider.get()
    }

    override fun inject(fragment: MapSearchFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.prefs = component.preferenceProvider.get()
    }

    override fun injectRequestLoanConfirmationFragment(fragment: RequestLoanConfirmationFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        // In the loan flow, only the confirmation step receives sathapanaApp.
        fragment.sathapanaApp = SathapanaComponent.getApp(component)
        component.preferenceProvider.get()
    }

    override fun injectRequestLoanSuccessFragment(fragment: RequestLoanSuccessFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        component.preferenceProvider.get()
    }

    override fun inject(fragment: MyWorkConfirmationFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
    }


    override fun injectPerformanceFragment(fragment: PerformanceFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.prefs = component.preferenceProvider.get()
    }

    /**
     * The history list, search and pager item fragments each receive only sharedPrefs from this
     * class.
     */
    override fun inject(fragment: ReferralHistoryFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
    }

    override fun inject(fragment: RequestInsuranceConfirmationFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
    }

    override fun inject(fragment: RequestInsuranceFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        SathapanaComponent.getApp(component)
        fragment.prefs = component.preferenceProvider.get()
    }

    /**
     * The generic name injectFragment is tied to RequestMerchantQrFragment only by its parameter
     * type, so callers must use that name from AppComponentBase.
     */
    override fun injectFragment(fragment: RequestMerchantQrFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.sathapanaApp = SathapanaComponent.getApp(component)
    }

    override fun inject(fragment: RequestPosSuccessfulFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        component.preferenceProvider.get()
    }

    /**
     * RequestPosFragment receives all three fields, while its success screen above receives only
     * sharedPrefs.
     */
    override fun inject(fragment: RequestPosFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.sathapanaApp = SathapanaComponent.getApp(component)
        fragment.prefs = component.preferenceProvider.get()
    }

    override fun inject(fragment: ProfileUpdateFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.sathapanaApp =  SathapanaComponent.getApp(component)
        fragment.prefs = component.preferenceProvider.get()
    }

    /**
     * HomeFragment gets both preference fields and no app object.
     */
    override fun injectHomeFragment(fragment: HomeFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.prefs = component.preferenceProvider.get()
    }

    override fun inject(fragment: MyWorkRequestDetailFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.prefs = component.preferenceProvider.get()
    }

    override fun injectCreateRetailAccountConfirmFragment(fragment: CreateRetailAccountConfirmFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.sathapanaApp =  SathapanaComponent.getApp(component)
        component.preferenceProvider.get()
    }

    override fun injectReferralZensaTorFragment(fragment: ReferralZensaTorFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.prefs = component.preferenceProvider.get()
    }

    override fun injectCreateRetailSuccessfulFragment(fragment: CreateRetailSuccessfulFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
    }

    /**
     * This is the only inject override that reads module. Besides sharedPrefs, it builds a
     * platform location service handle and a new location request.
     */
    override fun inject(fragment: MapFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        // Location manager and location request providers, written out in place
        val activityComponent = module
        val appModule = activityComponent.singletonComponent.appModule
        // provideContext returns the application context held by the module it is given, so
        // appModule here must be the application context module instance.
        val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(
            activityComponent.singletonComponent.appModule
        )
        // requireNonNull throws NullPointerException when appModule is null, which stops injection
        // before either location field is set.
        Objects.requireNonNull(appModule)
        // The string "location" is the value of Context.LOCATION_SERVICE, so this returns the
        // platform LocationManager. A null result would make the cast to the non-null type throw.
        fragment.locationManager = context.getSystemService("location") as LocationManager
        Objects.requireNonNull(module.singletonComponent.appModule)
        val request = LocationRequest.create()
        // High accuracy with a 1000 ms interval asks for a location update about once per second.
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        request.setInterval(1000L)
        // Each inject call builds a new request object, so separate MapFragment instances never
        // share one.
        fragment.locationRequest = request
    }


    override fun injectOtpFragment(fragment: OtpFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
    }

    /**
     * The login screen gets all three fields, so its code can use both preference fields and the
     * app object.
     */
    override fun injectLoginPhoneNumberFragment(fragment: LoginPhoneNumberFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.prefs = component.preferenceProvider.get()
        fragment.sathapanaApp = SathapanaComponent.getApp(component)
    }

    /**
     * The method name says CreateCard while the parameter is CreateCreditDebitCardFragment; the
     * override is matched by that name and parameter in AppComponentBase.
     */
    override fun injectCreateCardFragment(fragment: CreateCreditDebitCardFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.prefs = component.preferenceProvider.get()
    }

    override fun injectCreditDebitCardConfirmationFragment(
        fragment: CreditDebitCardConfirmationFragment
    ) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.sathapanaApp = SathapanaComponent.getApp(component)
        component.preferenceProvider.get()
    }

    override fun injectReferralZensaTorPagerItemFragment(
        fragment: ReferralZensaTorPagerItemFragment
    ) {
        fragment.sharedPrefs = component.preferenceProvider.get()
    }

    override fun inject(fragment: HistorySearchFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
    }

    /**
     * MyWorkFragment and MyWorkSearchFragment both receive the two preference fields.
     */
    override fun inject(fragment: MyWorkFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.prefs = component.preferenceProvider.get()
    }

    override fun inject(fragment: MyWorkSearchFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.prefs = component.preferenceProvider.get()
    }

    /**
     * Of the two merchant screens, only the confirmation step below also receives the app object.
     */
    override fun inject(fragment: CreateMerchantInputInfoFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
    }

    override fun inject(fragment: CreateMerchantConfirmationFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
        fragment.sathapanaApp = SathapanaComponent.getApp(component)
    }

    override fun inject(fragment: MyWorkSuccessFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
    }

    override fun inject(fragment: RequestInsuranceSuccessFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
    }

    override fun inject(fragment: MyTeldelorWorkConfirmationFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
    }

    /**
     * The forgot and change password screens each receive only sharedPrefs.
     */
    override fun inject(fragment: ForgotPasswordFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
    }

    override fun inject(fragment: ChangePasswordFragment) {
        fragment.sharedPrefs = component.preferenceProvider.get()
    }


    /**
     * Delegates to module, so fragment view models use the same factory that the activity
     * component returns.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
        return module.getHiltInternalFactoryFactory()
    }

}
