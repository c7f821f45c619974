/*
 * Identifies which vehicle date is meant: production or license expiration.
 */
package com.belremex.cccone.views.workFile.models

enum class VehicleDateField {
    Production,
    LicenseExpiration
}
