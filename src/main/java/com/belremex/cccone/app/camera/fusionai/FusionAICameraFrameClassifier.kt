/*
 * Turns one bitmap into predictions; as a fun interface, a lambda can implement it.
 */
package com.belremex.cccone.app.camera.fusionai

import android.graphics.Bitmap

import com.belremex.cccone.rfmobilex.fusionai.domainObjects.AutoLabelFramePrediction

fun interface FusionAICameraFrameClassifier {
    fun classify(bitmap: Bitmap): List<AutoLabelFramePrediction>
}
