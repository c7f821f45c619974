/*
 * A tile view model that adds no state or behavior to TileViewModel; its empty @Inject constructor
 * lets dependency injection build it.
 */
package com.belremex.cccone.views.home.workfileSearch.viewModels;

import com.belremex.cccone.views.home.viewModels.TileViewModel;

import javax.inject.Inject;

public class CreateWorkfileViewModel extends TileViewModel {

    @Inject
    public CreateWorkfileViewModel() {

    }
}
