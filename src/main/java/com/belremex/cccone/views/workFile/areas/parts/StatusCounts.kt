/*
 * Part counts for each status plus the total, passed to the parts footer.
 */
package com.belremex.cccone.views.workFile.areas.parts

data class StatusCounts(
    val notOrdered: Int,
    val ordered: Int,
    val received: Int,
    val all: Int)
