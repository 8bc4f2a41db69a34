/*
 * Loads the cached profile into a state flow and sends profile updates. Construction emits Loading
 * and then the cached profile result. updateProfile reads the latest value of that flow to drop
 * fields matching the cached profile before calling the repository, so values are only trimmed
 * once the cached load has succeeded.
 */
package kh.com.sathapana.referral.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import result.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kh.com.sathapana.referral.data.model.SimpleSuccessResponse
import kh.com.sathapana.referral.data.model.profile.ProfileResponseModel
import kh.com.sathapana.referral.repo.ProfileRepository
import kh.com.sathapana.referral.ui.profile.model.UpdateProfileRequestModel
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading
import kh.com.sathapana.referral.utils.toOneTimeLiveData
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Not read or written anywhere in this class.
     */
    var profilePicture: String? = null

    private val _profileState = MutableStateFlow<ApiResult<ProfileResponseModel>?>(null)
    val profileFlow: StateFlow<ApiResult<ProfileResponseModel>?> = _profileState.asStateFlow()

    init {
        // Each source result is re-emitted through a one-time live data; the results are not kept
        MutableLiveData<ApiResult<Any>>().switchMap { result ->
            liveData { emit(result) }
        }.toOneTimeLiveData()
        MutableLiveData<ApiResult<SimpleSuccessResponse>>().switchMap { result ->
            liveData { emit(result) }
        }.toOneTimeLiveData()

        // Reads only the cache; the flow stays at Loading until that call returns.
        viewModelScope.launch {
            _profileState.emit(ApiResult.Loading())
            _profileState.emit(profileRepository.getCachedProfile())
        }
    }

    fun updateProfile(request: UpdateProfileRequestModel) = simpleFlowWithLoading {
        // Read when the wrapped block runs; if the profile is still Loading or failed, the request
        // is sent as given.
        val profileResponse = profileFlow.value
        if (profileResponse is ApiResult.Success) {
            // Unchanged values are not sent again: null for the account number, empty for the picture
            request.accountNo =
                if (profileResponse.data?.profile?.accountNo == request.accountNo) null else request.accountNo
            request.picture =
                if (profileResponse.data?.profile?.picture == request.picture) "" else request.picture
        }
        profileRepository.updateProfile(request)
    }
}
