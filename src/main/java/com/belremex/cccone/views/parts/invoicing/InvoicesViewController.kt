/*
 * Hosts the invoicing screens inside one Compose view. run() builds a navigation graph of typed
 * routes, each decoding JSON state from its route object and handing it to a Koin view model or
 * straight to a view. The list view model is stored in invoicesVM when the start route composes
 * and is later read by the detail and preview routes. The items view model is stored in
 * invoiceItemsVM so part detail can receive it as a parameter. Dagger injection comes through
 * createComponent and inject, and back presses are passed to the navigation back stack.
 */
package com.belremex.cccone.views.parts.invoicing

import android.app.Activity
import android.view.View

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute

import com.belremex.cccone.R
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.app.photoCapture.PhotoPicker
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalDrawerController
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalPhotoPicker
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems.LinkableRepairOrderPartsModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail.PartDetailModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail.PartDetailViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceList.InvoicesViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan.InvoicePreviewViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.vendorSearch.VendorSearchModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.vendorSearch.VendorSearchViewModel
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.views.AuthenticatedViewControllerComponent
import com.belremex.cccone.views.main.navigation.RootNavigator
import com.belremex.cccone.views.navigationHub.NavigationHubComponent
import com.belremex.cccone.views.parts.invoicing.invoiceCapture.InvoicePreviewView
import com.belremex.cccone.views.parts.invoicing.invoiceDetail.InvoiceDetailView
import com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsView
import com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.orphanItems.RepairOrderPartsView
import com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.partDetail.PartDetailView
import com.belremex.cccone.views.parts.invoicing.invoiceDetail.vendorSearch.VendorSearchView
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.google.accompanist.insets.ProvideWindowInsets

import javax.inject.Inject

import org.koin.compose.getKoin
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import sdk.pendo.io.Pendo

/**
 * Inflates R.layout.base_compose, whose ComposeView receives the whole invoicing UI in run();
 * activity, navigator and parent go straight to the base controller.
 */
