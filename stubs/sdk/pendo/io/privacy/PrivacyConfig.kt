// Stand-in for the Pendo SDK's privacy settings (sdk.pendo.io.privacy.PrivacyConfig, PrivacyFlags),
// which no registry here serves. Only the members the SDK classes in this tree call; masking is off.
package sdk.pendo.io.privacy

class PrivacyConfig(val flags: Int)

object PrivacyFlags {
    fun isEnabled(): Boolean = false
}
