/*
 * Declares an empty marker interface for parts list item models.
 */
package com.belremex.cccone.views.workFile.areas.parts

interface PartsItemsModel
