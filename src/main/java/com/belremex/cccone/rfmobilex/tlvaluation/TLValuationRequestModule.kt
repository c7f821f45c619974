package com.belremex.cccone.rfmobilex.tlvaluation

import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationService
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.VehicleConditionDetailModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail.VehicleConditionDetailViewModel
import org.koin.dsl.module

/**
 * DI module for TL Valuation Request flow.
 *
 * This module provides the detail view models of the TL valuation request process,
 * bound to the given request view model.
 *
 * Contains:
 * - VehicleConditionDetailViewModel
 * - TLValuationRefurbishmentDetailViewModel
 *
 */
fun tlValuationRequestModule(viewModel: TLValuationRequestViewModel) = module {
    // A factory gives a new view model on every request. Each one shares the request view model's
    // vehicle condition view model, captured from the module argument.
    factory { parameter ->
        VehicleConditionDetailViewModel(parameter.get<VehicleConditionDetailModel>(), viewModel.vehicleConditionViewModel)
    }
    // The detail model is read by index 0, so it must be the first parameter passed. The valuation
    // service is resolved from the container.
    factory { parameter ->
        TLValuationRefurbishmentDetailViewModel(parameter.get<TLValuationRefurbishmentDetailModel>(0), viewModel.refurbishmentsViewModel, get<ITLValuationService>())
    }
}
