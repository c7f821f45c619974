/*
 * Declares the child components created from the component that installs this module: VIN scan,
 * camera, feedback, note creation, checklist item detail, photo gallery, jumpstart, total loss and
 * view controllers. It also adds activity-level bindings for the workfile launcher, the permission
 * manager and the Retrofit diagnostic scan API.
 */
package com.belremex.cccone.views

import android.app.Activity
import com.belremex.cccone.services.workfile.DiagnosticScanRestApi
import com.belremex.cccone.views.feedback.FeedbackComponent
import com.belremex.cccone.views.vinScan.VinScanActivityComponent
import com.belremex.cccone.views.workFile.IWorkfileLauncher
import com.belremex.cccone.views.workFile.WorkfileLauncher
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.SopItemDetailComponent
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartComponent
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteComponent
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossComponent
import com.belremex.cccone.views.workFile.photoCapture.WorkfileCameraComponent
import com.belremex.cccone.views.workFile.photoViewer.WorkfilePhotoGalleryComponent
import com.belremex.framework.core.android.base.ActivityScope
import com.belremex.framework.core.android.security.IPermissionManager
import com.belremex.framework.core.android.security.IPermissionService
import com.belremex.framework.core.android.security.PermissionManager
import com.belremex.framework.core.android.security.PermissionManagerDelegate
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Listing a subcomponent here makes Dagger generate it as a child of the installing component, so
 * its factory or builder can be injected and it inherits that component's bindings.
 */
@Module(subcomponents = [
    VinScanActivityComponent::class,
    WorkfileCameraComponent::class,
    FeedbackComponent::class,
    CreateNoteComponent::class,
    SopItemDetailComponent::class,
    WorkfilePhotoGalleryComponent::class,
    JumpStartComponent::class,
    TotalLossComponent::class,
    ViewControllerComponent::class])
interface ActivityModule {

    @Binds
    @ActivityScope
    fun bindWorkfileLauncher(impl: WorkfileLauncher): IWorkfileLauncher

    companion object {
        @Provides
        @Singleton
        fun providePermissionManager(
            activity: Activity,
            delegate: PermissionManagerDelegate,
            permissionService: IPermissionService
        ): IPermissionManager {
            return PermissionManager(
                activity,
                delegate,
                permissionService
            )
        }

        /**
         * Retrofit generates the implementation from the interface's annotations, and the scope
         * keeps one instance per activity component.
         */
        @Provides
        @ActivityScope
        fun provideDiagnosticScanRestApi(retrofit: Retrofit): DiagnosticScanRestApi =
            retrofit.create(DiagnosticScanRestApi::class.java)
    }

}
