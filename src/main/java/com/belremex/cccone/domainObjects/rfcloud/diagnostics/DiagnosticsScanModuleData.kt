/*
 * Carries one name and value reading from a module scan; either may be null.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

import kotlinx.serialization.Serializable

@Serializable
data class DiagnosticsScanModuleData(
    var name: String?,
    var value: String?
)
