package app.network.api;

import bi.t_2;

import ei.o_2;

import kh.com.sathapana.referral.data.model.NewBaseResponseModel;
import kh.com.sathapana.referral.data.model.request_loan.RequestLoanRequestModel;
import kh.com.sathapana.referral.data.model.request_loan.RequestLoanResponseModel;

import ng.c_2;

public interface LoanApi {
    /**
     * Returns RequestLoanResponseModel, the same type InsuranceApi.updateInsurance returns.
     */
    @o_2("v1/mobile/request/loan/create")
    Object createLoan(@ei.a_2 RequestLoanRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<RequestLoanResponseModel>>> continuation);
}
