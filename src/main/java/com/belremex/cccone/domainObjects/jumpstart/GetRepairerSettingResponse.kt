/*
 * Wraps one repairer setting, which may be null, in a response.
 */
package com.belremex.cccone.domainobjects.jumpstart

import com.belremex.cccone.domainobjects.repairer.RepairerSetting

data class GetRepairerSettingResponse(val repairerSetting: RepairerSetting?)
