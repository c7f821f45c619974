/*
 * Names the option groups; a selection message uses its group's name as the selection key.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

enum class SelectionGroupId
{
    Provider,
    ScanType,
    Device,
    ScanPhase,
    CancelContinue,
    WorkFiles,
    ScanRequestType,
    RetryScanProcess,
}
