/*
 * Holds the optional point-of-impact ordinal reported by a POI change, null by default.
 */
package com.belremex.cccone.businessLogic

import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.PointOfImpactOrdinal

class PoiChangeResult(val ordinal: PointOfImpactOrdinal? = null)
