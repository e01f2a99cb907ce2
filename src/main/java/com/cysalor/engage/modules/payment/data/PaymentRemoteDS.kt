/*
 * Fetches a user's invoice status from the payments service and deserializes the reply into a
 * PaymentResponse, delivered as a single-value stream.
 */
package com.cysalor.engage.modules.payment.data

import com.google.gson.reflect.TypeToken
import com.cysalor.engage.core.extension.GET
import com.cysalor.engage.modules.payment.data.model.PaymentResponse
import com.cysalor.networkmanager.network.NAAuthNetwork
import com.cysalor.networkmanager.network.NANetwork
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class PaymentRemoteDS @Inject constructor(
    private val network: NANetwork,
    @Named("PaymentAuth") private val paymentScope: NAAuthNetwork,
) {

    fun getInvoiceStatus(userId: String, portalId: String): Single<PaymentResponse> {
        // The anonymous TypeToken subclass keeps the full generic type at runtime so Gson can
        // deserialize into PaymentResponse.
        val type = object : TypeToken<PaymentResponse>() {}.type
        val params = mapOf("userId" to userId, "portalId" to portalId)
        // Sends a GET for the status path under the base URL through both networks, with the user
        // and portal ids as parameters and API version 1.
        return "https://api.payments.example/".GET(
            "status",
            network, paymentScope,
            params = params, resultType = type, apiVersion = "1",
        )
    }

}
