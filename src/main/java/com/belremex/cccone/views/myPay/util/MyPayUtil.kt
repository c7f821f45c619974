/*
 * Checks whether a worker has an onboarding exception of a given type; a null worker ID matches 0.
 */
package com.belremex.cccone.views.myPay.util

import com.belremex.cccone.domainobjects.payroll.EmployeeOnboardStatus

class MyPayUtil {
    companion object {
        fun exceptionExists(type: String, workerId: Int, exceptions: List<EmployeeOnboardStatus>): Boolean
            = exceptions.any { it.workerId ?: 0 == workerId && it.exceptionType == type }
    }
}
