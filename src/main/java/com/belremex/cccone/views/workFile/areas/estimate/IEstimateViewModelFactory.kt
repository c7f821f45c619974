/*
 * Marks ViewModelProvider factories that build estimate view models.
 */
package com.belremex.cccone.views.workFile.areas.estimate

import androidx.lifecycle.ViewModelProvider

interface IEstimateViewModelFactory : ViewModelProvider.Factory
