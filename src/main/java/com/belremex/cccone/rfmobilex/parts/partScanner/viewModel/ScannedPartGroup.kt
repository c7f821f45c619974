/*
 * One display group of scanned parts, whose title and groupBy are both set to the same repair
 * order number.
 */
package com.belremex.cccone.rfmobilex.parts.partScanner.viewModel

import com.belremex.cccone.rfmobilex.parts.partScanner.model.ScannedPartModel

data class ScannedPartGroup(
    val items: List<ScannedPartModel>,
    val title: String,
    val groupBy: String,
)
