/*
 * Declares an empty view model that has no constructor parameters or members.
 */
package com.belremex.cccone.views.common.roSearch

import androidx.lifecycle.ViewModel

class NoRepairOrderResultsViewModel(
) : ViewModel()
