/*
 * Holds the payment status reply, with Gson filling each field from the JSON key named in its
 * annotation; status may be null.
 */
package com.cysalor.engage.modules.payment.data.model

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("overdueInvoicesCount")
    val overdueInvoicesCount: Int,
    @SerializedName("pendingInvoicesCount")
    val pendingInvoicesCount: Int,
)
