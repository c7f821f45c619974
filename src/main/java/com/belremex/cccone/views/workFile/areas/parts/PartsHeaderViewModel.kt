package com.belremex.cccone.views.workFile.areas.parts

/**
 * This is basically a Singleton type class so it is never instantiated more than once
 */
object PartsHeaderViewModel : PartItemLifecycleModel()
