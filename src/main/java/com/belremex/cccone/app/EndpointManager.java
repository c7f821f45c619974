/*
 * Keeps the list of server environments read from a bundled JSON asset and tracks which one is
 * active. The constructor loads the asset, picks the active entry, syncs the entries' selected
 * flags to it and posts it on the Otto bus. An IOException anywhere in that sequence is only
 * traced, so the manager can still be constructed without an active endpoint. setActiveEndpoint
 * later switches the active endpoint and stores its name in the application settings.
 */
package com.belremex.cccone.app;

import android.content.res.AssetManager;

import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.android.tools.ContractUtils;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.collections.CollectionUtil;
import com.belremex.framework.core.common.net.Endpoint;
import com.belremex.framework.core.common.net.NamedUrl;
import com.belremex.framework.core.common.serialization.JsonSerializer;
import com.squareup.otto.Bus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class EndpointManager {
    private static final String FILE_NAME = "environment_config.json";

    private final Bus eventbus;
    private final AssetManager assetManager;
    private final ApplicationSettingsService applicationSettingsService;
    private Endpoint activeEndpoint;
    /**
     * Starts as an empty list so getEndpoints still has a list to return when loading fails before
     * the parsed entries are assigned.
     */
    private List<EnvironmentConfigEntry> endpoints = new ArrayList<>();

    public EndpointManager(Bus eventbus, AssetManager assetManager,
                           ApplicationSettingsService applicationSettingsService) {
        this.assetManager = assetManager;
        this.eventbus = eventbus;
        this.applicationSettingsService = applicationSettingsService;
        try {
            configureEndpoints();
        } catch(IOException e) {
            Tracer.traceError(e, "failed to configure endpoints.");
        }
    }

    public Endpoint getActiveEndpoint(){
        return ContractUtils.requireNotNull(this.activeEndpoint);
    }

    /**
     * Stores the name under the same key that loadEndpoints reads. Unlike configureEndpoints, this
     * does not change the entries' selected flags or post on the bus. A null argument throws a
     * NullPointerException at getName, after activeEndpoint has already been set to null.
     */
    public void setActiveEndpoint(Endpoint endpoint){
        activeEndpoint = endpoint;
        applicationSettingsService.setSetting("SelectedEndpointName.settingKey", endpoint.getName());
        Tracer.traceDebug("Environment selected: %s", endpoint.getName());
    }


    public List<EnvironmentConfigEntry> getEndpoints() {
        // Returns the live list, not a copy, so changes made by callers are seen by this manager.
        return this.endpoints;
    }

    protected void configureEndpoints() throws IOException {

        loadEndpoints();

        // Set selected endpoint if not already set by loadEndpoints()
        if(activeEndpoint == null) {
            // Use the first selected environment
            for(EnvironmentConfigEntry entry: endpoints){
                if(entry.isSelected()){
                    activeEndpoint = entry;
                    break;
                }
            }
        }

        // Must run after activeEndpoint is chosen, because it reads the active name through
        // getActiveEndpoint.
        updateSelectedEndpoint();

        eventbus.post(activeEndpoint);
    }

    private void updateSelectedEndpoint() {
        // Clear the previous "selected" flag before marking the active endpoint
        NamedUrl oldSelected = CollectionUtil.single(this.endpoints, (s) -> s.isSelected());
        if(oldSelected != null) {
            oldSelected.setSelected(false);
        }
        final String activeEndpointName = getActiveEndpoint().getName();
        // Example: entries Dev (selected) and Prod, with Prod active. Dev is cleared first and
        // then Prod is marked. Clearing before marking also keeps the active entry flagged when it
        // was already the selected one.
        CollectionUtil.single(this.endpoints, (s) -> activeEndpointName.equalsIgnoreCase(s.getName())).setSelected(true);
    }

    private void loadEndpoints() throws IOException {
        try (InputStream inputStream = assetManager.open(FILE_NAME)) {
            // Read the file in chunks until the end of the stream, so the whole asset is collected.
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int count;
            // read may return fewer bytes than were asked for, so the loop keeps going until it
            // returns -1 at the end of the stream.
            while ((count = inputStream.read(chunk)) != -1) {
                output.write(chunk, 0, count);
            }
            byte[] buffer = output.toByteArray();
            int bytesRead = buffer.length;

            if(bytesRead <= 0) {
                // An empty asset counts as a failure; the constructor catches and traces it,
                // leaving activeEndpoint null.
                throw new IOException("0 bytes read from " + FILE_NAME);
            }

            // Convert buffer to a string
            String json = new String(buffer);
            JsonSerializer<EnvironmentConfig> serializer = new JsonSerializer<>();

            EnvironmentConfig result = serializer.deserialize(json, EnvironmentConfig.class);
            this.endpoints = result.getEnvironments();

            // The stored selection is read but not applied; Prod is always used
            String endpointName = applicationSettingsService.getSetting("SelectedEndpointName.settingKey");

            this.activeEndpoint = CollectionUtil.single(this.endpoints, endpoint -> endpoint.getName().equalsIgnoreCase("Prod"));
        }
    }

}
