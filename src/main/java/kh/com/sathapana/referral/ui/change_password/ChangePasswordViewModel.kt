/*
 * Offers a password change as a flow that simpleFlowWithLoading builds around
 * ProfileRepository.changePassword, and nothing runs until the caller collects it.
 */
package kh.com.sathapana.referral.ui.change_password

import kh.com.sathapana.referral.data.model.changepassword.ChangePasswordRequestModel
import kh.com.sathapana.referral.repo.LoginRepo
import kh.com.sathapana.referral.repo.ProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.BaseViewModel
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading

class ChangePasswordViewModel(
    repo: LoginRepo,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Because it is created from a bare null, the type is inferred as MutableStateFlow<Nothing?>,
     * so null is the only value it can hold.
     */
    private val changeState = MutableStateFlow(null)
    /**
     * Read-only view of changeState.
     */
    private val uiState = changeState.asStateFlow()

    /**
     * Delegates to ProfileRepository behind a Loading first, leaving success and failure handling
     * to the caller.
     */
    fun changePassword(changePasswordRequestModel: ChangePasswordRequestModel) =
        simpleFlowWithLoading { profileRepository.changePassword(changePasswordRequestModel) }

}
