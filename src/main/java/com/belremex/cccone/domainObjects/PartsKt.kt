/*
 * Converts a part line's raw backorder code into a BackorderStatus and throws
 * IllegalArgumentException when the code matches none of the three statuses; Java callers reach it
 * on class PartsKt.
 */
@file:JvmName("PartsKt")

package com.belremex.cccone.domainobjects

fun PartLineItem.toBackorderStatus(): BackorderStatus = when (backorderStatus) {
    BackorderStatus.NotBackordered.value -> BackorderStatus.NotBackordered
    BackorderStatus.Backordered.value -> BackorderStatus.Backordered
    BackorderStatus.PreviouslyBackordered.value -> BackorderStatus.PreviouslyBackordered
    else -> throw IllegalArgumentException("PartLineItem.toBackorderStatus illegal-value: $backorderStatus")
}
