/*
 * Base type combining an AndroidX ViewModel with the parts item model contract.
 */
package com.belremex.cccone.views.workFile.areas.parts

import androidx.lifecycle.ViewModel

abstract class PartItemLifecycleModel : ViewModel(), PartsItemsModel
