package app.network.api;

import bi.t_2;

import ei.o_2;

import kh.com.sathapana.referral.data.model.NewBaseResponseModel;
import kh.com.sathapana.referral.data.model.card.RequestCardSuccessfulResponseModel;
import kh.com.sathapana.referral.data.model.card.credit.CreditCardRequestModel;
import kh.com.sathapana.referral.data.model.card.debit.DebitCardRequestModel;

import ng.c_2;

public interface CardApi {
    /**
     * Credit and debit requests use separate paths and request models but return the same
     * RequestCardSuccessfulResponseModel.
     */
    @o_2("v1/mobile/request/credit-card/create")
    Object createCreditCard(@ei.a_2 CreditCardRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<RequestCardSuccessfulResponseModel>>> continuation);

    @o_2("v1/mobile/request/debit-card/create")
    Object createDebitCard(@ei.a_2 DebitCardRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<RequestCardSuccessfulResponseModel>>> continuation);
}
