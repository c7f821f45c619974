package com.belremex.cccone.views.repairMethods

/**
 * Error raised for missing RepairMethod reference data.
 */
class RepairMethodReferenceDataError : Error()
