/*
 * Binds ScanType to the shared IntEnumSerializer with its serial name and all constants.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

import com.belremex.cccone.xrfmobile.core.serialization.IntEnumSerializer

object ScanTypeSerializer
    : IntEnumSerializer<ScanType>("ScanType", ScanType.values())
