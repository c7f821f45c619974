/*
 * Creates CCCNewsViewModel objects, which take no dependencies. create always returns one shared
 * factory held by a nested holder class, while get and newInstance build a new view model on every
 * call.
 */
package com.belremex.cccone.views.home.home_main.ccc_news;

import dagger.internal.Factory;

public final class CCCNewsViewModel_Factory implements Factory<CCCNewsViewModel> {
    @Override
    public CCCNewsViewModel get() {
        return newInstance();
    }

    public static CCCNewsViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CCCNewsViewModel newInstance() {
        return new CCCNewsViewModel();
    }

    /**
     * The holder class is initialised only when create first reads INSTANCE, so the factory is
     * built on first use, and Java's class initialisation makes that happen once even across
     * threads.
     */
    private static final class InstanceHolder {
        static final CCCNewsViewModel_Factory INSTANCE = new CCCNewsViewModel_Factory();
    }
}
