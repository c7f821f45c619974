/*
 * Fetches the signed-in user's news feed on the IO dispatcher, keyed by the app view model's user
 * id turned to a string. The API instance is built once, in the constructor, and reused for every
 * call.
 */
package com.belremex.cccone.services.beamer

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.BeamerApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BeamerFeedService(
    private val appViewModel: AppViewModel,
    beamerApiProvider: BeamerApiProvider
) : IBeamerFeedService {

    private val beamerApi = beamerApiProvider.provideBeamerApi()

    override suspend fun getNotificationsFeed(): BeamerFeedResponse = withContext(Dispatchers.IO) {
        beamerApi.getFeedUrl(appViewModel.userId.toString())
    }
}
