/*
 * Lists match when sizes agree and distinct elements agree, so [a, a, b] equals [a, b, b].
 */
@file:JvmName("GraphicsGroupBottomSheetPickerAdapterKt")

package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.views

fun <T> List<T>.equalsIgnoreOrder(other: List<T>): Boolean {
    return this.size == other.size && this.toSet() == other.toSet()
}
