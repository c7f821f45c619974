/*
 * Holds an exposure compensation range in integer steps and the size of each step.
 */
package com.belremex.framework.camera.core

class ExposureSettings(val minCompensation: Int, val maxCompensation: Int, val compensationStep: Float)
