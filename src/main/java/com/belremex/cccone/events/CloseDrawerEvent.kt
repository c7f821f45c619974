/*
 * Event asking a drawer to close, on the start side unless another gravity is given.
 */
package com.belremex.cccone.events

import android.view.Gravity

class CloseDrawerEvent(val drawerGravity: Int = Gravity.START)
