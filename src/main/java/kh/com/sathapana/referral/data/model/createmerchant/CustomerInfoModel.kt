/*
 * Wraps one customer name, Gson-mapped to customer_name, defaulting to empty, and Serializable.
 */
package kh.com.sathapana.referral.data.model.createmerchant

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class CustomerInfoModel(
    @b_2("customer_name")
    var customerName: String = ""
) : Serializable
