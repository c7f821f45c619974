package com.belremex.cccone.app

import javax.inject.Scope

// This will be the scope that persists for the lifetime of the logged in user
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserSessionScope
