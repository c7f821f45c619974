/*
 * Marker type with no members; only its type carries meaning.
 */
package com.belremex.cccone.services.referenceData

class ReferenceDataLoadedEvent
