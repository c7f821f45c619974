package com.belremex.cccone.views.common

import javax.inject.Scope

// Scope for the lifetime of a single view's subcomponent
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
