/*
 * Turns a layout resource id and its inflated root view into the matching typed ViewDataBinding
 * for the data binding library. A static table maps each handled layout id to a small index.
 * getDataBinder switches on that index, checks that the root view's tag names the same layout, and
 * builds the binding over the view. An unknown id gives null, and a missing or wrong tag throws.
 * getLayoutId goes the other way, from a tag string back to a layout id, using reflection on
 * R.layout and the same table. The table is filled once when the class loads, and the methods
 * shown only read it afterwards, so it is the only state they share.
 */
package kh.com.sathapana.referral;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BankingServiceListBinding;
import app.databinding.BannerCardBinding;
import app.databinding.BranchLocationMapBinding;
import app.databinding.BranchSearchBinding;
import app.databinding.CameraBinding3;
import app.databinding.CameraPreviewBinding;
import app.databinding.LayoutCancelRequestDialogBinding;
import app.databinding.ChangePasswordBinding2;
import app.databinding.ChangePasswordBinding3;
import app.databinding.ChartBinding;
import app.databinding.CheckedOptionBinding;
import app.databinding.CheckedTextViewBinding;
import app.databinding.CurrencyFormBinding;
import app.databinding.CustomerFormBinding;
import app.databinding.CustomerFormLiteBinding;
import app.databinding.CustomerFormBinding2;
import app.databinding.CustomerInfoBinding;
import app.databinding.CustomerInfoBinding2;
import app.databinding.CustomerInfoBinding3;
import app.databinding.CustomerInfoBinding4;
import app.databinding.CustomerInfoBinding5;
import app.databinding.CustomerDecisionBinding;
import app.databinding.CustomerSignatureBinding;
import app.databinding.DialogBinding;
import app.databinding.FingerPrintPasswordBinding;
import app.databinding.FragmentMyWorkBinding;
import app.databinding.HistoryBinding;
import app.databinding.HistoryListBinding;
import app.databinding.InfoBottomSheetBinding;
import app.databinding.InputOptionBinding;
import app.databinding.LanguageSelectBinding;
import app.databinding.LoanApplicationBinding;
import app.databinding.NavDrawerBinding;
import app.databinding.NewCustomerFormBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.PdfViewerBinding2;
import app.databinding.PhoneEntryBinding;
import app.databinding.PhotoOptionBinding;
import app.databinding.PhotoSignatureBinding;
import app.databinding.PosRequestFormBinding;
import app.databinding.PosRequestSuccessBinding;
import app.databinding.ProductFormBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileBinding2;
import app.databinding.RadioItemBinding;
import app.databinding.ReferralDashboardBinding;
import app.databinding.ReferralHomeBinding;
import app.databinding.ReferralInfoBinding;
import app.databinding.ReferralItemBinding;
import app.databinding.ReferralListBinding;
import app.databinding.ReferralListItemBinding;
import app.databinding.ReferralPerformanceBinding;
import app.databinding.ReferralProgramItemBinding;
import app.databinding.ReferralServiceItemBinding;
import app.databinding.ReferralSuccessBinding;
import app.databinding.RequestLoanConfirmationBinding;
import app.databinding.RequestListBinding;
import app.databinding.ScanIdBinding;
import app.databinding.SearchHistoryBinding;
import app.databinding.ShareAccountActivationBinding;
import app.databinding.ShareQrBinding;
import app.databinding.SignInBinding2;
import app.databinding.SplashBinding;
import app.databinding.SubtitleTileBinding;
import app.databinding.SuccessReferralBinding;
import app.databinding.SuccessReferralBinding2;
import app.databinding.SuccessfulReferralBinding;
import app.databinding.SuccessfulReferralBinding2;
import app.databinding.SwitchRowBinding;
import app.databinding.TakeSelfieBinding;
import app.databinding.TitleContentBinding;
import app.databinding.TitleTextBinding;
import app.databinding.UploadDocumentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields, so calls on one instance never affect each other. Every result depends
 * only on the static layoutIdLookup, the arguments, and the tag on the view passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal indices used by the dispatch below.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(85);

  static {
    // The indices run from 1 to 85, one per layout; the gaps are layouts whose binding classes are
    // left out of the build (README lists them) or are in no file (custom_currency_button,
    // layout_title_with_editable_subtitle, which its view inflates unbound), and
    // fragment_my_teldelor_work, whose binding class is FragmentMyWorkBinding, for fragment_my_work
    // (41). Index 0 is never used because
    // SparseIntArray.get returns 0 for a key that is absent, so 0 has to mean "not a layout
    // handled here". A new layout needs a put here and a matching case label below, in the first
    // switch if its index is 50 or less and in the second if it is above 50.
        layoutIdLookup.put(R.layout.activity_create_ratail_take_photo_signature, 2);
        // Each put pairs an R.layout id with the index whose case in getDataBinder builds that
        // layout's binding. A put with no matching case would let getDataBinder fall through both
        // switches and return null for a layout the table claims to handle.
        layoutIdLookup.put(R.layout.activity_create_reatail_scan_nid, 3);
        layoutIdLookup.put(R.layout.activity_main, 7);
        // The entries run in ascending index order, and here that is also the alphabetical order
        // of the layout names. A skipped or reused index therefore shows up when reading down the
        // list.
        layoutIdLookup.put(R.layout.activity_splashscreen, 10);
        layoutIdLookup.put(R.layout.activity_take_profile_picture, 11);
        layoutIdLookup.put(R.layout.activity_take_selfie, 12);
        layoutIdLookup.put(R.layout.choose_photo_bottom_sheet_dialog_fragment, 13);
        // SparseIntArray keeps one value per key, so if the same R.layout id were put twice, the
        // later index would replace the earlier one without any error.
        layoutIdLookup.put(R.layout.custom_referral_performance_graph, 15);
        layoutIdLookup.put(R.layout.fragment_biometrics_confirmation, 16);
        layoutIdLookup.put(R.layout.fragment_change_language, 17);
        layoutIdLookup.put(R.layout.fragment_change_password, 18);
        layoutIdLookup.put(R.layout.fragment_create_credit_debit_card, 19);
        layoutIdLookup.put(R.layout.fragment_create_merchant_confirmation, 20);
        layoutIdLookup.put(R.layout.fragment_create_merchant_customer_info, 21);
        layoutIdLookup.put(R.layout.fragment_create_merchant_input_info, 22);
        layoutIdLookup.put(R.layout.fragment_create_merchant_successful, 23);
        layoutIdLookup.put(R.layout.fragment_create_retail_account, 24);
        layoutIdLookup.put(R.layout.fragment_create_retail_confirmation, 25);
        layoutIdLookup.put(R.layout.fragment_create_retail_successful, 26);
        // Index 27 and index 48 (fragment_request_banking_service) build the same binding class,
        // yet keep separate indices. Each case accepts only the tag of its own layout name.
        layoutIdLookup.put(R.layout.fragment_credit_debit_card, 27);
        layoutIdLookup.put(R.layout.fragment_credit_debit_card_confirm, 28);
        layoutIdLookup.put(R.layout.fragment_dialog_history_detail, 29);
        layoutIdLookup.put(R.layout.fragment_dialog_select_option, 30);
        layoutIdLookup.put(R.layout.fragment_forget_password, 31);
        layoutIdLookup.put(R.layout.fragment_history_search, 32);
        layoutIdLookup.put(R.layout.fragment_home, 33);
        layoutIdLookup.put(R.layout.fragment_login_phone_number, 34);
        layoutIdLookup.put(R.layout.fragment_map, 35);
        layoutIdLookup.put(R.layout.fragment_map_search, 36);
        layoutIdLookup.put(R.layout.fragment_my_teldelor_work_confirmation, 38);
        layoutIdLookup.put(R.layout.fragment_my_teldelor_work_detail, 39);
        // Index 40 and index 53 (fragment_request_insurance_success) both build
        // SuccessfulReferralBinding2. They stay distinct entries because each case checks its own
        // tag string.
        layoutIdLookup.put(R.layout.fragment_my_teldelor_work_success, 40);
        layoutIdLookup.put(R.layout.fragment_my_work, 41);
        layoutIdLookup.put(R.layout.fragment_my_work_request_detail, 42);
        layoutIdLookup.put(R.layout.fragment_otp, 43);
        layoutIdLookup.put(R.layout.fragment_performance, 44);
        layoutIdLookup.put(R.layout.fragment_profile_update, 45);
        layoutIdLookup.put(R.layout.fragment_referral_history, 46);
        layoutIdLookup.put(R.layout.fragment_referral_history_listing, 47);
        // Two layout ids may share a binding class, but one layout id can hold only one index. A
        // layout therefore reaches exactly one case.
        layoutIdLookup.put(R.layout.fragment_request_banking_service, 48);
        layoutIdLookup.put(R.layout.fragment_request_credit_debit_successful, 49);
        // Index 50 is the highest label in the first switch of getDataBinder.
        layoutIdLookup.put(R.layout.fragment_request_customer_loan, 50);
        // From 51 upward, the case labels live in the second switch. That switch runs only after
        // the first has found no match and the tag has been read again.
        layoutIdLookup.put(R.layout.fragment_request_insurance, 51);
        layoutIdLookup.put(R.layout.fragment_request_insurance_confirmation, 52);
        layoutIdLookup.put(R.layout.fragment_request_insurance_success, 53);
        layoutIdLookup.put(R.layout.fragment_request_loan_confirmation, 54);
        layoutIdLookup.put(R.layout.fragment_request_loan_success, 55);
        layoutIdLookup.put(R.layout.fragment_request_merchant_qr, 56);
        layoutIdLookup.put(R.layout.fragment_request_merchant_qr_success, 57);
        layoutIdLookup.put(R.layout.fragment_request_pos, 58);
        layoutIdLookup.put(R.layout.fragment_request_pos_successful, 59);
        layoutIdLookup.put(R.layout.fragment_reset_password, 60);
        layoutIdLookup.put(R.layout.fragment_signature, 61);
        layoutIdLookup.put(R.layout.fragment_slide_layout, 62);
        layoutIdLookup.put(R.layout.fragment_term_and_condition, 64);
        layoutIdLookup.put(R.layout.item_check_input_type, 65);
        layoutIdLookup.put(R.layout.item_create_debit_card_layout, 66);
        layoutIdLookup.put(R.layout.item_grid_selection_box, 67);
        layoutIdLookup.put(R.layout.item_history_referral_detail_layout, 68);
        layoutIdLookup.put(R.layout.item_history_referral_layout, 69);
        layoutIdLookup.put(R.layout.item_performance_graph_bar, 70);
        layoutIdLookup.put(R.layout.item_referral_service, 71);
        layoutIdLookup.put(R.layout.item_referral_services_performance, 72);
        layoutIdLookup.put(R.layout.item_select_option_layout, 73);
        layoutIdLookup.put(R.layout.layout_cancel_request_dialog, 74);
        layoutIdLookup.put(R.layout.layout_custom_alert_message, 75);
        layoutIdLookup.put(R.layout.layout_custom_detail_bottom_sheet, 76);
        layoutIdLookup.put(R.layout.layout_my_work_confirmation, 77);
        layoutIdLookup.put(R.layout.layout_my_work_detail_bottom_sheet, 78);
        layoutIdLookup.put(R.layout.layout_my_work_success, 79);
        layoutIdLookup.put(R.layout.layout_nav_drawer, 80);
        // Index 81 builds SwitchRowBinding. The class constructed in its case, not the layout
        // name, decides the type a caller gets back.
        layoutIdLookup.put(R.layout.layout_navigation_drawer_menu_item, 81);
        layoutIdLookup.put(R.layout.layout_title_with_content_horizontal, 82);
        layoutIdLookup.put(R.layout.layout_title_with_subtitle, 84);
        // The highest index, 85, is the capacity given to the SparseIntArray, so the array never
        // grows.
        layoutIdLookup.put(R.layout.layout_upload_type_bottom_sheet, 85);
  }

  /**
   * Builds the binding for one inflated root view. It translates layoutId through layoutIdLookup
   * and, for a handled layout, requires a tag on the view and a case whose expected tag equals it.
   * Null comes back only for an unhandled layout; a handled layout yields a binding or an
   * exception. Example: the id of fragment_home gives index 33, and a root tagged
   * "layout/fragment_home_0" then yields a new ReferralHomeBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put. An unhandled layout therefore
    // fails both the > 0 test and the > 50 test and reaches the final return.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled. Views of layouts outside the
      // table may carry any tag, or none, without an exception.
      final Object tag = view.getTag();
      // A handled layout whose root has no tag throws a RuntimeException instead of returning
      // null. This keeps an untagged view distinct from an unknown layout, which does get null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Indices above 50 have no label in this switch. The switch exits without a result, control
      // leaves this block, and the second block below takes over.
      switch(localizedLayoutId) {
        case 2: {
          // String.equals on the literal returns false for any tag that is not exactly this
          // string, including non-String tag objects, so all of them reach the throw. Every case
          // follows this shape: match the tag, construct the binding over the view, or else throw
          // with the layout name and the tag received.
          if ("layout/activity_create_ratail_take_photo_signature_0".equals(tag)) {
            return new CameraPreviewBinding(bindingComponent, view);
          }
          // A wrong tag throws instead of falling through to a later case. A view inflated from
          // one layout is never bound with another layout's binding class here.
          throw new IllegalArgumentException("The tag for activity_create_ratail_take_photo_signature is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_create_reatail_scan_nid_0".equals(tag)) {
            return new ScanIdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_reatail_scan_nid is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_main_0".equals(tag)) {
            // activity_main is bound by NavDrawerBinding. The class is picked by this line, not
            // derived from the layout name at run time, so changing a layout's binding means
            // editing only its case body.
            return new NavDrawerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_splashscreen_0".equals(tag)) {
            return new SplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_take_profile_picture_0".equals(tag)) {
            return new TakeSelfieBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_profile_picture is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_take_selfie_0".equals(tag)) {
            return new CameraBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_selfie is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/choose_photo_bottom_sheet_dialog_fragment_0".equals(tag)) {
            return new PhotoOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_photo_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/custom_referral_performance_graph_0".equals(tag)) {
            return new ChartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_referral_performance_graph is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/fragment_biometrics_confirmation_0".equals(tag)) {
            return new FingerPrintPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometrics_confirmation is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/fragment_change_language_0".equals(tag)) {
            return new LanguageSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            // fragment_change_password builds ChangePasswordBinding2, while
            // fragment_reset_password (case 60) builds ChangePasswordBinding3. These are two
            // different constructors, chosen per layout.
            return new ChangePasswordBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/fragment_create_credit_debit_card_0".equals(tag)) {
            return new CurrencyFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_credit_debit_card is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/fragment_create_merchant_confirmation_0".equals(tag)) {
            return new CustomerInfoBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_merchant_confirmation is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/fragment_create_merchant_customer_info_0".equals(tag)) {
            return new CustomerFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_merchant_customer_info is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/fragment_create_merchant_input_info_0".equals(tag)) {
            return new InputOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_merchant_input_info is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/fragment_create_merchant_successful_0".equals(tag)) {
            return new ShareQrBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_merchant_successful is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/fragment_create_retail_account_0".equals(tag)) {
            return new CustomerInfoBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_retail_account is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/fragment_create_retail_confirmation_0".equals(tag)) {
            return new CustomerInfoBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_retail_confirmation is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/fragment_create_retail_successful_0".equals(tag)) {
            return new ShareAccountActivationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_retail_successful is invalid. Received: " + tag);
        }
        // Builds BankingServiceListBinding, the same class that case 48 builds for
        // fragment_request_banking_service. Each call makes a new instance over the view it is
        // given, so the two layouts share no binding object.
        case 27: {
          if ("layout/fragment_credit_debit_card_0".equals(tag)) {
            return new BankingServiceListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_debit_card is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/fragment_credit_debit_card_confirm_0".equals(tag)) {
            return new ProductFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_debit_card_confirm is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/fragment_dialog_history_detail_0".equals(tag)) {
            // fragment_dialog_history_detail is bound by ReferralListItemBinding. Callers must
            // expect the type constructed here, whatever the layout's name suggests.
            return new ReferralListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_history_detail is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/fragment_dialog_select_option_0".equals(tag)) {
            return new ReferralListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_select_option is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new PhoneEntryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/fragment_history_search_0".equals(tag)) {
            return new SearchHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_search is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new ReferralHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/fragment_login_phone_number_0".equals(tag)) {
            return new SignInBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone_number is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new BranchLocationMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/fragment_map_search_0".equals(tag)) {
            return new BranchSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_search is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/fragment_my_teldelor_work_confirmation_0".equals(tag)) {
            return new CustomerDecisionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_teldelor_work_confirmation is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/fragment_my_teldelor_work_detail_0".equals(tag)) {
            return new CustomerFormBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_teldelor_work_detail is invalid. Received: " + tag);
        }
        // Case 53 also builds SuccessfulReferralBinding2, for fragment_request_insurance_success.
        // Both construct it over whichever view was passed in.
        case 40: {
          if ("layout/fragment_my_teldelor_work_success_0".equals(tag)) {
            return new SuccessfulReferralBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_teldelor_work_success is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/fragment_my_work_0".equals(tag)) {
            return new FragmentMyWorkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_work is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/fragment_my_work_request_detail_0".equals(tag)) {
            return new CustomerInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_work_request_detail is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new OtpVerificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/fragment_performance_0".equals(tag)) {
            return new ReferralDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performance is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/fragment_profile_update_0".equals(tag)) {
            return new ProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_update is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/fragment_referral_history_0".equals(tag)) {
            return new HistoryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral_history is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/fragment_referral_history_listing_0".equals(tag)) {
            return new RequestListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral_history_listing is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/fragment_request_banking_service_0".equals(tag)) {
            return new BankingServiceListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_banking_service is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/fragment_request_credit_debit_successful_0".equals(tag)) {
            return new ReferralSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_credit_debit_successful is invalid. Received: " + tag);
        }
        // Index 50 is the last label in this switch. Reaching the end of this switch without a
        // return means the index is above 50.
        case 50: {
          if ("layout/fragment_request_customer_loan_0".equals(tag)) {
            return new LoanApplicationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_customer_loan is invalid. Received: " + tag);
        }
      }
    }
    // Control arrives here with an index of 50 or less only when it is 0. Every such index put in
    // the table has a case above that returns or throws, so for 0 this test fails and the method
    // returns null.
    if(localizedLayoutId > 50) {
      // The tag is fetched again because the variable read above is scoped to the first block. The
      // null check repeats for the same reason, with the same exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // First label of the second switch. Its tag check and its throw follow the same rules as
        // the cases in the first switch.
        case 51: {
          if ("layout/fragment_request_insurance_0".equals(tag)) {
            return new NewCustomerFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_insurance is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/fragment_request_insurance_confirmation_0".equals(tag)) {
            return new CustomerFormLiteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_insurance_confirmation is invalid. Received: " + tag);
        }
        // Builds the same class as case 40 (fragment_my_teldelor_work_success), but only for a
        // view tagged with this layout's own name.
        case 53: {
          if ("layout/fragment_request_insurance_success_0".equals(tag)) {
            return new SuccessfulReferralBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_insurance_success is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/fragment_request_loan_confirmation_0".equals(tag)) {
            return new RequestLoanConfirmationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_loan_confirmation is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/fragment_request_loan_success_0".equals(tag)) {
            return new SuccessReferralBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_loan_success is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/fragment_request_merchant_qr_0".equals(tag)) {
            return new ReferralInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_merchant_qr is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/fragment_request_merchant_qr_success_0".equals(tag)) {
            return new SuccessReferralBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_merchant_qr_success is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/fragment_request_pos_0".equals(tag)) {
            return new PosRequestFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_pos is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/fragment_request_pos_successful_0".equals(tag)) {
            return new PosRequestSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_pos_successful is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new ChangePasswordBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/fragment_signature_0".equals(tag)) {
            return new PhotoSignatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/fragment_slide_layout_0".equals(tag)) {
            return new HistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_layout is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/fragment_term_and_condition_0".equals(tag)) {
            return new PdfViewerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_term_and_condition is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/item_check_input_type_0".equals(tag)) {
            return new CheckedTextViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_check_input_type is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/item_create_debit_card_layout_0".equals(tag)) {
            return new BannerCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_create_debit_card_layout is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/item_grid_selection_box_0".equals(tag)) {
            return new CheckedOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_selection_box is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/item_history_referral_detail_layout_0".equals(tag)) {
            return new TitleContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_referral_detail_layout is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/item_history_referral_layout_0".equals(tag)) {
            return new ReferralItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_referral_layout is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/item_performance_graph_bar_0".equals(tag)) {
            return new ReferralPerformanceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_performance_graph_bar is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/item_referral_service_0".equals(tag)) {
            return new ReferralProgramItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_referral_service is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/item_referral_services_performance_0".equals(tag)) {
            return new ReferralServiceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_referral_services_performance is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/item_select_option_layout_0".equals(tag)) {
            return new RadioItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_option_layout is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/layout_cancel_request_dialog_0".equals(tag)) {
            return new LayoutCancelRequestDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_cancel_request_dialog is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/layout_custom_alert_message_0".equals(tag)) {
            return new DialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_alert_message is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/layout_custom_detail_bottom_sheet_0".equals(tag)) {
            return new InfoBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_detail_bottom_sheet is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/layout_my_work_confirmation_0".equals(tag)) {
            return new CustomerInfoBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_work_confirmation is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/layout_my_work_detail_bottom_sheet_0".equals(tag)) {
            return new CustomerSignatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_work_detail_bottom_sheet is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/layout_my_work_success_0".equals(tag)) {
            return new SuccessfulReferralBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_work_success is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/layout_nav_drawer_0".equals(tag)) {
            // layout_nav_drawer builds ProfileBinding2, whereas fragment_profile_update (case 45)
            // builds ProfileBinding. These are two separate constructors.
            return new ProfileBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_drawer is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/layout_navigation_drawer_menu_item_0".equals(tag)) {
            return new SwitchRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_drawer_menu_item is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/layout_title_with_content_horizontal_0".equals(tag)) {
            return new TitleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_with_content_horizontal is invalid. Received: " + tag);
        }
        // No case exists for 83, and no put in the table uses 83, so no layout id reaches that
        // number.
        case 84: {
          if ("layout/layout_title_with_subtitle_0".equals(tag)) {
            return new SubtitleTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_with_subtitle is invalid. Received: " + tag);
        }
        // Index 85 is the highest label and the last entry put in the table.
        case 85: {
          if ("layout/layout_upload_type_bottom_sheet_0".equals(tag)) {
            return new UploadDocumentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_upload_type_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Every index put in layoutIdLookup has a case that returns or throws. This null is therefore
    // returned only for a layout id absent from the table.
    return null;
  }

  /**
   * Lists the other mappers to consult for layouts not found in layoutIdLookup. The app inflates
   * no binding layout of a library, so there are none.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies(
      ) {
    // A new list is made on each call, so a caller that adds to it changes nothing for later
    // calls. The initial capacity of 0 matches the list staying empty.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Variant for a layout whose binding spans several root views, keyed on the tag of the first
   * view. An empty array gives null before any table lookup.
   */
  @Override
  public final ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This test comes first so that views[0] below cannot throw ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // For a handled layout, an untagged first view throws the same RuntimeException as the
    // single-view path. No case follows the check, so every call that gets past it returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the layout id for a root tag "layout/<name>_0" of a layout handled here, else 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test comes first, so startsWith is never called on null. Example:
    // "layout/fragment_home_0" passes all three tests, while "layout/fragment_home_1" fails the
    // suffix test and returns 0 without any reflection.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) strips the 7-character "layout/" prefix and the 2-character "_0"
      // suffix, so "layout/fragment_home_0" becomes "fragment_home". getInt(null) then reads the
      // static field of that name on R.layout. The prefix ends in '/' and the suffix starts with
      // '_', so the two cannot overlap and the end index is never below the start.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field can exist for a layout whose id was never put in layoutIdLookup. Such a layout
      // gets 0, so layouts without a binding here report the same result as names with no field at
      // all.
      return layoutIdLookup.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The layouts set their variables through typed setters, so the app has no BR ids to name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The same null comes back for every localId, so the argument is never read.
    return null;
  }
}
