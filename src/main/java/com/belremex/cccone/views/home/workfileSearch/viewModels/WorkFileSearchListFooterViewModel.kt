/*
 * Declares a tile view model type for the footer of the workfile search list.
 */
package com.belremex.cccone.views.home.workfileSearch.viewModels

import com.belremex.cccone.views.home.viewModels.TileViewModel

class WorkFileSearchListFooterViewModel : TileViewModel()
