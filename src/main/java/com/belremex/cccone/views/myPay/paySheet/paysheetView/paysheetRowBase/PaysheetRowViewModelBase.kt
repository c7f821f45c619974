/*
 * Holds the state that every paysheet row shares: a per-instance id, a title, the pay request and
 * a helper for tracking analytics events. The pay request can be read as a plain property or
 * observed as a StateFlow.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetRowBase

import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.system.Guid
import com.belremex.framework.ui.android.ApplicationDialog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Unless a caller supplies one, each instance gets a new Guid as its id. The title starts empty
 * until a subclass sets it.
 */
open class PaysheetRowViewModelBase(
    val isPayRequestEnabled: Boolean,
    val appDialog : ApplicationDialog,
    val analyticsService: IAnalyticsService,
    val id: String = Guid.newGuid(),
    title: String = ""
)
{
    var title: String = title

    private val _payRequestFlow : MutableStateFlow<PayRequest?> = MutableStateFlow<PayRequest?>(null)
    val payRequestFlow: StateFlow<PayRequest?> get() = _payRequestFlow

    /**
     * The setter also writes the value into the flow, so observers see each change. Assigning a
     * value equal to the current one emits nothing, because StateFlow ignores equal values.
     */
    var payRequest : PayRequest? = null
        set(value) {
            field = value
            _payRequestFlow.value = value
        }

    /**
     * A null action tracks nothing. Every event is sent under the "Pay" category.
     */
    fun trackLoadingErrorEvent(action: String?, label: String?) {
        if (action != null) {
            analyticsService.trackEvent( "Pay", action, label )
        }
    }
}
