/*
 * Holds a customer's account details as Gson-mapped properties whose JSON keys differ from the
 * property names. It implements Serializable so the whole object can be stored in a Bundle or
 * Intent.
 */
package kh.com.sathapana.referral.data.model.createmerchant

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class AccountInfoModel(
    @b_2("customer_name")
    var customerName: String = "",

    @b_2("mobile_num")
    var mobileNum: String? = null,

    @b_2("acc_usd_num")
    var accUsdNum: String? = null,

    @b_2("acc_khr_num")
    var accKhrNum: String? = null,

    @b_2("gender")
    var gender: String? = null,

    @b_2("date_of_birth")
    var dob: String = "",

    @b_2("nid_num")
    var nidNum: String? = null
) : Serializable
