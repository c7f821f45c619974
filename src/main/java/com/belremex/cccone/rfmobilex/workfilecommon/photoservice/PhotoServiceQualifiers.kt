/*
 * Holds three distinct string names for the workfile photo service, the photo processor and the
 * photo uploader.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photoservice

const val FUSION_AI_WORKFILE_PHOTO_SERVICE_QUALIFIER = "fusion_ai_workfile_photo_service"
const val FUSION_AI_PHOTO_PROCESSOR_QUALIFIER = "fusion_ai_photo_processor"
const val FUSION_AI_PHOTO_UPLOADER_QUALIFIER = "fusion_ai_photo_uploader"
