package kh.com.sathapana.referral.data.local

import kh.com.sathapana.referral.data.model.branch.BranchModel

/**
 * The recent branch searches kept in the preferences, newest first.
 */
data class SearchKeywords(val keywords: List<BranchModel>? = null)
