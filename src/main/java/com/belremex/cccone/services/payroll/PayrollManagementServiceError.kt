/*
 * Defines the family of errors the payroll services throw: one sealed base extending CCCException,
 * with a nested subclass for each operation that can fail. Because the base is sealed, a when over
 * its type can list every subclass without an else branch.
 */
package com.belremex.cccone.services.payroll

import com.belremex.framework.core.common.exceptions.CCCException

/**
 * Takes cause and then message, but passes them to CCCException as message and then cause, so keep
 * that order in mind when adding constructors.
 */
sealed class PayrollManagementServiceError(
    cause: Throwable? = null,
    message: String? = null
): CCCException(message, cause) {

    /**
     * Each subclass passes both values straight through, and all of them except GetPayHistoryError
     * require a non-null cause.
     */
    class EmployeePayrollError(cause: Throwable, message: String? = null): PayrollManagementServiceError(cause, message)

    class MissingEmployeeProfileInfoError(cause: Throwable, message: String? = null):
        PayrollManagementServiceError(cause, message)

    class EmployeeExceptionsError(cause: Throwable, message: String? = null):
        PayrollManagementServiceError(cause, message)

    /**
     * This is the only subclass whose cause is optional, so it can be thrown without an underlying
     * exception.
     */
    class GetPayHistoryError(cause: Throwable? = null, message: String? = null):
        PayrollManagementServiceError(cause, message)

    class GetPaysheetError(cause: Throwable, message: String? = null):  PayrollManagementServiceError(cause, message)

    class GetTimecardError(cause: Throwable, message: String? = null): PayrollManagementServiceError(cause, message)

    class GetContractorPaystubError(cause: Throwable, message: String? = null):
        PayrollManagementServiceError(cause, message)

    class GetPayRequestsError(cause: Throwable, message: String? = null):
        PayrollManagementServiceError(cause, message)

    class CreateLaborPayRequestError(cause: Throwable, message: String? = null):
        PayrollManagementServiceError(cause, message)

    class CreateOtherPayRequestError(cause: Throwable, message: String? = null):
        PayrollManagementServiceError(cause, message)

    class GetLaborPayRequestHistoryError(cause: Throwable, message: String? = null):
        PayrollManagementServiceError(cause, message)

    class GetOtherPayRequestHistoryError(cause: Throwable, message: String? = null):
        PayrollManagementServiceError(cause, message)

    /**
     * All six URL methods of IHRPayrollManagementService share this error type.
     */
    class ClearComponentURLError(cause: Throwable, message: String? = null):
        PayrollManagementServiceError(cause, message)

    class GetPayStatementsError(cause: Throwable, message: String? = null):
        PayrollManagementServiceError(cause, message)

    /**
     * getPaystub declares this error; the contractor paystub call uses the separate
     * GetContractorPaystubError.
     */
    class GetPaystubError(cause: Throwable, message: String? = null):
        PayrollManagementServiceError(cause, message)

}
