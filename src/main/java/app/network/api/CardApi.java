/*
 * Retrofit suspend calls that submit credit and debit card requests by POST. Both return
 * RequestCardSuccessfulResponseModel inside BaseResponseModel, so one result type covers either
 * card type.
 */
package app.network.api;

import retrofit2.Response;
import retrofit2.http.Body;

import retrofit2.http.POST;

import kh.com.sathapana.referral.data.model.BaseResponseModel;
import kh.com.sathapana.referral.data.model.card.RequestCardSuccessfulResponseModel;
import kh.com.sathapana.referral.data.model.card.credit.CreditCardRequestModel;
import kh.com.sathapana.referral.data.model.card.debit.DebitCardRequestModel;

import kotlin.coroutines.Continuation;

public interface CardApi {
    /**
     * Request bodies differ per card type: CreditCardRequestModel here and DebitCardRequestModel
     * below.
     */
    @POST("v1/mobile/request/credit-card/create")
    Object createCreditCard(@Body CreditCardRequestModel request,
            Continuation<? super Response<BaseResponseModel<RequestCardSuccessfulResponseModel>>> continuation);

    @POST("v1/mobile/request/debit-card/create")
    Object createDebitCard(@Body DebitCardRequestModel request,
            Continuation<? super Response<BaseResponseModel<RequestCardSuccessfulResponseModel>>> continuation);
}
