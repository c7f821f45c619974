package com.belremex.cccone.rfmobilex.tlvaluation.service

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Returns a [ITLValuationReportService] using a service from the object graph.
 *
 * @param qualifier The qualifier to use when looking up the specified service.
 * @param parameters The construction parameters.
 */
internal fun injectReportService(
    component: KoinComponent,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
): ITLValuationReportService {
    // Use the component's own scope if available. Otherwise, use the root scope.
    val scope = if (component is KoinScopeComponent) {
        // A scoped component resolves from its own scope, so bindings declared for that scope are
        // visible and the instance shares the scope's lifetime.
        component.scope
    } else {
        // Other components fall back to the root scope, where only globally declared bindings
        // resolve.
        component.getKoin().scopeRegistry.rootScope
    }
    // Get the service
    return scope.get<ITLValuationReportService>(qualifier, parameters)
}
