/*
 * Sends credit and debit card requests through the card API, and wraps each call in
 * runForResponseWithBase, so both methods return whatever result type that helper produces.
 */
package kh.com.sathapana.referral.data.remote

import app.network.api.CardApi
import kh.com.sathapana.referral.data.model.card.credit.CreditCardRequestModel
import kh.com.sathapana.referral.data.model.card.debit.DebitCardRequestModel

class RequestCardRepo(val api: CardApi) {

    suspend fun requestCreditCard(model: CreditCardRequestModel) =
         runForResponseWithBase {
            api.createCreditCard(model)
        }

    suspend fun requestDebitCard(model: DebitCardRequestModel) =
        runForResponseWithBase {
            api.createDebitCard(model)
        }
}
