/*
 * Migration step that moves selected files out of a file-system cache into the app's private
 * "default" directory, then reloads application and user settings. Which files move is decided by
 * substring matches on the file name. A settings flag written in a finally block marks the step
 * done after the first attempt, whether or not the move succeeded.
 */
package com.belremex.cccone.services.applicationMigration.steps;

import android.content.Context;

import com.belremex.cccone.app.CCCOneApplication;
import com.belremex.cccone.services.applicationMigration.ApplicationMigrationStep;
import com.belremex.framework.core.android.base.ForApplication;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.tools.FileUtil;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.caching.FileSystemCache;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MigrateInsureCacheFilesStepController implements ApplicationMigrationStep {

    private final FileSystemCache<?>  fileSystemCache;
    private final ApplicationSettingsService applicationSettingsService;
    private final Context context;

    @Inject
    public MigrateInsureCacheFilesStepController(@ForApplication Context context, FileSystemCache<?> cache,
                                                    ApplicationSettingsService applicationSettingsService){
        this.applicationSettingsService = applicationSettingsService;
        this.fileSystemCache = cache;
        this.context = context;
    }

    @Override
    public void execute() {
        migrateInsecureCacheFilesToSecure();
    }

    @Override
    public Integer getTargetVersionCode() {
        // 26 is below the 221 threshold in ApplicationMigrationServiceImpl.execute, so that loop
        // skips this step without calling shouldExecute.
        return 26;
    }

    @Override
    public boolean shouldExecute() {
        return !didMigrateInsecureCacheFilesToSecure();
    }

    private void migrateInsecureCacheFilesToSecure()
    {
        try
        {
            List<File> fileSystemFiles = this.fileSystemCache.getAllFiles();
            // getDir creates the private directory when needed; each moved file keeps its name
            // inside it.
            File secureCacheFolder = this.context.getDir("default", Context.MODE_PRIVATE);

            for (File file : fileSystemFiles)
            {
                if (shouldMigrateFile(file))
                {
                    File newFile = new File(secureCacheFolder.getPath(), file.getName());
                    FileUtil.moveFile(file, newFile);
                }
            }

            // Settings are reloaded only after every matching file is moved; an exception during a
            // move skips the reload and is only traced.
            reloadSettings();

            Tracer.traceDebug("successfully migrated insecure cache files to secure.");
        }
        catch (Exception ex)
        {
            Tracer.traceError(ex,"failed to migrate insecure cache files to secure.");
        }
        finally
        {
            applicationSettingsService.setSetting("DidMigrateInsecureCacheFilesToSecure.settingKey", true);
        }
    }

    private void reloadSettings()
    {
        this.applicationSettingsService.reloadSettings();

        UserSettingsService userSettingsService = CCCOneApplication.getCCCOneApplication(context).getUserSettingsService();

        if (userSettingsService != null)
        {
            userSettingsService.reloadSettings();

            // The cast expects an Integer; any other stored type throws, which the caller's catch
            // traces while the completion flag is still set.
            Integer selectedFacilityId = (Integer) userSettingsService.getSetting("SelectedRepairFacilityID.settingKey");

            if (selectedFacilityId != null)
            {
                // The id is written as -1 and then back, so after two writes the key holds its
                // previous value.
                userSettingsService.setSetting("SelectedRepairFacilityID.settingKey", -1);
                userSettingsService.setSetting("SelectedRepairFacilityID.settingKey", selectedFacilityId);
            }
        }
    }

    /**
     * Directories never move; a file moves when its name contains any keyword, e.g.
     * "42_userSettings" matches "_userSettings" while plain "userSettings" matches none.
     */
    private static boolean shouldMigrateFile(File file)
    {
        if (file.isDirectory())
        {
            return false;
        }

        String[] keywords = new String[]
                        {
                                "backgroundTask.taskList",
                                "applicationSettings",
                                "_userSettings",
                                "ErrorReportTransactionLogCacheKey",
                                "ReferenceData."
                        };

        for (String keyword : keywords)
        {
            if (file.getName().contains(keyword))
            {
                return true;
            }
        }

        return false;
    }

    private boolean didMigrateInsecureCacheFilesToSecure(){
        return applicationSettingsService.getSetting("DidMigrateInsecureCacheFilesToSecure.settingKey", false);
        }
}
