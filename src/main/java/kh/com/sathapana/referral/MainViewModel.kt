/*
 * Serves the main screen's profile and logout to the UI as flows: the cached profile directly, and
 * the fetched profile and logout wrapped by simpleFlowWithLoading around ProfileRepository.
 */
package kh.com.sathapana.referral

import app.ui.BaseViewModel
import kh.com.sathapana.referral.repo.ProfileRepository
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading
import kotlinx.coroutines.flow.flowOf

/**
 * The drawer's profile and the logout of MainActivity.
 */
class MainViewModel(private val profileRepository: ProfileRepository) : BaseViewModel() {
    var reLoginEnabled = true

    /**
     * getCachedProfile runs when this method is called, not when the flow is collected, so each
     * call captures the cache as it stands at that moment.
     */
    fun getLocalProfile() = flowOf(profileRepository.getCachedProfile())

    fun getUserProfile() = simpleFlowWithLoading { profileRepository.getUserProfile() }

    fun logout() = simpleFlowWithLoading { profileRepository.logout() }
}
