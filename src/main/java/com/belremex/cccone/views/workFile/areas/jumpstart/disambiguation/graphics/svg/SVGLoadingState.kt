/*
 * Three states an SVG load can be in: loading, finished or failed.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg

enum class SVGLoadingState {
    IsLoading,
    LoadingFinished,
    LoadingError
}
