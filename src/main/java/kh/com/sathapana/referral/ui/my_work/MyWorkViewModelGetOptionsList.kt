/*
 * Publishes Loading on _optionsState, then the repository's result for the key. Earlier calls are
 * not cancelled, so overlapping requests leave whichever result arrives last.
 */
package kh.com.sathapana.referral.ui.my_work

import androidx.lifecycle.viewModelScope
import kh.com.sathapana.referral.data.model.dynamic_selectable.KeyRequestModel
import kotlinx.coroutines.launch
import result.ApiResult

fun MyWorkViewModel.getOptionsList(keyRequestModel: KeyRequestModel) {
    viewModelScope.launch {
        _optionsState.value = ApiResult.Loading()
        _optionsState.emit(sRepo.dynamicSelectable(keyRequestModel))
    }
}
