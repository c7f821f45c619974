/*
 * Supplies the repair methods JavaScript, preferring a copy held in the file system cache under
 * one key and falling back to the bundled asset when nothing is cached or a user setting asks for
 * the local script. A suspend download step runs on the IO dispatcher and fills that cache from
 * the client URL reference data. It does so only when the client URLs changed or no cached copy
 * exists, and only if the server file name matches the supported script name. The service also
 * decides whether the feature is offered for a vehicle, combining a feature code flag, a vehicle
 * check and a client feature lookup.
 */
package com.belremex.cccone.views.repairMethods

import android.content.res.AssetManager
import com.belremex.cccone.app.UserSessionScope
import com.belremex.cccone.app.file.FileDownloader
import com.belremex.cccone.domainobjects.ClientUrl
import com.belremex.cccone.domainobjects.ClientUrlType
import com.belremex.cccone.domainobjects.ReferenceDataEntry
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.FileSystemCache
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.io.IOUtil
import java.io.File
import java.net.URL
import java.nio.charset.Charset
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@UserSessionScope
class RepairMethodsService @Inject constructor(
    private val userSettingsService: UserSettingsService,
    private val assetManager: AssetManager,
    internal val referenceDataService: ReferenceDataService,
    internal val fileSystemCache: FileSystemCache<*>
) : IRepairMethodsService {

    /**
     * Cache key shared by the download path, which writes the script, and
     * getCachedScriptFileContents, which reads it back.
     */
    val REPAIR_METHOD_SCRIPT_KEY = "repairMethodsScript"

    /**
     * This is the version of the script that will be downloaded by the app.
     */
    final val SUPPORTED_SCRIPT_VERSION: Int = 1

    /**
     * The cache is read on every access, and when the local override setting is on the embedded
     * asset is returned even if a downloaded script is cached.
     */
    override val scriptFileContents: String get() {
        val cachedScriptContents = getCachedScriptFileContents()
        return if (cachedScriptContents == null || useLocalScriptOverride()) {
            loadEmbedScript()
        } else {
            cachedScriptContents
        }
    }

    internal fun cachedScriptFileExists(): Boolean {
        val cachedScript = getCachedScriptFileContents()
        return cachedScript != null
    }

    /**
     * Every failure path traces an error and returns, so callers get a normal return whether or
     * not the cache was updated.
     */
    override suspend fun downloadScriptFileAsync(clientUrlChanged: Boolean, clientUrls: ReferenceDataEntry<ClientUrl>?) {
        withContext(Dispatchers.IO) {
            // Only attempt to download if items are not cached locally or the client URL reference data has been updated.
            if (clientUrlChanged || !cachedScriptFileExists()) {
                val clientUrlList = referenceDataService.getItemList<ClientUrl>(ReferenceDataType.REFERENCE_DATA_TYPE_CLIENT_URL, true)
                // Takes the first entry of the script URL type, and any later entries of that type
                // are ignored.
                val scriptUrlForClient = clientUrlList.firstOrNull { it.urlTypeID == ClientUrlType.RepairMethodsScriptUrl }?.url
                if (scriptUrlForClient == null) {
                    Tracer.traceError(CCCException("Missing RepairMethods Script URL"), "There is no repair methods script url in Client Urls reference data")
                    return@withContext
                }
                val serverFileName = File(scriptUrlForClient).name
                val supportedFileName = "RepairMethods-v" + SUPPORTED_SCRIPT_VERSION + ".js"
                if (serverFileName.lowercase() == supportedFileName.lowercase()) {
                    Tracer.traceDebugC("RepairMethods","Downloading Repair Methods script file from $scriptUrlForClient...")
                    // Download the contents, replace existing file
                    try {
                        val scriptFileContents = FileDownloader.downloadFileContentsFromUrl(URL(scriptUrlForClient))
                        // The cache is held with a star type, so it is cast to a String-valued
                        // cache before the downloaded text can be stored.
                        @Suppress("UNCHECKED_CAST")
                        if ((fileSystemCache as FileSystemCache<String>).put(REPAIR_METHOD_SCRIPT_KEY, scriptFileContents)) {
                            Tracer.traceDebugC("RepairMethods","Successfully downloaded Repair Methods script file.")
                        } else {
                            Tracer.traceError(CCCException("FileSystemCacheError"), "Failed to cache repair methods script.")
                        }
                    } catch (e: Exception) {
                        Tracer.traceError(e, "Failed to download repair methods script from $scriptUrlForClient")
                    }
                } else {
                    Tracer.traceDebugC("RepairMethods","Attempt to download Repair Methods script file will be cancelled because of version mismatch.  Supported Version: $supportedFileName, Latest Version: $serverFileName")
                }
            }
        }
    }

    /**
     * A supplied validator replaces the default check, which needs a VIN of at least 17 characters
     * and a non-empty cccRefID, so a null vehicle or a 16-character VIN fails.
     */
    override fun isFeatureEnabled(vehicle: Vehicle?, hasFeatureCode: Boolean, clientFeatureService: IClientFeatureService, vehicleValidator: ((Vehicle?) -> Boolean)?): Boolean {
        val hasVehicle = if (vehicleValidator != null) {
            vehicleValidator(vehicle)
        } else {
            val vehicleRefId = vehicle?.cccRefID
            (vehicle?.vin?.length ?: 0) >= 17 && !vehicleRefId.isNullOrEmpty()
        }

        // The result is negated below, so when this client feature reports true the repair methods
        // feature is turned off.
        val isSystemDisabled = clientFeatureService.isClientFeatureEnabled("87BCC49E-D6FC-4F11-B6FE-08A7B965B773")

        return hasFeatureCode && hasVehicle && !isSystemDisabled
    }

    private fun getCachedScriptFileContents(): String? {
        val fileContents = fileSystemCache[String::class.java, REPAIR_METHOD_SCRIPT_KEY]
        return fileContents as? String
    }

    private fun useLocalScriptOverride(): Boolean {
        return userSettingsService.getSetting("UseLocalRepairMethodsScript.userSettingKey", false)
    }

    /**
     * Reads the whole asset, decodes it with the platform default charset and throws if the text
     * is empty, and use closes the stream on both paths.
     */
    private fun loadEmbedScript(): String {
        val embeddedScript: String = assetManager.open("repairMethods.js").use { inputStream ->
            val assetBytes = IOUtil.getBytesFromStream(inputStream)
            val script = String(assetBytes, Charset.defaultCharset())
            if (script.length <= 0) {
                throw Exception("Unable to read repairMethods javascript")
            }
            script
        }
        return embeddedScript
    }
}
