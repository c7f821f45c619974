/*
 * Declares how a tile layout's list of tile view models is read, looked up by class, and replaced.
 */
package com.belremex.cccone.views.home.viewModels;

import java.util.List;

interface ITileLayoutViewModel {

    List<TileViewModel> getTiles();

    <T> T getTile(final Class<?> aClass);

    void setTiles(final List<TileViewModel> tileLayout);
}
