/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.belremex.cccone.views.workFile.photoViewer.presenter

interface IWorkfileVehiclePhotoDetailEditor {
}
