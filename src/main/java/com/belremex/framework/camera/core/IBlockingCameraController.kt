/*
 * Extends the controller contract with a suspending takePhoto that returns its result directly.
 */
package com.belremex.framework.camera.core

interface IBlockingCameraController : ICameraController {
    suspend fun takePhoto() : TakePhotoResult
}
