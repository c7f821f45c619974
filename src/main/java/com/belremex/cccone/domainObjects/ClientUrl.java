package com.belremex.cccone.domainobjects;

import java.io.Serializable;

/**
 * Java-serializable; changing serialVersionUID makes previously stored instances unreadable.
 */
public class ClientUrl implements Serializable {
    private static final long serialVersionUID = -6432589457472053L;

    /**
     * Unique ID of record.
     */
    public short id;

    /**
     * A URL of the client.
     */
    public String url;

    /**
     * Holds the enum itself; its numeric code comes from getId().
     */
    public ClientUrlType urlTypeID;
}
