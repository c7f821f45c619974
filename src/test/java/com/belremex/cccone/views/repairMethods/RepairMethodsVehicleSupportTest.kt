/*
 * Unit-tests RepairMethodsValidator with a hand-built ReferenceDataService whose make data holds
 * one bounded make, one open-ended make and one inactive make. Each case builds a Vehicle from a
 * make code and a year and checks the result of validate.
 */
package com.belremex.cccone.views.repairMethods

import com.belremex.cccone.domainobjects.ReferenceData
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.repairMethods.RepairMethodsMakeData
import com.belremex.cccone.services.referenceData.ReferenceDataService
import org.junit.Assert.assertEquals
import org.junit.Test

/** Repair Methods opens only for a vehicle whose make is active in reference data and whose year is in the make's range. */
class RepairMethodsVehicleSupportTest {
    /**
     * Only getItemList returns data, and only for the repair-methods make-data type; any other
     * type gets an empty list.
     */
    private val referenceData = object : ReferenceDataService {
        override fun getCachedReferenceData(): ReferenceData? = null
        override suspend fun getAllReferenceDataAsync(repairerId: Int, repairFacilityID: Int) = throw NotImplementedError()
        @Suppress("UNCHECKED_CAST")
        override fun <T> getItemList(referenceDataType: ReferenceDataType, activeOnly: Boolean): List<T> =
            if (referenceDataType == ReferenceDataType.REFERENCE_DATA_TYPE_REPAIR_METHODS_MAKE_DATA) listOf(
                RepairMethodsMakeData("HOND", 2015, 2020, true),
                RepairMethodsMakeData("TOYT", 2010, null, true),
                RepairMethodsMakeData("FORD", 2000, null, false),
            ) as List<T> else emptyList()
    }

    private fun supported(make: String, year: Int?) = RepairMethodsValidator(referenceData).validate(
        Vehicle().apply { makeCode = make; makeName = make; modelName = "Model"; this.year = year })

    @Test
    fun makeAndYearDecideSupport() {
        // Both ends of the range are inclusive: 2015 and 2020 pass, while one year either side
        // fails.
        assertEquals(listOf(true, true, false, false), listOf(2015, 2020, 2014, 2021).map { supported("HOND", it) })
        // The padded lower-case code still matches, so make codes are compared after trimming and
        // without regard to case; the null end year lets 2030 through.
        assertEquals(true, supported(" toyt ", 2030))
        // FORD's year fits but its item is inactive, so it fails; a null year fails even for an
        // open-ended make.
        assertEquals(false, supported("FORD", 2010))
        assertEquals(false, supported("TOYT", null))
    }
}
