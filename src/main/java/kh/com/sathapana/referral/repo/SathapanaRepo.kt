/*
 * Wraps three BranchApi calls as suspend functions that each return an ApiResult. The dynamic
 * selectable lookup goes through runForResponseWithBase, and both branch queries go through
 * runForResponseWithDataList. The repository holds no state beyond the api, so the calls may be
 * made in any order.
 */
package kh.com.sathapana.referral.repo

import result.ApiResult
import app.network.api.BranchApi
import kh.com.sathapana.referral.data.model.branch.BranchModel
import kh.com.sathapana.referral.data.model.branch.SearchBranchModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.DynamicListModel
import kh.com.sathapana.referral.data.model.dynamic_selectable.KeyRequestModel
import kh.com.sathapana.referral.data.remote.runForResponseWithBase
import kh.com.sathapana.referral.data.remote.runForResponseWithDataList

class SathapanaRepo(
    private val api: BranchApi
) {

    /**
     * The key model is passed to the api unchanged, and the wrapped result is typed as
     * DynamicListModel.
     */
    suspend fun dynamicSelectable(
        keyRequestModel: KeyRequestModel
    ): ApiResult<DynamicListModel> {
        return runForResponseWithBase {
            api.selectDynamic(keyRequestModel)
        }
    }

    suspend fun getBranches(): ApiResult<List<BranchModel>> {
        return runForResponseWithDataList {
            // Build flavour check, fixed to "prd" at compile time
            if ("prd" == "prd") {
                api.fetchBranches()
            } else {
                api.listBranches()
            }
        }
    }

    /**
     * The whole SearchBranchModel is forwarded to api.searchBranches, and the list result is
     * wrapped the same way as in getBranches.
     */
    suspend fun searchBranches(
        keyword: SearchBranchModel
    ): ApiResult<List<BranchModel>> {
        return runForResponseWithDataList {
            api.searchBranches(keyword)
        }
    }

}
