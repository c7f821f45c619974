package com.belremex.cccone.views.home.workfileSearch.viewModels;

/**
 * <p>
 * A type to describe a key value pair used by WorkFileSearchItemViewModel.
 */
final class KeyValueStringPair {

    /**
     * Both strings are held as given. WorkFileSearchItemViewModel fills value with lower-cased
     * text.
     */
    KeyValueStringPair(final String key, final String value) {

        this.key = key;
        this.value = value;
    }

    public final String key;
    public final String value;
}
