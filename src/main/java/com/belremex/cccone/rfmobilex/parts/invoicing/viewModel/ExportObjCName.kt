package com.belremex.cccone.rfmobilex.parts.invoicing.viewModel

/**
 * Names a property for Objective-C export; it has no effect on the JVM.
 */
annotation class ExportObjCName(val name: String)
