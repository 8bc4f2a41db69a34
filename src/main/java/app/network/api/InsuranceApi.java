package app.network.api;

import bi.t_2;

import ei.o_2;

import kh.com.sathapana.referral.data.model.NewBaseResponseModel;
import kh.com.sathapana.referral.data.model.request_insurance.RequestInsuranceModel;
import kh.com.sathapana.referral.data.model.request_insurance.RequestInsuranceResponseModel;
import kh.com.sathapana.referral.data.model.request_loan.RequestLoanResponseModel;
import kh.com.sathapana.referral.ui.my_work_teldelor.MyTeldelorUpdateWorkRequest;

import ng.c_2;

public interface InsuranceApi {
    @o_2("v1/mobile/request-insurance/create")
    Object createInsurance(@ei.a_2 RequestInsuranceModel request,
            c_2<? super t_2<NewBaseResponseModel<RequestInsuranceResponseModel>>> continuation);

    /**
     * Update takes MyTeldelorUpdateWorkRequest from the ui package and returns
     * RequestLoanResponseModel, not the insurance response model.
     */
    @o_2("v1/mobile/request-insurance/update")
    Object updateInsurance(@ei.a_2 MyTeldelorUpdateWorkRequest request,
            c_2<? super t_2<NewBaseResponseModel<RequestLoanResponseModel>>> continuation);
}
