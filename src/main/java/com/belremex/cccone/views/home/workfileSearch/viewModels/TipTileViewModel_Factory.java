package com.belremex.cccone.views.home.workfileSearch.viewModels;

import dagger.internal.Factory;

/**
 * <p>
 * The factory class for creating instances of {@link TipTileViewModel} class.
 */
@SuppressWarnings("unused")
public final class TipTileViewModel_Factory implements Factory<TipTileViewModel> {

    /**
     * Builds a new view model each time. Only the factory is shared.
     */
    @Override
    public TipTileViewModel get() {
        return newInstance();
    }

    /**
     * <p>
     * Gets the singleton instance of this factory.
     *
     * @return The singleton instance of this factory.
     */
    public static TipTileViewModel_Factory create() {
        // The lazy holder gives thread-safe creation on first use without locking.
        return InstanceHolder.INSTANCE;
    }

    /**
     * <p>
     * Gets a new instance of the objects created by this factory.
     *
     * @return A new instance of the objects created by this factory.
     */
    public static TipTileViewModel newInstance() {

        return new TipTileViewModel();
    }

    /**
     * <p>
     * Holds the singleton instance of this class.
     */
    private static final class InstanceHolder {

        /**
         * The factory has no state, so one shared instance is enough.
         */
        static final TipTileViewModel_Factory INSTANCE = new TipTileViewModel_Factory();
    }
}
