/*
 * Hosts a multi-screen request flow inside one activity. The launcher passes a workfile id and the
 * request model, serialized to JSON, as intent extras. onCreate decodes that model into one
 * request view model, obtained from Koin, and builds a NavHost. Each route in the graph renders a
 * screen bound to that view model or one of its child view models, except the vehicle-condition
 * detail route, which builds its own view model from the JSON in the route.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.request

import android.content.Context
import android.content.Intent
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestModel
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.TLValuationConditionCategoryModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.VehicleConditionDetailModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.VehicleConditionDetailViewModel
import com.belremex.cccone.views.workFile.areas.tlValuation.claim.TLValuationClaimView
import com.belremex.cccone.views.workFile.areas.tlValuation.detail.TLValuationDetailView
import com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments.TLValuationRefurbishmentsView
import com.belremex.cccone.views.workFile.areas.tlValuation.vehicleCondition.TLValuationConditionCategoryView
import com.belremex.cccone.views.workFile.areas.tlValuation.vehicleCondition.TLValuationVehicleConditionDetailView
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.google.accompanist.insets.ProvideWindowInsets
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import sdk.pendo.io.Pendo

/**
 * onCreate reads this extra through the same string as a literal, so the two must stay identical.
 */
const val EXTRA_TL_VALUATION_MODEL_JSON = "TL_VALUATION_MODEL_JSON"

/**
 * The model travels as a string from toJson and is rebuilt in onCreate with
 * TLValuationRequestModel.fromJson, so those two must round-trip.
 */
fun Context.startTlValuationRequestActivity(workfileId: Long, model: TLValuationRequestModel) {
    Intent(this, TLValuationRequestActivity::class.java).apply {
        putExtra("WORKFILE_ID", workfileId)
        putExtra(EXTRA_TL_VALUATION_MODEL_JSON, model.toJson())
    }.also {
        startActivity(it)
    }
}

class TLValuationRequestActivity : WorkfileActivityBase() {
    /**
     * Assigned during composition inside setContent, so it must not be read before setContent has
     * run.
     */
    private lateinit var navHostController: NavHostController
    /**
     * Set only when the model extra is present; every route except RequestView reads it without a
     * check, so the extra must be in the intent before those routes compose.
     */
    private lateinit var requestVM: TLValuationRequestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            CCCOneTheme {
                navHostController = rememberNavController()
                // Registered at once so that Pendo already has the controller on the first
                // composition, before the resume effect below has run.
                Pendo.setComposeNavigationController(navHostController)

                // The null key keeps recomposition from restarting the effect. It registers the
                // controller again on each resume and clears it on pause or disposal.
                LifecycleResumeEffect(null) {
                    Pendo.setComposeNavigationController(navHostController)
                    onPauseOrDispose {
                        Pendo.setComposeNavigationController(null)
                    }
                }

                // The request view model is created only when the intent carries this extra and is
                // scoped to the activity, so every route can read requestVM even when it is the
                // only destination composed after the activity is recreated.
                intent.getStringExtra("TL_VALUATION_MODEL_JSON")?.let {
                    // With no owner given, koinViewModel uses the activity as the
                    // ViewModelStoreOwner. The same instance therefore survives recomposition and
                    // configuration changes, and the parameters lambda matters only when the
                    // instance is first created.
                    requestVM = koinViewModel(
                        parameters = { parametersOf(TLValuationRequestModel.fromJson(it)) }
                    )
                }

                ProvideWindowInsets {
                    // Hands appDialog and the nav controller to every screen in the graph, so they
                    // don't need them as parameters.
                    CompositionLocalProvider(
                        LocalAppDialog provides appDialog,
                        LocalNavController provides navHostController
                    ) {
                        NavHost(
                            navController = navHostController,
                            startDestination = NavigationRoutes.RequestView
                        ) {
                            composable<NavigationRoutes.RequestView> {
                                // Without the extra, this route renders nothing instead of reading
                                // the uninitialized requestVM.
                                intent.getStringExtra("TL_VALUATION_MODEL_JSON")?.let {
                                    // The request view model was created above from this extra;
                                    // every other route reads the same requestVM.
                                    TLValuationRequestView(requestVM)
                                }
                            }
                            composable<NavigationRoutes.InsuranceView> {
                                TLValuationClaimView(requestVM.claimViewModel)
                            }
                            composable<NavigationRoutes.ValuationDetailsView> {
                                TLValuationDetailView(requestVM.valuationDetailsViewModel)
                            }
                            composable<NavigationRoutes.VehicleConditionView> {
                                TLValuationConditionCategoryView(requestVM.vehicleConditionViewModel)
                            }
                            // toRoute decodes modelJson from the back stack entry. Here
                            // koinViewModel is scoped to that entry, so each detail destination
                            // gets its own view model, which is cleared when the entry is popped.
                            composable<NavigationRoutes.VehicleConditionDetailView> { navEntry ->
                                navEntry.toRoute<NavigationRoutes.VehicleConditionDetailView>()
                                    .let { route ->
                                        val detailVM: VehicleConditionDetailViewModel =
                                            koinViewModel(parameters = {
                                                parametersOf(
                                                    VehicleConditionDetailModel.fromJson(
                                                        route.modelJson
                                                    )
                                                )
                                            })

                                        // collectAsState recomposes this screen whenever the
                                        // parent category model changes. The cast throws if that
                                        // state is not a TLValuationConditionCategoryModel.
                                        val parentModel by requestVM.vehicleConditionViewModel.model.collectAsState()
                                        TLValuationVehicleConditionDetailView(
                                            detailVM,
                                            (parentModel as TLValuationConditionCategoryModel).title
                                        )
                                    }
                            }
                            composable<NavigationRoutes.RefurbishmentsView> {
                                TLValuationRefurbishmentsView(requestVM.refurbishmentsViewModel)
                            }
                            composable<NavigationRoutes.RefurbishmentsDetailView> {
                                TLValuationRequestActivityContent(it)
                            }
                        }
                    }
                }
            }
        }

        // Configure Compose status bar colors and padding
        EdgeToEdgeUtil.configureComposeSystemBarColorAndPadding(
            activity = this,
            systemBarColor = R.color.white
        )
    }
}
