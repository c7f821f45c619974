/*
 * Declares an empty ViewState interface with no members.
 */
package com.belremex.cccone.views.workFile.photoDetail.views

interface ViewState {

}
