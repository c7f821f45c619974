/*
 * Picks the cloud drawable: Outlined swaps the image, Filled keeps the layout's image.
 */
package com.belremex.framework.ui

enum class LoadingCloudStyle {
    Filled,
    Outlined
}
