/*
 * Builds, edits and persists the ordered list of quick-navigation entries. The companion object
 * creates an editor either from the JSON stored under one user-settings key or from a default list
 * driven by permissions. save writes a QuickNavSettings back under that same key. An editor keeps
 * its list in two places: the items field that settings reads, and the state flow the UI observes.
 * swap keeps the two in step. configureSettings separately merges the stored layout with current
 * permissions, refreshing availability and slotting in an entry the stored layout lacks.
 */
package com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit

import com.belremex.cccone.permissions.PermissionUtil
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavUtil
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.collections.compactMap
import com.belremex.framework.core.common.serialization.JsonSerializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * items is reassigned on every swap so that settings reads the latest order; the list passed to
 * the constructor is not modified.
 */
class QuickNavEditViewModel(private var items: List<QuickNavEditItemViewModel>) {

    private val _itemsFlow = MutableStateFlow(items)
    val itemsFlow: StateFlow<List<QuickNavEditItemViewModel>> = _itemsFlow.asStateFlow()

    /**
     * Built anew on each read and keeps only available models. It passes the same model objects
     * rather than copies, so a flag set on a returned model still shows on the next read.
     */
    val settings: QuickNavSettings
        get() {
            return QuickNavSettings(items.filter { it.model.isAvailable }.map { it.model }.toMutableList())
        }

    /**
     * Exchanges two rows by index; both indices must be inside the list or the lookup throws
     * IndexOutOfBoundsException. Example: [A, B, C] with swap(0, 2) becomes [C, B, A], and swap(1,
     * 1) leaves the order unchanged.
     */
    fun swap(fromIndex: Int, toIndex: Int) {
        _itemsFlow.update { oldList ->
            val newList = oldList.toMutableList()
            val newFromItem = oldList[fromIndex].copy()
            val newToItem = oldList[toIndex].copy()
            newList[toIndex] = newFromItem
            newList[fromIndex] = newToItem

            // Mirrors the new order into items; without this, settings and any later save would
            // still use the order from before the swap.
            items = items.toMutableList().also {
                it.clear()
                it.addAll(newList)
            }
            newList
        }
    }

