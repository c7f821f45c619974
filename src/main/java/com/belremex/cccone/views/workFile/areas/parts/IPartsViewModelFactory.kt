/*
 * Marker type for factories that create parts view models through ViewModelProvider.
 */
package com.belremex.cccone.views.workFile.areas.parts

import androidx.lifecycle.ViewModelProvider

interface IPartsViewModelFactory : ViewModelProvider.Factory
