/*
 * Dagger module with no bindings of its own. It declares four subcomponents, so any component that
 * includes it can create the FastId, Home, NavigationHub and Workfile graphs.
 */
package com.belremex.cccone.views;

import com.belremex.cccone.views.fastId.FastIdComponent;
import com.belremex.cccone.views.home.HomeComponent;
import com.belremex.cccone.views.navigationHub.NavigationHubComponent;
import com.belremex.cccone.views.workFile.WorkfileComponent;

import dagger.Module;

@Module(subcomponents = {
        FastIdComponent.class,
        HomeComponent.class,
        NavigationHubComponent.class,
        WorkfileComponent.class
})
public class AuthenticatedViewControllerModule
{
}