    companion object Factory {
        /**
         * Prefers the stored layout and wraps every stored model in an edit row, available or not,
         * after QuickNavUtil.configureSettingItems has received the list. Only when nothing usable
         * is stored does it fall back to the permission-based defaults.
         */
        fun create(
            userSettingsService: UserSettingsService,
            permissionUtil: PermissionUtil
        ): QuickNavEditViewModel {
            val settings = loadSavedSettings(userSettingsService = userSettingsService)
            if (settings != null) {
                QuickNavUtil.configureSettingItems(
                    items = settings.items,
                    permissionUtil = permissionUtil
                )
                return QuickNavEditViewModel(settings.items.map { QuickNavEditItemViewModel(it) })
            }

            val allItems = getAllDefaultItems(permissionUtil = permissionUtil)

            return QuickNavEditViewModel(allItems)
        }

        /**
         * Returns null when the key holds no value or only whitespace, so callers can tell
         * "nothing stored" apart from a stored layout; any other text goes to the JSON
         * deserializer.
         */
        fun loadSavedSettings(userSettingsService: UserSettingsService): QuickNavSettings? {
            val serializedSettings: String? = userSettingsService
                .getSetting(QUICK_NAV_SETTINGS_KEY)

            if (!serializedSettings.isNullOrBlank()) {
                return JsonSerializer<QuickNavSettings>().deserialize(serializedSettings,
                    QuickNavSettings::class.java)
            }

            return null
        }

        fun save(items: QuickNavSettings, userSettingsService: UserSettingsService) {
            userSettingsService.setSetting(
                QUICK_NAV_SETTINGS_KEY,
                JsonSerializer<QuickNavSettings>().serialize(items)
            )
        }

        /**
         * Sets isNew on one entry and writes the layout back. This works because settings shares
         * model objects, so the flag set through the first read is present in the second read,
         * which is the one saved. If no available entry has this type, the layout is saved
         * unchanged. The save drops unavailable entries, and when nothing was stored yet it stores
         * the default layout.
         */
        fun updateItem(
            itemType: QuickNavSettingType,
            isNew: Boolean,
            userSettingsService: UserSettingsService,
            permissionUtil: PermissionUtil
        ) {
            val items = create(
                userSettingsService = userSettingsService,
                permissionUtil = permissionUtil
            )

            val item = items.settings.items.firstOrNull { it.type == itemType }
            if (item != null) {
                item.isNew = isNew
            }

            save(
                items = items.settings,
                userSettingsService = userSettingsService
            )
        }

        /**
         * Lists all six types in a fixed order, each marked favorite when its permission allows.
         * Scan never sets isAvailable, so it takes the default of true and is always kept; its
         * isEnabled follows the scan permission. KPIs is the only other entry whose enabled flag
         * differs from its availability.
         */
        private fun getAllDefaultItems(permissionUtil: PermissionUtil) : List<QuickNavEditItemViewModel> {
            val items = listOf(
                QuickNavSettingModel(
                    type = QuickNavSettingType.Scan,
                    title = "Scan",
                    isFavorite = permissionUtil.userCanVinScan,
                    isEnabled = permissionUtil.userCanVinScan
                ),
                QuickNavSettingModel(
                    type = QuickNavSettingType.FastID,
                    title = "Fast ID",
                    isFavorite = permissionUtil.isFastIdEnabled,
                    isAvailable = permissionUtil.isFastIdEnabled
                ),
                QuickNavSettingModel(
                    type = QuickNavSettingType.Diagnostics,
                    title = "Diagnostics",
                    isFavorite = permissionUtil.isDiagnosticDashboardAllowed,
                    isAvailable = permissionUtil.isDiagnosticDashboardAllowed
                ),
                QuickNavSettingModel(
                    type = QuickNavSettingType.Invoices,
                    title = "Invoice",
                    isFavorite = permissionUtil.doesUserHaveInvoiceAccess,
                    isAvailable = permissionUtil.doesUserHaveInvoiceAccess
                ),
                QuickNavSettingModel(
                    type = QuickNavSettingType.MyPay,
                    title = "My Pay",
                    isFavorite = permissionUtil.isMyPayAvailable,
                    isAvailable = permissionUtil.isMyPayAvailable
                ),
                QuickNavSettingModel(
                    type = QuickNavSettingType.KPIs,
                    title = "KPIs",
                    isFavorite = permissionUtil.isKpiAvailable,
                    isEnabled = permissionUtil.isKpiEnabled,
                    isAvailable = permissionUtil.isKpiAvailable
                )
            )

            // The lambda yields null for unavailable entries, and the non-null result type means
            // only available entries become edit rows.
            return items.compactMap { if (it.isAvailable) QuickNavEditItemViewModel(it) else null }
        }

        /**
         * Merges the stored layout with current permissions into a new QuickNavSettings without
         * saving it. Storage is read once, then each type in a list is passed to handleItem.
         * handleItem fills filteredItems in walk order and sets aside entries missing from storage
         * in deferredItems.
         */
        fun configureSettings(
            userSettingsService: UserSettingsService,
            permissionUtil: PermissionUtil
        ): QuickNavSettings {
            val savedSettings = loadSavedSettings(userSettingsService = userSettingsService)
            val filteredItems = mutableListOf<QuickNavSettingModel>()
            val deferredItems = mutableListOf<QuickNavSettingModel>()

            // When nothing is stored, all six types are walked in a fixed order. Otherwise the
            // stored order is kept and Invoices is appended if missing, so deferredItems can hold
            // at most the Invoices entry.
            val addItemsToKeyName = if (savedSettings?.items.isNullOrEmpty()) {
                listOf(
                    QuickNavSettingType.Scan,
                    QuickNavSettingType.FastID,
                    QuickNavSettingType.Diagnostics,
                    QuickNavSettingType.Invoices,
                    QuickNavSettingType.MyPay,
                    QuickNavSettingType.KPIs,
                )
            }
            else {
                val addedItems = savedSettings.items.map { it.type }.toMutableList()
                if (!addedItems.contains(QuickNavSettingType.Invoices)) {
                    addedItems.add(QuickNavSettingType.Invoices)
                }
                addedItems
            }

            // Only Invoices is marked new. The isEnabled values passed here reach only freshly
            // created entries, because stored entries keep their saved enabled flag.
            for (item in addItemsToKeyName) {
                when (item) {
                    QuickNavSettingType.Scan -> {
                        handleItem(
                            savedSettings = savedSettings,
                            filteredItems = filteredItems,
                            deferredItems = deferredItems,
                            type = item,
                            isEnabled = permissionUtil.userCanVinScan,
                            isNew = false,
                            isAvailable = true
                        )
                    }
                    QuickNavSettingType.FastID -> {
                        handleItem(
                            savedSettings = savedSettings,
                            filteredItems = filteredItems,
                            deferredItems = deferredItems,
                            type = item,
                            isEnabled = true,
                            isNew = false,
                            isAvailable = permissionUtil.isFastIdEnabled
                        )
                    }
                    QuickNavSettingType.Diagnostics -> {
                        handleItem(
                            savedSettings = savedSettings,
                            filteredItems = filteredItems,
                            deferredItems = deferredItems,
                            type = item,
                            isEnabled = true,
                            isNew = false,
                            isAvailable = permissionUtil.isDiagnosticDashboardAllowed
                        )
                    }
                    QuickNavSettingType.MyPay -> {
                        handleItem(
                            savedSettings = savedSettings,
                            filteredItems = filteredItems,
                            deferredItems = deferredItems,
                            type = item,
                            isEnabled = true,
                            isNew = false,
                            isAvailable = permissionUtil.isMyPayAvailable
                        )
                    }
                    QuickNavSettingType.KPIs -> {
                        handleItem(
                            savedSettings = savedSettings,
                            filteredItems = filteredItems,
                            deferredItems = deferredItems,
                            type = item,
                            isEnabled = permissionUtil.isKpiEnabled,
                            isNew = false,
                            isAvailable = permissionUtil.isKpiAvailable
                        )
                    }
                    QuickNavSettingType.Invoices -> {
                        handleItem(
                            savedSettings = savedSettings,
                            filteredItems = filteredItems,
                            deferredItems = deferredItems,
                            type = item,
                            isEnabled = true,
                            isNew = true,
                            isAvailable = permissionUtil.doesUserHaveInvoiceAccess
                        )
                    }
                }
            }

            // Items missing from the saved settings go before the fourth favorite,
            // or after the last favorite when there are fewer than four.
            if (deferredItems.isNotEmpty()) {
                // Example: filtered [Scan F, FastID, KPIs F, Diagnostics F, MyPay F] has four
                // favorites, the fourth being MyPay at index 4. Invoices is therefore inserted at
                // 4, giving [Scan, FastID, KPIs, Diagnostics, Invoices, MyPay]. If the only
                // favorites sat at 0 and 2, it would go to index 3.
                val favoriteItems = filteredItems.filter { it.isFavorite }

                if (favoriteItems.size >= 4) {
                    val fourthItemType = favoriteItems[3].type
                    // Looked up by type because favoriteItems is a filtered copy, so its indices
                    // do not match filteredItems.
                    val index = filteredItems.indexOfFirst { it.type == fourthItemType }
                    filteredItems.addAll(index, deferredItems)
                }
                else {
                    val lastFavoriteIndex = filteredItems.indexOfLast { it.isFavorite }
                    if (lastFavoriteIndex != -1) {
                        filteredItems.addAll(lastFavoriteIndex + 1, deferredItems)
                    } else {
                        filteredItems.addAll(deferredItems)
                    }
                }
            }

            // Unavailable entries remain in this result, unlike the list returned by settings.
            return QuickNavSettings(items = filteredItems)
        }

        /**
         * Adds the entry for one type. With nothing stored, every type becomes a favorite with the
         * flags passed in. Otherwise a stored entry is copied, keeping its title, enabled and new
         * flags, and only availability and favorite are refreshed. A type absent from storage goes
         * to deferredItems and is a favorite only when available.
         */
        private fun handleItem(
            savedSettings: QuickNavSettings?,
            filteredItems: MutableList<QuickNavSettingModel>,
            deferredItems: MutableList<QuickNavSettingModel>,
            type: QuickNavSettingType,
            isEnabled: Boolean,
            isNew: Boolean,
            isAvailable: Boolean
        ) {
            if (savedSettings?.items.isNullOrEmpty()) {
                filteredItems.add(QuickNavSettingModel(
                    type = type,
                    title = type.title,
                    isNew = isNew,
                    isFavorite = true,
                    isEnabled = isEnabled,
                    isAvailable = isAvailable
                ))
            } else {
                val item = savedSettings.items.firstOrNull { it.type == type }
                // Example: a stored entry that was unavailable and not a favorite, and is now
                // available, becomes a favorite. An entry stored as available keeps its saved
                // favorite choice, even if it is now unavailable.
                if (item != null) {
                    // A saved item that has just become available is made a favorite
                    filteredItems.add(item.copy(
                        isFavorite = if (!item.isAvailable && isAvailable) true else item.isFavorite,
                        isAvailable = isAvailable
                    ))
                }
                else {
                    deferredItems.add(QuickNavSettingModel(
                        type = type,
                        title = type.title,
                        isNew = isNew,
                        isFavorite = isAvailable,
                        isEnabled = isEnabled,
                        isAvailable = isAvailable
                    ))
                }
            }
        }

        /**
         * Shared by loadSavedSettings and save; changing it would leave layouts stored under the
         * old key unread.
         */
        private const val QUICK_NAV_SETTINGS_KEY = "QuickNavSettingsKey"
    }
}
