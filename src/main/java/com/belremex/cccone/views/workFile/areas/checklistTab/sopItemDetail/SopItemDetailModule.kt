/*
 * Dagger module that binds the SOP items service interface to its concrete class for the detail
 * subcomponent.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail

import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemsService
import dagger.Binds
import dagger.Module

@Module
interface SopItemDetailModule {

    @Binds
    @ViewScope
    fun provideSopItemDetailService(impl: SopItemsService): ISopItemsService

}
