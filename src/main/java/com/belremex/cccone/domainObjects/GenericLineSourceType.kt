package com.belremex.cccone.domainobjects

/**
 * Provides values for the source of an estimate line.
 * The source indicates where the line came from or how it was created.
 */
enum class GenericLineSourceType(
    val value: Int) {

    /**
     * Source of line is not specified.
     */
    None(0),

    /**
     * Line added by user.
     */
    Manual(1),

    /**
     * Line header.
     */
    Header(2),

    /**
     * Line from database.
     */
    Database(3),

    /**
     * Line added manually based on line selected from database.
     */
    ManualAdd(4);
}
