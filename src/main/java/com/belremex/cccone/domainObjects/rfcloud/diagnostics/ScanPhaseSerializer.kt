/*
 * Binds ScanPhase to the shared IntEnumSerializer with its serial name and every constant.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

import com.belremex.cccone.xrfmobile.core.serialization.IntEnumSerializer

object ScanPhaseSerializer
    : IntEnumSerializer<ScanPhase>("ScanPhase", ScanPhase.values())
