/*
 * Read-only pair of integer autofocus values, a mode and a state.
 */
package com.belremex.framework.camera.core.camera2

class AutoFocusState(val afMode: Int, val afState: Int) {

}
