/*
 * Dagger module with no bindings, listed among the total-loss subcomponent's modules.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss

import dagger.Module

@Module
class TotalLossModule
