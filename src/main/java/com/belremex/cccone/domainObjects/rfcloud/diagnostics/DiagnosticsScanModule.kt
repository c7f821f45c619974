/*
 * Holds the result of scanning one diagnostic module: its trouble codes, data readings and special
 * functions.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts input that omits any of these keys.
 */
@Serializable
class DiagnosticsScanModule(
    var moduleName: String = "",
    var interfaceName: String? = null,
    var scanCompleted: Boolean? = null,
    var dtc: List<DiagnosticTroubleCode>? = null,
    var datalist: List<DiagnosticsScanModuleData>? = null,
    var specialFunctions: List<DiagnosticSpecialFunction>? = null,
    var moduleId: String? = null,
    var scanStatus: String? = null
)
