/*
 * Immutable UI state for the part scanner screen, covering scan button visibility, camera preview
 * and detection flags, RO picker display mode, toolbar button enablement and the bottom panel
 * title.
 */
package com.belremex.cccone.rfmobilex.parts.partScanner.model

data class PartScannerModel(
    val isScanButtonVisible: Boolean = true,
    val isCameraPreviewing: Boolean = false,
    val isDetecting: Boolean = false,
    val showROPicker: Boolean = false,
    val showROPickerFullScreen: Boolean = false,
    val isRightToolbarButtonEnabled: Boolean = false,
    val bottomPanelTitle: String = "SCANNED PARTS",
    val scannedImage: Any? = null
)
