/*
 * Enumerates the two estimate unit types, CO and RF.
 */
package com.belremex.cccone.services.estimating

enum class EstimateUnitType {
    CO,
    RF
}
