/*
 * Converts one module's scan result into a DiagnosticsScanModule, converting each trouble code and
 * passing the other fields through unchanged.
 */
package com.belremex.cccone.domainobjects.diagnostics.liveScan.scanResult

import com.belremex.cccone.domainobjects.diagnostics.DiagnosticSpecialFunction
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanModule
import com.belremex.cccone.domainobjects.diagnostics.DiagnosticsScanModuleData

data class DiagnosticScanResultModule(val interfaceName: String?,
                                      val moduleId: String?,
                                      val moduleName: String,
                                      val scanStatus: String?,
                                      val scanCompleted: Boolean,
                                      val dtc: List<DiagnosticScanResultDTC>?,
                                      val datalist: List<DiagnosticsScanModuleData>?,
                                      val specialFunctions: List<DiagnosticSpecialFunction>?) {

    fun toDiagnosticsScanModule(): DiagnosticsScanModule {

        // A null dtc list stays null rather than becoming empty, and each entry is converted with
        // toDiagnosticTroubleCode.
        val dtcList = dtc?.map { dtc -> dtc.toDiagnosticTroubleCode() }
        // Arguments are positional, so reordering them here or in the DiagnosticsScanModule
        // constructor would silently swap fields of the same type.
        return DiagnosticsScanModule(moduleName, interfaceName, scanCompleted, dtcList, datalist,
                specialFunctions, moduleId, scanStatus)
    }
}
