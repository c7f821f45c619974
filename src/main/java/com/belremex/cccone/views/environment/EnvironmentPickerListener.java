/*
 * Callback through which the environment picker reports the endpoint the user chose.
 */
package com.belremex.cccone.views.environment;

import com.belremex.framework.core.common.net.Endpoint;

public interface EnvironmentPickerListener {

    public void onEndPointSelected(Endpoint endpoint);

}
