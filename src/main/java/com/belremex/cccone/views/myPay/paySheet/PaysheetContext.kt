/*
 * Mutable holder shared through LocalPaysheetContext between the paysheet activity and its
 * composables. It carries the nullable screen view models plus callbacks for viewing an assignment
 * or a pay change request; its fields are plain vars, so Compose does not observe changes to them.
 */
package com.belremex.cccone.views.myPay.paySheet

import com.belremex.cccone.views.myPay.paySheet.assignments.PaysheetAssignmentViewModel
import com.belremex.cccone.views.myPay.paySheet.payHistory.PaysheetPayHistoryViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetViewModel
import com.belremex.cccone.views.myPay.paySheet.paysheetView.flatRate.PaysheetFlatRateRowViewModel
import com.belremex.cccone.views.myPay.paySheet.timeCard.PaysheetTimeCardViewModel

class PaysheetContext(
    var payHistoryVM: PaysheetPayHistoryViewModel? = null,
    var timeCardVM: PaysheetTimeCardViewModel? = null,
    var paySheetVM: PaysheetViewModel? = null,
    var viewAssignment: (PaysheetAssignmentViewModel) -> Unit,
    var viewPayChangeRequest: (PaysheetFlatRateRowViewModel?) -> Unit,
)
