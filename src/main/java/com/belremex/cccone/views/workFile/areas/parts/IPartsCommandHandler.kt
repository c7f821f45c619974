/*
 * Actions for switching the parts list to each of the four filters.
 */
package com.belremex.cccone.views.workFile.areas.parts

interface IPartsCommandHandler {
    fun applyFilterAll()
    fun applyFilterNotOrdered()
    fun applyFilterOrdered()
    fun applyFilterReceived()
}
