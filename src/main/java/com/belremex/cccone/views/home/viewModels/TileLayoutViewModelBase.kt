/*
 * Keeps an ordered list of tile view models and refreshes those that implement IRefreshableContent
 * by collecting their deferred refresh tasks and awaiting them together on the default dispatcher.
 * Refresh calls that arrive within a few seconds of the previous attempt are dropped unless
 * isReauthed is set, and that flag also leaves appointment tiles out of the batch. Disposal
 * disposes every tile and empties the list before the base view model cleans up.
 */
package com.belremex.cccone.views.home.viewModels

import com.belremex.cccone.app.ui.IRefreshableContent
import com.belremex.cccone.app.ui.IRefreshableContentLayout
import com.belremex.cccone.views.home.appointments.AppointmentsViewModel
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.collections.CollectionUtil
import com.belremex.framework.core.common.ui.ViewModel

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/** This class provides a base for view models that lay out tiles */
abstract class TileLayoutViewModelBase() : ViewModel<Any>(), ITileLayoutViewModel,
    IRefreshableContentLayout {

    private val _tiles = ArrayList<TileViewModel>()

    /**
     * Set on each refresh attempt that gets past the throttle, even when no tile supplies a task;
     * while null, the next call always proceeds.
     */
    var lastRefreshAttemptDateTime:Date? = null

    @Volatile
    var isReauthed:Boolean = false

    protected fun removeAllTiles() {
        _tiles.clear()
    }

    /**
     * Returns the backing list itself, so callers' changes alter the tiles this class refreshes
     * and disposes.
     */
    override fun getTiles(): MutableList<TileViewModel> {
        return _tiles
    }

    /**
     * Appends rather than replaces; call removeAllTiles first to swap the whole set.
     */
    override fun setTiles(tiles: List<TileViewModel>) {
        _tiles.addAll(tiles)
    }

    override suspend fun refreshContentAsync() {
        withContext(Dispatchers.Default) {
            //throttle how often a refresh attempt is allowed (don't want to allow multiple refresh attempts happening within seconds of each other)
            //only throttle if this is not part of a reauth flow
            val now = Date()
            if(lastRefreshAttemptDateTime != null  && !isReauthed) {
                // Integer division truncates, so 4.9 seconds counts as 4 and is still throttled
                // against the limit of 5.
                val elapsedSeconds = (now.time - lastRefreshAttemptDateTime!!.time) / 1000
                if (elapsedSeconds < MINIMUM_TIME_BETWEEEN_REFRESH_ATTEMPTS_SECONDS) {
                    Tracer.traceDebug("refreshContentAsync is ignoring request, hasn't been $MINIMUM_TIME_BETWEEEN_REFRESH_ATTEMPTS_SECONDS seconds between last refresh attempt")
                    return@withContext
                }
            }

            val refreshTasks = ArrayList<Deferred<Any?>>()

            val refreshableTiles = tiles.filterIsInstance<IRefreshableContent<*>>()
            for (refreshableTile in refreshableTiles) {
                val refreshTaskAsync = refreshableTile.getRefreshTaskAsync()

                // A tile returning null has nothing to refresh and is skipped.
                if (refreshTaskAsync != null) {

                    //if a reauth was required, dont reload appointments
                    if (isReauthed) {
                        if (refreshableTile !is  AppointmentsViewModel) {
                            refreshTasks.add(refreshTaskAsync)
                        }
                    } else {
                        refreshTasks.add(refreshTaskAsync)
                    }
                }
            }
            lastRefreshAttemptDateTime = now
            Tracer.traceDebug("refreshing content async...")
            // Waits for every collected task; per kotlinx awaitAll, one failing task makes this
            // call throw.
            refreshTasks.awaitAll()
        }
    }

    /**
     * Matches the exact runtime class, so a subclass of the requested type is not found; the
     * result is cast to T unchecked.
     */
    override fun <T : Any?> getTile(type: Class<*>): T? {
        return CollectionUtil.single(tiles) { i -> i::class.java == type } as T?
    }

    override fun onDispose() {
        for (tile in tiles) {
            tile.dispose()
        }

        // Clearing after disposal drops the references, so a later refresh finds no tiles.
        tiles.clear()

        super.onDispose()
    }

    companion object {
        private const val MINIMUM_TIME_BETWEEEN_REFRESH_ATTEMPTS_SECONDS = 5
    }
}
