package com.belremex.cccone.views.myPay.paySheet.paysheetView

import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest

/**
 * Field-for-field copy into the parcelable form; an empty list gives an empty list.
 */
fun List<PayRequest>.toDtoList(): List<PayRequestDto> =
    map {
        PayRequestDto(
            payRequestId = it.payRequestId,
            payRequestType = it.payRequestType,
            payRequestStatus = it.payRequestStatus,
            repairOrderId = it.repairOrderId,
            laborAccountId = it.laborAccountId,
            repairOrderNumber = it.repairOrderNumber,
            laborAccountName = it.laborAccountName
        )
    }

/**
 * Inverse of toDtoList, so a list should survive a parcel round trip with every field unchanged; a
 * new field must be added to both mappings.
 */
fun PaysheetPayRequestsDto.toPayRequestList(): List<PayRequest> =
    payRequests.map {
        PayRequest(
            payRequestId = it.payRequestId,
            payRequestType = it.payRequestType,
            payRequestStatus = it.payRequestStatus,
            repairOrderId = it.repairOrderId,
            laborAccountId = it.laborAccountId,
            repairOrderNumber = it.repairOrderNumber,
            laborAccountName = it.laborAccountName
        )
    }
