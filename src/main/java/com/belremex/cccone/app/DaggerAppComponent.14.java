package com.belremex.cccone.app;

import androidx.appcompat.app.AppCompatActivity;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController;
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController_MembersInjector;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.views.common.roSearch.RoSearchActivity;
import com.belremex.cccone.views.common.roSearch.RoSearchComponent;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel;
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel_Factory;
import com.belremex.cccone.views.home.home_main.quickSearch.SavedSearchesViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.CreateWorkfileViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.NoSearchResultsFoundViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.TipTileViewModel_Factory;
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchListViewModel;
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchViewModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.SopItemDetailComponent;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.checkbox.SopItemBooleanDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.checkbox.SopItemBooleanModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemBaseModel_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseFragment_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailBaseModel_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights.SopItemDashLightsDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights.SopItemDashLightsModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history.SopItemHistoryFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history.SopItemHistoryFragment_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history.SopItemHistoryModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.note.SopItemNoteDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.note.SopItemNoteDetailModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.noteRequired.SopItemNoteRequiredDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.noteRequired.SopItemNoteRequiredModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.passFail.SopItemPassFailDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.passFail.SopItemPassFailModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.photoRequired.SopItemPhotoRequiredDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.photoRequired.SopItemPhotoRequiredModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.SopItemUPDDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.SopItemUPDDetailModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.Job;

public final class DaggerAppComponent {

  /**
   * This child component builds nothing itself beyond the item service provider. Fragments only
   * receive a bitmap provider factory, while models draw on user, activity and app-level objects.
   */
  private static final class SopItemDetailComponentImpl implements SopItemDetailComponent {
    Provider<ISopItemsService> provideSopItemDetailServiceProvider;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * Base ActivityViewController members are set first and the photo-specific ones after. New
     * photo capture members belong after the base block. The analytics service is passed as the
     * field held by appComponentImpl, so every controller receives the same object.
     */
    private PhotoCaptureController injectPhotoCaptureController(PhotoCaptureController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      PhotoCaptureController_MembersInjector.injectAttachmentProcessor(instance, userComponentImpl.attachmentProcessorProvider.get());
      PhotoCaptureController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      PhotoCaptureController_MembersInjector.injectCameraFactory(instance, cameraFactory());
      PhotoCaptureController_MembersInjector.injectCameraParamCache(instance, appComponentImpl.provideCameraParameterCacheProvider.get());
      return instance;
    }

