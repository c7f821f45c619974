package com.belremex.cccone.services.workfile;

/**
 * <i>Holds the text of a workfile search term.</i>
 */
public final class SearchTerm
{
    /**
     * Public and final, so the text cannot change after construction. A null term is accepted as
     * is.
     */
    public final String term;

    public SearchTerm(String term)
    {
        this.term = term;
    }

    @Override public String toString()
    {
        return this.term;
    }
}
