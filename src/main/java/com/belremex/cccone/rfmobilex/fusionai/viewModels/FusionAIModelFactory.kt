/*
 * Produces the FusionAI state: createInstance first asks load for a copy kept in the secure file
 * cache and, if there is none, builds a fresh state with three preset agents and no sessions.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels

import com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.FusionAIAgentModel
import com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.FusionAIAgentType
import com.belremex.cccone.xrfmobile.core.io.ISecureFileSystemCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A factory for creating [FusionAIModel] instances.
 * This factory loads the stored [FusionAIModel] from the cache and returns it, otherwise a new instance is created with default values.
 */
class FusionAIModelFactory : KoinComponent {
    internal suspend fun load(): FusionAIModel? {
        // Cache access runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // Resolved from Koin on each call rather than held as a field.
            val cache: ISecureFileSystemCache = get<ISecureFileSystemCache>()
            // Decodes the entry under FusionAIStateKey with the model's serializer; a null result
            // makes createInstance fall back to defaults.
            cache.get(FusionAIStateKey, FusionAIModel.serializer())
        }
    }

    suspend fun createInstance(): FusionAIModel {
        // The default state is not written back to the cache here.
        val fusionAIModel = load() ?: FusionAIModel(
            agents = listOf(
                FusionAIAgentModel(
                    type = FusionAIAgentType.JumpstartAgent,
                    title = "Jumpstart a file",
                    subTitle = "from a video"
                ),
                FusionAIAgentModel(
                    type = FusionAIAgentType.InvoiceAgent,
                    title = "Scan an invoice",
                    subTitle = "to receive parts"
                ),
                FusionAIAgentModel(
                    type = FusionAIAgentType.TasksAgent,
                    title = "Show my tasks",
                    subTitle = "which are upcoming"
                ),
            ),
            sessions = listOf()
        )
        return fusionAIModel
    }
}
