/*
 * Enumerates the row kinds of a diagnostic detail list, covering modules and code groups.
 */
package com.belremex.cccone.views.diagnostic.history.report

enum class DiagnosticDetailViewType {
    ModulesHeader,
    ModulesCell,
    ModulesArrowFooter,
    CodesGroupHeader,
    ScanDataCellType,
    CodesCell,
    CodesGroupFooter
}
