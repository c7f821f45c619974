/*
 * Single shared photos event instance, built from the worker_photo_deleted string.
 */
package com.belremex.cccone.views.workFile.areas.photos.analytics

object WorkerPhotoDeleted : PhotosEvent("worker_photo_deleted")
