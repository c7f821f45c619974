package com.belremex.cccone.domainobjects;

import java.io.Serializable;

/**
 * Java-serializable; changing serialVersionUID breaks reading stored instances.
 */
public class Repairer implements Serializable {
    private static final long serialVersionUID = -9104415589457472053L;

    public int id;
    public String name;

    /// <summary>
    /// When Repairer is Estimating only, do not ask questions lie "How did you hear about us?" if Repairer they can't fix the car.
    /// </summary>
    public boolean isEstimatingOnly;
}
