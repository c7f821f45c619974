/*
 * Empty marker interface with no members, implemented by WorkfilePhotoDetailViewHolder.
 */
package com.belremex.cccone.views.workFile.photoDetail.views

interface IWorkfilePhotoDetailViewHolder {
}
