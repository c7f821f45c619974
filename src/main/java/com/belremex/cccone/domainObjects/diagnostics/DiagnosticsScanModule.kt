package com.belremex.cccone.domainobjects.diagnostics

/**
 * An ECU/ECM module scanned during the diagnostics process.
 *
 * @property moduleName The common display name of the module.
 * @property interfaceName The interface name for the module.
 * @property scanCompleted A flag indicating whether scanning has occurred on this module or not.
 * @property dtc List of [DiagnosticTroubleCode]s retrieved for this module.
 * @property datalist List of [DiagnosticsScanModuleData] key value pairs of stamps retrieved for this module.
 * @property specialFunctions List of [DiagnosticSpecialFunction]s available for this module.
 *  @property moduleId an identifier or key value
 *  @property scanStatus the status of the scan
 */
 public data class DiagnosticsScanModule(
    var moduleName: String,
    var interfaceName: String? = null,
    var scanCompleted: Boolean? = null,
    var dtc: List<DiagnosticTroubleCode>? = null,
    var datalist: List<DiagnosticsScanModuleData>? = null,
    var specialFunctions: List<DiagnosticSpecialFunction>? = null,
    var moduleId: String? = null,
    var scanStatus: String? = null
)
