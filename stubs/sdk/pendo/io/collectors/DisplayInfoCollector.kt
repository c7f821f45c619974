// Stand-in for the Pendo SDK's sdk.pendo.io.collectors.DisplayInfoCollector, which no registry here
// serves: the base that DisplayInfoProvider in this tree extends.
package sdk.pendo.io.collectors

import org.json.JSONObject

abstract class DisplayInfoCollector {
    abstract fun collectInfo(info: JSONObject)
}