class InvoicesViewController(
    activity: BaseActivity,
    navigator: INavigationController,
    parent: ActivityViewController<*, *>,
    val rootNavigator: RootNavigator
) : ActivityViewController<Activity, View>(activity, R.layout.base_compose, navigator, parent) {
    /**
     * Handed to every screen except VendorSearchView, so it must be injected before run() composes
     * the first route, or the lateinit read throws.
     */
    @Inject
    lateinit var pendoService: IAndroidPendoService

    /**
     * Read only by the preview route to fetch a cached bitmap by image GUID.
     */
    @Inject
    lateinit var attachmentService: AttachmentService

    /**
     * Assigned when the start route composes. The detail route's onClose and the preview route's
     * page limit read it, so they rely on the list having composed first during this controller's
     * lifetime; a read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var invoicesVM: InvoicesViewModel
    /**
     * Holds the items view model from the most recent items-screen composition; part detail gets
     * this value, or null if no items screen has composed yet.
     */
    private var invoiceItemsVM: InvoiceItemsViewModel? = null
    /**
     * Created inside the composition, so onBackPressed needs run() to have composed at least once
     * before it can use it.
     */
    private lateinit var navHostController: NavHostController

    private lateinit var photoPicker: PhotoPicker

    override fun run() {
        // The picker has to be created and initialized before setContent, because it is provided
        // to the composition through LocalPhotoPicker.
        photoPicker = PhotoPicker(activity, this)
        photoPicker.initialize()

        // Found in the inflated base_compose layout; all routes below render into this single
        // view.
        val composableView = view.findViewById<ComposeView>(R.id.view_composable)
        composableView.setContent {
            CCCOneTheme {
                // rememberNavController returns the same instance on recomposition, so reassigning
                // the field keeps it pointing at the live controller.
                navHostController = rememberNavController()
                // Registered at once so navigation is tracked from the first composition. The
                // effect below registers it again on each resume and clears it on pause or
                // dispose, so the SDK keeps no reference after the screen pauses or leaves
                // composition.
                Pendo.setComposeNavigationController(navHostController)
                // With a null key the effect is not restarted by recomposition, only by resume and
                // pause of the lifecycle.
                LifecycleResumeEffect(null) {
                    Pendo.setComposeNavigationController(navHostController)
                    onPauseOrDispose {
                        Pendo.setComposeNavigationController(null)
                    }
                }
                // Called on every recomposition of the themed block; sets the activity's system
                // bar colour to white.
                EdgeToEdgeUtil.configureSystemBarsColor(activity, R.color.white)

                ProvideWindowInsets {
                    // Everything under NavHost reads the dialog, photo picker, nav controller and
                    // drawer from these locals. drawerNavigator!! throws NullPointerException
                    // during composition if no drawer navigator is set.
                    CompositionLocalProvider(
                        LocalAppDialog provides appDialog,
                        LocalPhotoPicker provides photoPicker,
                        LocalNavController provides navHostController,
                        LocalDrawerController provides drawerNavigator!!,
                    ) {
                        // Routes are NavigationRoutes objects; in each destination, toRoute
                        // decodes the back stack entry's arguments back into that object.
                        NavHost(
                            navController = navHostController,
                            startDestination = NavigationRoutes.Invoices,
                        ) {
                            composable<NavigationRoutes.Invoices> {
                                // koinViewModel ties the view model to this back stack entry, so
                                // returning to the list reuses the same instance instead of
                                // creating a new one.
                                invoicesVM = koinViewModel()

                                // set LocationChangedErrorHandler on InvoicesViewModel to display errors when location changes fail.
                                invoicesVM.locationChangedErrorHandler =
                                    remember(this@InvoicesViewController) {
                                        { error: Throwable -> appDialog.displayError(error, "Failed to change location"); Unit }
                                    }

                                InvoicesView(
                                    viewModel = invoicesVM,
                                    pendoService = pendoService,
                                )
                            }
                            composable<NavigationRoutes.InvoiceDetail> { backStackEntry ->
                                val navDestination = backStackEntry.toRoute<NavigationRoutes.InvoiceDetail>()
                                // The parameters lambda is remembered per route object, and the
                                // JSON inside it is decoded only when Koin actually creates the
                                // view model, not when an existing one is reused.
                                val viewModelParameters = remember(navDestination) {
                                    {
                                        parametersOf(
                                            InvoiceDetailModel.fromJson(
                                                navDestination.invoiceDetailStateJson
                                            )
                                        )
                                    }
                                }

                                InvoiceDetailView(
                                    viewModel = koinViewModel<InvoiceDetailViewModel>(parameters = viewModelParameters),
                                    pendoService = pendoService,
                                    onClose = remember(this@InvoicesViewController) { { invoicesVM.onInvoiceDetailClosed() } }
                                )
                            }
                            composable<NavigationRoutes.InvoiceItems> { backStackEntry ->
                                val navDestination = backStackEntry.toRoute<NavigationRoutes.InvoiceItems>()
                                // Looks up the Koin scope by the id passed in the route; the
                                // scope has to be created before navigating here. A popped items
                                // screen can still be recomposed (an interrupted exit transition)
                                // after its invoice detail closed the scope: it then shows nothing.
                                val invoiceItemsScope = getKoin().getScopeOrNull(navDestination.scopeId) ?: return@composable
                                val viewModelParameters = remember(navDestination) {
                                    {
                                        parametersOf(
                                            InvoiceItemsModel.fromJson(navDestination.invoiceItemsStateJson)
                                        )
                                    }
                                }
                                // Resolved in the scope found above, so it shares scoped
                                // dependencies with the part detail route that looks up the same
                                // scopeId.
                                val invoiceItemsViewModel = koinViewModel<InvoiceItemsViewModel>(
                                    scope = invoiceItemsScope,
                                    parameters = viewModelParameters,
                                )
                                // Stored on every composition so that a later part detail route
                                // can pass this exact instance to its view model.
                                invoiceItemsVM = invoiceItemsViewModel

                                InvoiceItemsView(
                                    viewModel = invoiceItemsViewModel,
                                    pendoService = pendoService
                                )
                            }
                            composable<NavigationRoutes.InvoicePartDetail> { backStackEntry ->
                                val navDestination = backStackEntry.toRoute<NavigationRoutes.InvoicePartDetail>()

                                // The part detail screen resolves its view model in the same Koin
                                // scope as the items screen, keyed by scopeId carried in the
                                // route, so both share scoped dependencies; if that scope was
                                // closed or never created, nothing is shown.
                                val invoiceItemsScope = getKoin().getScopeOrNull(navDestination.scopeId) ?: return@composable
                                // Also keyed on the controller. invoiceItemsVM is read only when
                                // Koin creates the part detail view model, so it captures whatever
                                // items view model was stored last. A new part flag from the route
                                // is passed as the third parameter.
                                val viewModelParameters = remember(navDestination, this@InvoicesViewController) {
                                    {
                                        parametersOf(
                                            PartDetailModel.fromJson(navDestination.itemDetailStateJson),
                                            invoiceItemsVM,
                                            navDestination.isNewPart,
                                        )
                                    }
                                }
                                val partDetailModel = koinViewModel<PartDetailViewModel>(
                                    parameters = viewModelParameters,
                                    scope = invoiceItemsScope,
                                )

                                PartDetailView(
                                    viewModel = partDetailModel,
                                    pendoService = pendoService,
                                )
                            }
                            composable<NavigationRoutes.InvoicePreview> { backStackEntry ->
                                val navDestination = backStackEntry.toRoute<NavigationRoutes.InvoicePreview>()

                                // gets invoice bitmap from cache
                                val invoiceImage = attachmentService.getCachedBitmap(
                                    navDestination.imageGUID,
                                    false,
                                    null
                                )

                                // With no cached bitmap for the GUID, this route composes nothing
                                // and the screen stays blank.
                                if (invoiceImage != null) {
                                    // Built directly rather than through Koin and remembered per
                                    // route, so its state is not kept across configuration changes.
                                    val model = remember(navDestination) {
                                        // The page limit is read once from the list view model's
                                        // current state when this model is first remembered; later
                                        // changes to the list state do not reach it.
                                        InvoicePreviewViewModel(
                                            capturedImages = listOf(invoiceImage),
                                            maxPageCount = invoicesVM.model.value.maxInvoicePages
                                        )
                                    }

                                    // The upload callback only writes a debug trace with the
                                    // returned id; it does not navigate or touch the list view
                                    // model here.
                                    InvoicePreviewView(
                                        viewModel = model,
                                        pendoService = pendoService,
                                        onInvoiceUploaded = remember {
                                            { invoicesId ->
                                                tracerX.traceDebug(
                                                    message = "Successfully uploaded invoice with id: $invoicesId"
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                            composable<NavigationRoutes.VendorSearch> { backStackEntry ->
                                // The search starts from the caller's search state (vendors, RO vendors) carried in the route.
                                val navDestination = backStackEntry.toRoute<NavigationRoutes.VendorSearch>()
                                // JSON decoding happens inside the parameters lambda, so only when
                                // Koin creates a new view model for this entry.
                                val viewModel: VendorSearchViewModel = koinViewModel { parametersOf(VendorSearchModel.fromJson(navDestination.modelJson)) }

                                VendorSearchView(
                                    viewModel = viewModel,
                                )
                            }
                            composable<NavigationRoutes.RepairOrderParts> { backStackEntry ->
                                val navDestination = backStackEntry.toRoute<NavigationRoutes.RepairOrderParts>()
                                // No view model here: the model is decoded from the route's JSON
                                // on every recomposition and passed straight to the view.
                                RepairOrderPartsView(
                                    model = LinkableRepairOrderPartsModel.fromJson(navDestination.modelJson),
                                    pendoService = pendoService,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Base injection runs first. If the component is the navigation hub component that
     * createComponent returns under an authenticated parent, its graph also injects the instance.
     */
    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)
        if (component is NavigationHubComponent) {
            NavigationHubComponent.Graph.inject(instance, component)
        }
    }

    /**
     * An authenticated parent yields a fresh navigation hub component from its factory. Any other
     * parent, null included, falls back to the base behaviour.
     */
    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        return if (parentComponent is AuthenticatedViewControllerComponent) {
            parentComponent.navHubComponentFactory.create()
        } else super.createComponent(parentComponent)
    }

    override fun onActivated() {
        super.onActivated()
        // The root view is made visible on every activation, after the base class has run its own
        // activation.
        view.visibility = View.VISIBLE
    }

    // onBackPressed will return true if the back press was handled.
    override fun onBackPressed(): Boolean {
        // returns false when only the start destination is on the back stack.
        return navHostController.previousBackStackEntry != null && navHostController.popBackStack()
    }
}