    private SopItemBooleanDetailFragment injectSopItemBooleanDetailFragment(
        SopItemBooleanDetailFragment instance) {
      SopItemDetailBaseFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Members come from two levels: the user settings service through the base model injector,
     * then the item service, repository, launcher and dialog through the detail model injector.
     * The boolean, dash lights, note, note required, pass/fail, photo required and UPD models all
     * receive this same set in this order.
     */
    private SopItemBooleanModel injectSopItemBooleanModel(SopItemBooleanModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      // Each model gets its ISopItemsService through this component's provider. That provider is
      // held per component, so models created under different work files or jobs draw from
      // different component instances.
      SopItemDetailBaseModel_MembersInjector.injectService(instance, provideSopItemDetailServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }

    private SopItemDashLightsDetailFragment injectSopItemDashLightsDetailFragment(
        SopItemDashLightsDetailFragment instance) {
      SopItemDetailBaseFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    private SopItemDashLightsModel injectSopItemDashLightsModel(SopItemDashLightsModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectService(instance, provideSopItemDetailServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }

    /**
     * The history fragment gets its bitmap provider factory through its own injector, not the
     * SopItemDetailBaseFragment one used by the other detail fragments.
     */
    private SopItemHistoryFragment injectSopItemHistoryFragment(SopItemHistoryFragment instance) {
      SopItemHistoryFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    /**
     * The history model receives only the user settings service. Unlike the other item models, it
     * gets no item service, work file repository, launcher or dialog.
     */
    private SopItemHistoryModel injectSopItemHistoryModel(SopItemHistoryModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      return instance;
    }

    private SopItemNoteDetailFragment injectSopItemNoteDetailFragment(
        SopItemNoteDetailFragment instance) {
      SopItemDetailBaseFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    private SopItemNoteDetailModel injectSopItemNoteDetailModel(SopItemNoteDetailModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectService(instance, provideSopItemDetailServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }

    private SopItemNoteRequiredDetailFragment injectSopItemNoteRequiredDetailFragment(
        SopItemNoteRequiredDetailFragment instance) {
      SopItemDetailBaseFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    private SopItemNoteRequiredModel injectSopItemNoteRequiredModel(SopItemNoteRequiredModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectService(instance, provideSopItemDetailServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }

    private SopItemPassFailDetailFragment injectSopItemPassFailDetailFragment(
        SopItemPassFailDetailFragment instance) {
      SopItemDetailBaseFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    private SopItemPassFailModel injectSopItemPassFailModel(SopItemPassFailModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectService(instance, provideSopItemDetailServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }

    private SopItemPhotoRequiredDetailFragment injectSopItemPhotoRequiredDetailFragment(
        SopItemPhotoRequiredDetailFragment instance) {
      SopItemDetailBaseFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    private SopItemPhotoRequiredModel injectSopItemPhotoRequiredModel(
        SopItemPhotoRequiredModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectService(instance, provideSopItemDetailServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }

    private SopItemUPDDetailFragment injectSopItemUPDDetailFragment(
        SopItemUPDDetailFragment instance) {
      SopItemDetailBaseFragment_MembersInjector.injectBitmapProviderFactory(instance, appComponentImpl.bindBitmapProviderFactoryProvider.get());
      return instance;
    }

    private SopItemUPDDetailModel injectSopItemUPDDetailModel(SopItemUPDDetailModel instance) {
      SopItemBaseModel_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectService(instance, provideSopItemDetailServiceProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      SopItemDetailBaseModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }
  }

  /**
   * This factory holds the app, user and authenticated activity components. Item detail components
   * it creates can then resolve dependencies from all three parent levels.
   */
  private static final class SopItemDetailComponentFactory implements SopItemDetailComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private SopItemDetailComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public SopItemDetailComponent create(AppCompatActivity activity, WorkFile workFile, Job workingJob) {
      // All three arguments are required. A null activity, work file or job fails here with a
      // NullPointerException before any component is built.
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(workFile);
      Preconditions.checkNotNull(workingJob);
      // Each create call returns a fresh component bound to this activity, work file and job. It
      // shares only the app, user and activity-level parents held by this factory.
      return new SopItemDetailComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, activity, workFile, workingJob);
    }
  }

  /**
   * This child component serves the repair order search screen and its alert and loading
   * controllers. The quick search view model is the only object it keeps.
   */
  private static final class RoSearchComponentImpl implements RoSearchComponent {
    private final RoSearchComponentImpl roSearchComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    Provider<QuickSearchViewModel> quickSearchViewModelProvider;

    RoSearchComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      // This must run after the three parent fields are set, because the provider built here reads
      // userComponentImpl and appComponentImpl. Calling it earlier would hand null parents to the
      // factory.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapping the factory in DoubleCheck.provider makes the quick search view model lazy and
      // shared within this component. The first get() builds it and later calls return that same
      // instance. Each new RoSearchComponentImpl gets its own. The raw (Provider) cast lets the
      // search service provider pass where the factory expects a differently typed provider; that
      // is why the method suppresses unchecked warnings.
      this.quickSearchViewModelProvider = DoubleCheck.provider(QuickSearchViewModel_Factory.create(userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, (Provider) userComponentImpl.workfileSearchServiceProvider));
    }

    /**
     * The inject methods fill the given object in place and discard the returned reference.
     * Callers keep using their own instance.
     */
    @Override
    public void inject(LoadingViewController controller) {
      injectLoadingViewController(controller);
    }

    @Override
    public void inject(ErrorAlertViewController controller) {
      injectErrorAlertViewController(controller);
    }

    @Override
    public void inject(SessionErrorAlertViewController controller) {
      injectSessionErrorAlertViewController(controller);
    }

    @Override
    public void inject(LongTitleAlertViewController controller) {
      injectLongTitleAlertViewController(controller);
    }

    @Override
    public void inject(RoSearchActivity activity) {
      injectRoSearchActivity(activity);
    }

    /**
     * This builds a new list view model on each call; nothing here caches it. It combines app-wide
     * event bus and analytics with user-level search, recently used workfile and search term
     * services.
     */
    WorkFileSearchListViewModel workFileSearchListViewModel() {
      return new WorkFileSearchListViewModel(userComponentImpl.appViewModelProvider.get(), appComponentImpl.provideEventBusProvider.get(), authenticatedActivityComponentImpl.bindApplicationDialogProvider.get(), appComponentImpl.analyticsService, userComponentImpl.workfileSearchServiceProvider.get(), userComponentImpl.provideMRUWorkfilesServiceProvider.get(), userComponentImpl.provideMruSearchTermServiceProvider.get());
    }

    /**
     * This is a new instance per call. It shares the recent search term service and the search
     * service with the list view model only if those providers hand out the same objects.
     */
    SavedSearchesViewModel savedSearchesViewModel() {
      return new SavedSearchesViewModel(userComponentImpl.provideMruSearchTermServiceProvider.get(), userComponentImpl.appViewModelProvider.get(), appComponentImpl.analyticsService, userComponentImpl.workfileSearchServiceProvider.get(), appComponentImpl.provideEventBusProvider.get());
    }

    NoSearchResultsFoundViewModel noSearchResultsFoundViewModel() {
      return new NoSearchResultsFoundViewModel(userComponentImpl.appViewModelProvider.get(), userComponentImpl.workfileSearchServiceProvider.get());
    }

    WorkfileSearchViewModel workfileSearchViewModel() {
      // Every call builds a new tree of child view models: the list, saved searches and no-results
      // models are constructed again, so two calls never share children. The tip tile and
      // create-workfile models take no dependencies. None of these use the shared
      // quickSearchViewModelProvider.
      return new WorkfileSearchViewModel(userComponentImpl.appViewModelProvider.get(), workFileSearchListViewModel(), savedSearchesViewModel(), TipTileViewModel_Factory.newInstance(), new CreateWorkfileViewModel(), noSearchResultsFoundViewModel());
    }

    /**
     * Loading and error controllers need only the base ActivityViewController members. These are
     * the same seven injected into the photo capture controller, in the same order.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(
        ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

  }
}
