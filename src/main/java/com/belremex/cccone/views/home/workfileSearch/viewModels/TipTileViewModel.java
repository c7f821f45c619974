/*
 * A tile view model that carries a fixed list of tip strings, filled with one search tip when
 * injection builds it.
 */
package com.belremex.cccone.views.home.workfileSearch.viewModels;

import com.belremex.cccone.views.home.viewModels.TileViewModel;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class TipTileViewModel extends TileViewModel {

    public final List<String> tips;

    //region Constructors

    @Inject
    TipTileViewModel() {

        // Arrays.asList returns a fixed-size list, so adding or removing tips later throws
        // UnsupportedOperationException.
        this.tips = Arrays.asList(
                    "Try narrowing down your results. Search for information like RO number or " +
                    "owner name.");
    }

    //endregion Constructors
}
