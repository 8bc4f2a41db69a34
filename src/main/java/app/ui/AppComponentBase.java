/*
 * Abstract base for the fragment-level component that gathers, in one type, Hilt's fragment
 * component and entry-point interfaces together with each screen's injector and listener
 * interface. It declares no members of its own, so every method those interfaces declare must be
 * implemented by a concrete subclass. Because one object implements all of them, the same fragment
 * component can be cast to whichever injector interface a given screen needs.
 */
package app.ui;

import app.changepassword.ChangePasswordFragmentComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import app.detail.ReferralHistoryInjector;
import app.hilt.fragment.FragmentInjector;
import app.map.MapFragmentComponent;
import app.map.MapSearchFragmentComponent;
import app.mywork.nav.MyWorkConfirmationFragmentInjector;
import app.mywork.nav.MyWorkFragmentInjector;
import app.mywork.nav.WorkRequestDetailInjector;
import app.mywork.nav.WorkSearchInjector;
import app.mywork.nav.WorkSuccessInjector;
import app.ui.forgotpassword.ForgotPasswordInjector;
import biometric.confirm.BiometricConfirmationInjector;
import createmerchant.CreateMerchantConfirmationInjector;
import createmerchant.CreateMerchantInputInfoInjector;
import creditcard.CreditCardInjector;
import zensator.PagerItemCallbacks;
import zensator.PagerItemListener;
import historysearch.hilt.HistorySearchFragmentInjector;
import insurance.InsuranceConfirmationInjector;
import insurance.InsuranceFragmentInjector;
import insurance.InsuranceSuccessInjector;
import login.phone.LoginPhoneNumberInjector;
import teldelor.work.nav.ConfirmationFragmentComponent;
import teldelor.work.nav.DetailFragmentComponent;
import teldelor.work.nav.SuccessFragmentComponent;
import mywork.MyWorkInjector;
import referral.ReferralInjector;
import requestpos.RequestPosInjector;
import retailaccount.CreateRetailConfirmationInjector;
import retailaccount.CreateRetailInjector;
import retailaccount.CreateRetailSuccessInjector;
import ui.creditcard.nav.CreateCreditDebitCardListener;
import ui.creditcard.nav.CreditDebitCardConfirmationListener;
import ui.hilt.ProfileUpdateInjector;
import ui.insurance.ConfirmationFragmentInjector;
import ui.insurance.RequestInsuranceFragmentInjector;
import ui.insurance.SuccessFragmentInjector;
import ui.requestpos.RequestPosFragmentInjector;
import ui.requestpos.RequestPosSuccessfulFragmentInjector;

/**
 * To add a screen's injector, add its interface here and implement its method in the concrete
 * fragment component. Removing an interface breaks any fragment that casts the component to it.
 * FragmentEntryPoint lets Hilt fetch the default view model factory from the fragment component,
 * and GeneratedComponent marks the type as a Hilt component.
 */
public abstract class AppComponentBase implements FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent,
        BiometricConfirmationInjector,
        ChangePasswordFragmentComponent,
        CreateMerchantConfirmationInjector,
        CreateMerchantInputInfoInjector,
        CreateRetailInjector,
        CreateRetailConfirmationInjector,
        CreateRetailSuccessInjector,
        ForgotPasswordInjector,
        ReferralHistoryInjector,
        PagerItemListener,
        PagerItemCallbacks,
        HistorySearchFragmentInjector,
        ReferralInjector,
        LoginPhoneNumberInjector,
        MapFragmentComponent,
        MapSearchFragmentComponent,
        MyWorkConfirmationFragmentInjector,
        MyWorkFragmentInjector,
        WorkRequestDetailInjector,
        WorkSearchInjector,
        WorkSuccessInjector,
        ConfirmationFragmentComponent,
        DetailFragmentComponent,
        SuccessFragmentComponent,
        MyWorkInjector,
        CreditCardInjector,
        ProfileUpdateInjector,
        CreateCreditDebitCardListener,
        CreditDebitCardConfirmationListener,
        ConfirmationFragmentInjector,
        RequestInsuranceFragmentInjector,
        SuccessFragmentInjector,
        InsuranceConfirmationInjector,
        InsuranceFragmentInjector,
        InsuranceSuccessInjector,
        FragmentInjector,
        RequestPosFragmentInjector,
        RequestPosSuccessfulFragmentInjector,
        RequestPosInjector
{
}
