package com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels

/**
 * Interface item for identifying the empty view model items
 */

interface EmptyItemModel
