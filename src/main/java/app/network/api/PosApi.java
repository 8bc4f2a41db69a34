package app.network.api;

import bi.t_2;

import ei.o_2;

import kh.com.sathapana.referral.data.model.NewBaseResponseModel;
import kh.com.sathapana.referral.data.model.pos.POSRequestModel;
import kh.com.sathapana.referral.data.model.pos.POSResponseModel;

import ng.c_2;

public interface PosApi {
    /**
     * Sits beside the QR and loan endpoints under the v1/mobile/request prefix.
     */
    @o_2("v1/mobile/request/pos/create")
    Object createPos(@ei.a_2 POSRequestModel request,
            c_2<? super t_2<NewBaseResponseModel<POSResponseModel>>> continuation);
}
