/*
 * Supplies bindings to the authenticated activity graph. It registers the child subcomponents so
 * that their factories can be requested, and it builds two Retrofit REST interfaces once per
 * activity component.
 */
package com.belremex.cccone.views

import com.belremex.cccone.services.worker.WorkerRestAPI
import com.belremex.cccone.services.workfile.DiagnosticScanRestApi
import com.belremex.cccone.views.common.roSearch.RoSearchComponent
import com.belremex.cccone.views.feedback.FeedbackComponent
import com.belremex.cccone.views.myPay.paySheet.PaysheetComponent
import com.belremex.cccone.views.vinScan.VinScanActivityComponent
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.SopItemDetailComponent
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteComponent
import com.belremex.cccone.views.workFile.photoCapture.WorkfileCameraComponent
import com.belremex.cccone.views.workFile.photoViewer.WorkfilePhotoGalleryComponent
import com.belremex.framework.core.android.base.ActivityScope

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Listing a subcomponent here lets Dagger bind its Factory inside this graph, so the parent
 * component can expose or inject it.
 */
@Module(subcomponents = [
  VinScanActivityComponent::class,
  WorkfileCameraComponent::class,
  FeedbackComponent::class,
  CreateNoteComponent::class,
  SopItemDetailComponent::class,
  WorkfilePhotoGalleryComponent::class,
  ViewControllerComponent::class,
  PaysheetComponent::class,
  RoSearchComponent::class
])
interface AuthenticatedActivityModule {
  /**
   * Dagger treats Provides methods in a module's companion object as static, so no module instance
   * is needed.
   */
  companion object {
    @ActivityScope
    @Provides
    fun provideDiagnosticScanRestApi(retrofit: Retrofit): DiagnosticScanRestApi {
      // Retrofit.create returns a generated proxy for the interface, and ActivityScope keeps a
      // single proxy per component.
      return retrofit.create(DiagnosticScanRestApi::class.java)
    }

    @ActivityScope
    @Provides
    fun provideWorkerRestApi(retrofit: Retrofit): WorkerRestAPI {
      return retrofit.create(WorkerRestAPI::class.java)
    }
  }
}
