package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.tools.parseDateUnsafe
import com.belremex.framework.core.common.tools.toLocalDate
import java.util.Date
import org.threeten.bp.LocalDate

/**
 * Class that holds miscellaneous methods used for license plate editing.
 */
class LicensePlateHelper {
    /**
     * MaxLicenseExpirationDate is evaluated once, when the companion is first loaded, so it stays
     * ten years from that moment for the process lifetime rather than moving with the clock. The
     * minimum is parsed from the string using LicenseDateFormat, so both must stay in step.
     */
    companion object {

        /**
         * The date format used when displaying or parsing the license expiration date.
         */
        @JvmStatic
        val LicenseDateFormat: String = "M/d/yyyy"

        /**
         * The default min license expiration date.
         */
        @JvmStatic
        val MinLicenseExpirationDateString: String = "1/1/1951"

        /**
         * The minimum license expiration date.
         */
        @JvmStatic
        val MinLicenseExpirationDate: LocalDate = parseDateUnsafe(MinLicenseExpirationDateString, LicenseDateFormat)

        /**
         * The maximum expiration date.
         */
        @JvmStatic
        val MaxLicenseExpirationDate: LocalDate = Date().toLocalDate().plusYears(10)
    }
}
