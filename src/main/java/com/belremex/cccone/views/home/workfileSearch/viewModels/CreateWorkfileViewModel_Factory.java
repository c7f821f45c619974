package com.belremex.cccone.views.home.workfileSearch.viewModels;

import dagger.internal.Factory;

/**
 * <p>
 * The factory for creating instances of {@link CreateWorkfileViewModel}.
 */
@SuppressWarnings("unused")
public final class CreateWorkfileViewModel_Factory implements Factory<CreateWorkfileViewModel> {

    @Override
    public CreateWorkfileViewModel get() {
        // Each call builds a new view model, because only the factory itself is shared.
        return newInstance();
    }

    /**
     * <p>
     * Gets the singleton {@link CreateWorkfileViewModel_Factory} instance.
     *
     * @return The singleton {@link CreateWorkfileViewModel_Factory} instance.
     */
    public static CreateWorkfileViewModel_Factory create() {
        // The holder class defers creating the instance until first use. The class loader makes
        // that lazy creation thread-safe.
        return CreateWorkfileViewModel_Factory.InstanceHolder.INSTANCE;
    }

    /**
     * <p>
     * Get a new instance of the {@link CreateWorkfileViewModel} class.
     *
     * @return A new instance of the {@link CreateWorkfileViewModel} class.
     */
    public static CreateWorkfileViewModel newInstance() {

        return new CreateWorkfileViewModel();
    }

    /**
     * <p>
     * The singleton factory instance.
     */
    private static final class InstanceHolder {

        /**
         * This is the only instance create() ever hands out. The factory has no state, so sharing
         * it costs nothing.
         */
        static final CreateWorkfileViewModel_Factory INSTANCE = new CreateWorkfileViewModel_Factory();
    }
}
