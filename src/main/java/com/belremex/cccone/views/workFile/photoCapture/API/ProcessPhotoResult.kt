/*
 * Pairs the compressed full-size item with the compressed thumbnail item.
 */
package com.belremex.cccone.views.workFile.photoCapture.API

class ProcessPhotoResult(val fullSizeItem: ProcessPhotoResultItem, val thumbnailItem: ProcessPhotoResultItem)
