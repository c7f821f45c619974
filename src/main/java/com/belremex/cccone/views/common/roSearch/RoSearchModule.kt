/*
 * Dagger module for RO search; it declares no bindings.
 */
package com.belremex.cccone.views.common.roSearch

import dagger.Module

@Module
interface RoSearchModule
