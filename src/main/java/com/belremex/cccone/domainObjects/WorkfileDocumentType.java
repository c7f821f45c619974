package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.objectmodel.Identifiable;

/**
 * This class represents the type of Work File Document.
 */
public enum WorkfileDocumentType implements Identifiable<Integer> {
    /** The UPD document */
    UPDDocument(1);

    private final Integer id;

    WorkfileDocumentType(Integer id) {
        // The id is boxed so that getId can satisfy Identifiable with an Integer.
        this.id = id;
    }

    @Override
    public Integer getId() {
        return this.id;
    }
}
