package com.belremex.cccone.domainobjects.vehicle

/**
 * Both values are nullable, so either may be missing on its own.
 */
class FrameSheet(

     val bodyOpFrameImage : String?, // frame image
     val pageNumberFrameContent : String? // frame content
)
