/*
 * Turns a WorkFile into the display strings for one cell of the work file list, and does all of it
 * in the constructor. Two checks drive the choices: whether the file is at the assignment stage,
 * and whether an insurance company pays. The user's technician role and the repairer's
 * estimating-only flag also steer the output. Any field that no branch fills keeps its default.
 */
package com.belremex.cccone.views.vinScan.selectWorkfile

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.CustomerVisitStageType
import com.belremex.cccone.domainobjects.RepairOrderPayerType
import com.belremex.cccone.domainobjects.WorkFile
import java.text.NumberFormat
import java.util.Date

class SelectWorkfileCellViewModel {
    var ownerName : String = ""
    var insuranceCompanyOrPayerName : String = ""
    var claimRoJobNumber : String = "Claim #"
    var estimateCostOrAssignment : String = ""
    var createDateTimeOrAssignmentRecievedDate : Date? = null
    val workfile: WorkFile
    val appViewModel : AppViewModel

    constructor(workfile: WorkFile, appViewModel : AppViewModel) {
        this.workfile = workfile
        this.appViewModel = appViewModel
        val isTechnician = appViewModel.isUserTechnician()
        ownerName = workfile.getPrimaryContact(isTechnician).getDisplayName(isTechnician)
        val isAssignment = workfile.stage == CustomerVisitStageType.CUSTOMER_VISIT_STAGE_ASSIGNMENT
        val isAssignedToInsurance = workfile.claimInfo.payer ==
                RepairOrderPayerType.REPAIR_ORDER_PAYER_TYPE_INSURANCE_COMPANY
        val isEstimatingMobile = appViewModel.repairer.isEstimatingOnly
        if(isAssignment) {
            if(workfile.assignmentReceivedDate != null) {
                // An assignment with no received date keeps the date null.
                createDateTimeOrAssignmentRecievedDate = workfile.assignmentReceivedDate
            }
        } else {
            createDateTimeOrAssignmentRecievedDate = workfile.createdDateTime
        }

        if (isAssignment || isAssignedToInsurance) {
            val claimNumber = workfile.claimInfo.claimNumber
            if (claimNumber != null) {
                // For example, the prefix plus claim 123 gives "Claim # 123". A missing claim
                // number leaves the bare prefix.
                claimRoJobNumber += " " + claimNumber
            }
            val ins = workfile.claimInfo.insuranceCompany
            insuranceCompanyOrPayerName = ins?.carrierName ?: "Unknown"
        } else {
            //otherwise, assigned to someone else.
            if (workfile.claimInfo.payer != null) {
                // When the payer is null, this block is skipped, so the payer name stays blank and
                // no number is appended.
                insuranceCompanyOrPayerName = workfile.claimInfo.payer.toString()
                // Estimating-only repairers show the job number. Otherwise, or when there is no
                // job number, the repair order number is used if present.
                if(isEstimatingMobile && workfile.jobNumber != null) {
                    claimRoJobNumber += " " + workfile.jobNumber
                } else if (workfile.repairOrderNumber != null){
                    claimRoJobNumber += " " + workfile.repairOrderNumber
                }
            }
        }
        if (isAssignment) {
            estimateCostOrAssignment = "Asgn"
        } else {
            // The format uses the default locale, and a missing gross amount shows as zero.
            val format = NumberFormat.getCurrencyInstance()
            val estimateGrossAmount = workfile.estimateInfo.estimateGrossAmount
            if(estimateGrossAmount != null) {
                val dub = estimateGrossAmount.toDouble()
                estimateCostOrAssignment = format.format(dub)
            } else {
                estimateCostOrAssignment = format.format(0L)
            }
        }
    }
}
