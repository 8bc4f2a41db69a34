package kh.com.sathapana.referral.ui.change_password

import kh.com.sathapana.referral.data.model.changepassword.ChangePasswordRequestModel
import kh.com.sathapana.referral.repo.LoginRepo
import kh.com.sathapana.referral.repo.ProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.BaseViewModel

class ChangePasswordViewModel(
    repo: LoginRepo,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    private val changeState = MutableStateFlow(null)
    private val uiState = changeState.asStateFlow()

    /**
     * Delegates to ProfileRepository and returns its result directly, leaving success and failure
     * handling to the caller.
     */
    suspend fun changePassword(changePasswordRequestModel: ChangePasswordRequestModel) =
        profileRepository.changePassword(changePasswordRequestModel)

}
