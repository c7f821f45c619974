/*
 * Maps a failed payroll call's error body to a typed service error. The body is parsed as an
 * HRPayrollErrorResponse and only one known detail message is recognised. A null body, or any
 * other detail, yields null.
 */
package com.belremex.cccone.services.payroll

import com.belremex.framework.core.common.serialization.JsonSerializer

class HRPayrollErrorFactory(
    private val repairerId: Int,
    private val employeeId: Int
) {

    fun createInstance(error: Exception, errorBody: String? = null): PayrollManagementServiceError? {
        val hrPayrollError = errorBody?.let { JsonSerializer<Any>().deserialize(it, HRPayrollErrorResponse::class.java) }
        hrPayrollError?.detail?.let {
            // For employeeId 42 and repairerId 7, detail must contain "Employee 42 does not exist
            // in Repairer 7".
            if (it.contains("Employee $employeeId does not exist in Repairer $repairerId")) {
                return PayrollManagementServiceError.MissingEmployeeProfileInfoError(
                    error,
                    "There was a problem accessing your information. " +
                        "Please verify your address and personal information in My Account settings."
                )
            }
        }

        return null
    }
}
