package com.belremex.cccone.domainobjects;

public final class R {
    /**
     * private constructor refuses use of instance.
     */
    private R() {
    }
}
