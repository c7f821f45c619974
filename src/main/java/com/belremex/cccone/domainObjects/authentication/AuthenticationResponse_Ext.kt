package com.belremex.cccone.domainobjects.authentication

import com.belremex.cccone.domainobjects.AuthenticationResponse
import com.belremex.cccone.domainobjects.RepairFacility
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException

/**
 * Makes sure the default repair facility:
 * 1. Exist
 * 2. Has an ID not 0
 *
 * If the default repair facility can't be found, it will return the first repair facility by id.
 *
 * @return The default [RepairFacility] or the first sorted by id
 */
val AuthenticationResponse.defaultRepairFacility: RepairFacility
    get() {
        // If several facilities are flagged default, the first in list order wins.
        val defaultRepairFacility = repairFacilities.firstOrNull { it.isDefault }
        if (defaultRepairFacility == null || defaultRepairFacility.id == 0) {
            // Tracing only records the problem and does not stop the getter, so a fallback is
            // still returned.
            Tracer.traceError(
                CCCException("Default RepairFacility is null or id is 0: name: ${defaultRepairFacility?.name}"),
                "Invalid or missing default repair facility"
            )
        }
        // A default with id 0 is still returned. Without one, the lowest id is used, and an empty
        // list throws NoSuchElementException.
        return defaultRepairFacility ?: repairFacilities.sortedBy { it.id }.first()
    }
