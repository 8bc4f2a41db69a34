package kh.com.sathapana.referral.ui.biometric

import kh.com.sathapana.referral.data.model.login.LoginRequestModel
import kh.com.sathapana.referral.repo.LoginRepo
import app.ui.BaseViewModel

class BiometricConfirmationViewModel(
    private val repo: LoginRepo,
) : BaseViewModel() {

    /**
     * Hands back the repository login flow unchanged; the caller collects it.
     */
    suspend fun loginFlow(loginRequestModel: LoginRequestModel) =
        repo.loginWithFlow(loginRequestModel)

}
