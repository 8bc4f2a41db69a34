package kh.com.sathapana.referral.ui.biometric

import kh.com.sathapana.referral.data.model.login.LoginRequestModel
import kh.com.sathapana.referral.repo.LoginRepo
import app.ui.BaseViewModel
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading

class BiometricConfirmationViewModel(
    private val repo: LoginRepo,
) : BaseViewModel() {

    /**
     * Hands back the repository login behind a Loading first; the caller collects it.
     */
    fun loginFlow(loginRequestModel: LoginRequestModel) =
        simpleFlowWithLoading { repo.loginWithFlow(loginRequestModel) }

}
