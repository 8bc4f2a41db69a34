/*
 * Loads the password rule for the phone number passed in through saved state and exposes it as a
 * state flow that goes from null to Loading to the repository's result. Login and new-password
 * requests are wrapped in simpleFlowWithLoading and return their own values. They do not write
 * into that state.
 */
package kh.com.sathapana.referral.ui.reset_password

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import result.ApiResult
import kh.com.sathapana.referral.data.model.changepassword.NewPasswordRequest
import kh.com.sathapana.referral.data.model.login.LoginRequestModel
import kh.com.sathapana.referral.repo.LoginRepo
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    private val repo: LoginRepo, state: SavedStateHandle
) : BaseViewModel() {
    var phoneNumber: String?

    private val mutableState: MutableStateFlow<ApiResult<Any?>?> = MutableStateFlow(null)
    val state: StateFlow<ApiResult<Any?>?> = mutableState.asStateFlow()

    init {
        phoneNumber = state["phoneNumber"]

        // Copying the var into a local lets the null check smart-cast it. Only digits are sent, so
        // "+855 12-345" becomes "85512345". A missing key leaves state at null.
        val phone = phoneNumber
        if (null != phone) {
            viewModelScope.launch {
                mutableState.value = ApiResult.Loading()
                mutableState.emit(repo.getPasswordRule(phone.filter { it.isDigit() }))
            }
        }
    }

    fun login(request: LoginRequestModel) = simpleFlowWithLoading { repo.loginWithFlow(request) }

    fun newPassword(request: NewPasswordRequest) = simpleFlowWithLoading { repo.newPassword(request) }
}
