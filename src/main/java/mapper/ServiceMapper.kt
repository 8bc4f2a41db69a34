package mapper

import kh.com.sathapana.referral.data.EAllReferralService
import kh.com.sathapana.referral.data.ReferralServiceModel

/** A model for this service with the model's default totals and currency. */
fun EAllReferralService.fromService() = ReferralServiceModel(code, 0, 0.0, 14)
