/*
 * Extends the camera contract with a suspending takePhoto that returns its result directly.
 */
package com.belremex.framework.camera.core

interface IBlockingCamera : ICamera {
    suspend fun takePhoto() : TakePhotoResult
}
