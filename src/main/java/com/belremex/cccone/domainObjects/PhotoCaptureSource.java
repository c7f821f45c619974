package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.objectmodel.Identifiable;

/**
 * getId() gives the numeric code, 1 or 2.
 */
public enum PhotoCaptureSource implements Identifiable<Integer> {

    /**
     * The photo was captured via the device's camera.
     */
    Camera(1),

    /**
     * The photo was captured by selecting one from the device's library.
     */
    Library(2);

    private final int id;

    PhotoCaptureSource(final int id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
