/*
 * Models a pay change request that may link to a repair order and a labor account, with a factory
 * that starts new requests as Pending.
 */
package com.belremex.cccone.domainobjects.payroll.payChange

import com.belremex.cccone.domainobjects.payroll.LaborAccount

/**
 * The four link fields are nullable, so a request can carry either, both or neither link.
 */
data class PayRequest(
    // Request ID
    val payRequestId: Long,
    // Request type
    val payRequestType: String,
    // Request status
    val payRequestStatus: String,
    // RO ID
    val repairOrderId: Long?,
    // Labor Account ID
    val laborAccountId: Int?,
    // RO Number
    val repairOrderNumber: String?,
    // Labor Account Name
    val laborAccountName: String?,
    ){
    companion object{
        /**
         * Labor account id and name both come from one object, so they are null together when none
         * is passed.
         */
        fun create(
            payRequestId: Long,
            requestType: String,
            roId: Long? = null,
            roNumber: String? = null,
            laborAccount: LaborAccount? = null
        ): PayRequest = PayRequest(
            payRequestId = payRequestId,
            payRequestType = requestType,
            payRequestStatus = "Pending",
            repairOrderId = roId,
            repairOrderNumber = roNumber,
            laborAccountId = laborAccount?.id,
            laborAccountName = laborAccount?.name
        )
    }
}
