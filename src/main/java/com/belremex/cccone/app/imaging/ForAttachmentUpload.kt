/*
 * Dagger qualifier that marks the Retrofit instance used for attachment uploads.
 */
package com.belremex.cccone.app.imaging

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForAttachmentUpload
