/*
 * Sets up the forgot-password screen on the layout from layoutId. initData fills in the toolbar
 * title, the header text and the key icon. initViews wires the click listeners and opens the
 * keyboard on the phone field. initListeners sends toolbar back taps to the activity's back
 * handling. The view model and nav args are public so helper classes that hold this fragment can
 * reach them.
 */
package kh.com.sathapana.referral.ui.forget_password

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PhoneEntryBindingBase
import app.ui.forgotpassword.ForgotPasswordFragmentArgs
import app.ui.forgotpassword.HiltBindingFragment
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.utils.showKeyboard
import ui.EnvironmentRegistry

@AndroidEntryPoint
class ForgotPasswordFragment : HiltBindingFragment<PhoneEntryBindingBase>() {
  val viewModel: ForgotPasswordViewModel by viewModels()
  val navArgs: ForgotPasswordFragmentArgs by navArgs()

  override fun layoutId(): Int {
    return R.layout.fragment_forget_password
  }

  override fun shouldRunReLoginTimer(): Boolean = false

  override fun initViews() {
    setClickListeners(EnvironmentRegistry.findClickableViews(binding.container))
    binding.submitButton.setOnClickListener(PhoneSubmitClickListener(this))
    binding.phoneInput.setOnFieldFocusChangeListener { _ ->
      // Focus changes need no handling on this screen.
    }

    // The phone input is a compound view, so the inner edit text is looked up by id to give the
    // keyboard a concrete target.
    showKeyboard(requireActivity(), binding.phoneInput.findViewById<TextInputEditText>(R.id.edtPhoneNumber))
  }

  override fun initData() {
    binding.toolbar.setTitle(getString(R.string.forget_password))
    binding.header.setDescription(getString(R.string.please_try_to_memorize_requires_information_to_restore_your_password))
    // The safe call skips setting the icon if the header has no view with this id.
    binding.header.findViewById<AppCompatImageView>(R.id.icon)?.setImageResource(R.drawable.ic_key)
  }

  override fun initListeners() {
    binding.toolbar.setOnBackListener {
      requireActivity().onBackPressed()
    }
  }
}
