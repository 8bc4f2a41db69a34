/*
 * Carries a performance response deserialized by Gson: graph points, a list of referral cards, a
 * total income string and its currency. The main constructor rejects a null graph, request list or
 * currency, and the setters for those three do the same. totalIncome may be null.
 */
package kh.com.sathapana.referral.data.model.performance;

import java.util.List;

import kh.com.sathapana.referral.data.ReferralServiceModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PerformanceApiResponseModel {

    public static final int $stable = 8;
    @SerializedName("graph")
    private List<PerformanceResponseModel> graph;

    /**
     * The JSON key is "cards" even though the field is named requestList.
     */
    @SerializedName("cards")
    private List<ReferralServiceModel> requestList;
    @SerializedName("total_income")
    private String totalIncome;
    @SerializedName("currency")
    private String currency;

    public PerformanceApiResponseModel(List<PerformanceResponseModel> graph, List<ReferralServiceModel> requestList, String totalIncome, String currency) {
        Intrinsics.checkNotNullParameter(graph, "graph");
        Intrinsics.checkNotNullParameter(requestList, "requestList");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.graph = graph;
        this.requestList = requestList;
        this.totalIncome = totalIncome;
        this.currency = currency;
    }

    /**
     * Bit 4 of i replaces totalIncome with null and bit 8 replaces currency with "USD"; for
     * example i = 12 gives (graph, requestList, null, "USD") whatever was passed, and i = 0 keeps
     * all four arguments.
     */
    public PerformanceApiResponseModel(List graph, List requestList, String totalIncome, String currency, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(graph, requestList, (i & 4) != 0 ? null : totalIncome, (i & 8) != 0 ? "USD" : currency);
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final List<PerformanceResponseModel> getGraph() {
        return this.graph;
    }

    public final List<ReferralServiceModel> getRequestList() {
        return this.requestList;
    }

    public final String getTotalIncome() {
        return this.totalIncome;
    }

    public final void setCurrency(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.currency = str;
    }

    public final void setGraph(List<PerformanceResponseModel> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.graph = list;
    }

    public final void setRequestList(List<ReferralServiceModel> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.requestList = list;
    }

    /**
     * No null check here, which matches the nullable totalIncome accepted by the constructor.
     */
    public final void setTotalIncome(String str) {
        this.totalIncome = str;
    }
}
