/*
 * Holds the content of a pay card and builds it from core or HR payroll records, turning their
 * date strings into short display text. Both builders take the first ten characters of each date
 * as yyyy-MM-dd and reprint them as M/d/yy, so month and day lose leading zeros and the year keeps
 * two digits. A date that is too short or does not parse sends that piece to a fallback instead of
 * throwing.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.models

import android.icu.text.SimpleDateFormat
import com.belremex.cccone.domainobjects.payroll.CoreEmployeePayroll
import com.belremex.cccone.domainobjects.payroll.EmployeePayrollBase
import com.belremex.cccone.domainobjects.payroll.HREmployeePayroll
import java.util.Locale

class PayCardContentViewModel(
    val payroll: EmployeePayrollBase,
    val status: PayCardStatus,
    val payPeriod: String,
    val payDay: String? = null,
    val values: IPayCardValues? = null,
    val action: IPayCardAction)
{
    companion object {
        fun fromCorePayroll(
            corePayroll: CoreEmployeePayroll,
            status: PayCardStatus,
            payDay: String? = null,
            values: IPayCardValues? = null,
            action: IPayCardAction): PayCardContentViewModel
        {
            val inFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outFormat = SimpleDateFormat("M/d/yy", Locale.getDefault())

            // Any failure, from substring on a string under ten characters or from parse, falls
            // back to the raw start and end strings joined by a dash.
            val payPeriod = try {
                val startDate = corePayroll.payPeriodStart.substring(0, 10)
                val startStr = outFormat.format(inFormat.parse(startDate))

                val endDate = corePayroll.payPeriodEnd.substring(0, 10)
                val endStr = outFormat.format(inFormat.parse(endDate))

                "$startStr - $endStr"
            } catch (ex: Exception)
            {
                "${corePayroll.payPeriodStart} - ${corePayroll.payPeriodEnd}"
            }

            // An unparseable payday yields null rather than raw text, unlike the pay period above.
            val fDate = if (payDay != null) {
                try {
                    val date = payDay.substring(0, 10)
                    val dateStr = outFormat.format(inFormat.parse(date))
                    "Payday $dateStr"
                } catch (ex: Exception)
                {
                    null
                }
            }else
                null


            return PayCardContentViewModel(corePayroll, status, payPeriod, fDate, values, action)
        }

        fun fromHRPayroll(hrPayroll: HREmployeePayroll, status: PayCardStatus, values: IPayCardValues? = null, action: IPayCardAction): PayCardContentViewModel
        {
            val inFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outFormat = SimpleDateFormat("M/d/yy", Locale.getDefault())

            // The HR payday comes from the record itself, not from a caller argument.
            val payDay = try {
                val date = hrPayroll.payDay.substring(0, 10)
                val dateStr = outFormat.format(inFormat.parse(date))
                "Payday $dateStr"
            } catch (ex: Exception)
            {
                null
            }

            // Unlike the core builder, a failed period parse leaves an empty string.
            val payPeriod = try {
                val startDate = hrPayroll.payrollStart.substring(0, 10)
                val startStr = outFormat.format(inFormat.parse(startDate))

                val endDate = hrPayroll.payrollEnd.substring(0, 10)
                val endStr = outFormat.format(inFormat.parse(endDate))

                "$startStr - $endStr"
            } catch (ex: Exception)
            {
                ""
            }

            return PayCardContentViewModel(hrPayroll, status, payPeriod, payDay, values, action)
        }
    }

}
