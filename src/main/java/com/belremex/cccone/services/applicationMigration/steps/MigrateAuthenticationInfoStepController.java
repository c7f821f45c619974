/*
 * Migration step that moves credentials and a PIN kept by an older storage layout into the current
 * credential and passcode services. Credentials come from a serialized object in the external
 * cache directory; only if they are stored does the PIN move from legacy shared preferences, after
 * which the last PIN login is invalidated and the session marked expired. A settings flag written
 * in a finally block makes shouldExecute false after the first attempt, whether it succeeded or
 * not. The nested helper reads the serialized file, accepting only classes from java.lang or from
 * the package of the legacy data class.
 */
package com.belremex.cccone.services.applicationMigration.steps;

import API.AppData;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.belremex.cccone.services.applicationMigration.ApplicationMigrationStep;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.passcode.PasscodeService;
import com.belremex.cccone.services.userCredentials.UserCredentialService;
import com.belremex.framework.core.android.base.ForApplication;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.android.security.UserCredential;
import com.belremex.framework.core.common.api.Tracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MigrateAuthenticationInfoStepController implements ApplicationMigrationStep {

    private final PasscodeService passcodeService;
    private final AuthenticationService authenticationService;
    private final UserCredentialService userCredentialService;
    private final ApplicationSettingsService applicationSettingsService;
    private final Context context;

    @Inject
    public MigrateAuthenticationInfoStepController(@ForApplication Context context, AuthenticationService authenticationService,
                                                    ApplicationSettingsService applicationSettingsService, PasscodeService passcodeService,
                                                    UserCredentialService userCredentialService){
        this.passcodeService = passcodeService;
        this.authenticationService = authenticationService;
        this.userCredentialService = userCredentialService;
        this.applicationSettingsService = applicationSettingsService;
        this.context = context;
    }

    @Override
    public void execute() {
        migrateAuthenticationInfo();
    }

    @Override
    public Integer getTargetVersionCode() {
        // Null passes the version check in ApplicationMigrationServiceImpl.execute, so
        // shouldExecute alone decides whether this step runs.
        return null;
    }

    @Override
    public boolean shouldExecute() {
        return !didMigrateAuthenticationInfo();
    }

    private boolean didMigrateAuthenticationInfo() {
        return applicationSettingsService.getSetting("DidMigrate_v1_1_16_AuthenticationInfo.settingKey", false);
    }

    private void migrateAuthenticationInfo(){
        try {
            // The PIN and session changes depend on credentials having been saved; with no cached
            // file or empty fields none of them happen.
            boolean didMigrateCredentials = migrateCachedCredentials();

            if (didMigrateCredentials) {
                migratePin();
                passcodeService.invalidateLastPinLogin();
                authenticationService.setSessionExpired(true);
            }
        }
        finally {
            // Written even when migration returns false or throws, so a failed attempt is not
            // retried on later runs.
            applicationSettingsService.setSetting("DidMigrate_v1_1_16_AuthenticationInfo.settingKey", true);
        }
    }

    private boolean migrateCachedCredentials() {
        try {
            // Without mounted external storage the cache file is not read and the method falls
            // through to return false.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File v1CacheDir = context.getExternalCacheDir();
                File v1CacheFile = new File(v1CacheDir, "sharedData.bin");

                Tracer.traceDebug("looking for sharedData at '%s'", v1CacheFile.getAbsolutePath());

                // Returns null when the file is missing, unreadable or holds a disallowed class; a
                // stored object of another type throws ClassCastException at this assignment,
                // which the outer catch turns into false.
                AppData v1CacheData = FileSystemSerializationUtil.deserializeObject(v1CacheFile.getAbsolutePath());

                if (v1CacheData == null) {
                    return false;
                }

                // Both username and password are required; if either is null or empty nothing is
                // stored and the file is left in place.
                if (TextUtils.isEmpty(v1CacheData.Username) || TextUtils.isEmpty(v1CacheData.Password)) {
                    return false;
                }

                UserCredential cachedCredential = new UserCredential(v1CacheData.Username, v1CacheData.Password);
                boolean didSave = userCredentialService.storeCredentials(cachedCredential);

                // The legacy file is deleted once the credentials were handed to storage, even
                // when storeCredentials reported failure, and a failed delete does not change the
                // result.
                try {
                    boolean success = v1CacheFile.delete();

                    if (!success) {
                        Tracer.traceWarning("delete failed without error for v1.1.16 cached credentials");
                    }
                } catch (Exception e) {
                    Tracer.traceError(e, "Failed to delete the v1.1.16 cached credentials.");
                }

                return didSave;
            }
        } catch (Exception ex) {
            Tracer.traceError(ex, "failed to migrate existing cached credentials");
        }

        return false;
    }

    private void migratePin() {
        try {
            // Legacy preferences file holding the old PIN; a missing or empty PIN leaves the
            // passcode untouched.
            SharedPreferences legacyPrefs = this.context.getSharedPreferences("ccc", Context.MODE_PRIVATE);

            if (legacyPrefs != null) {
                String pin = legacyPrefs.getString("pin", null);

                if (!TextUtils.isEmpty(pin)) {
                    passcodeService.setPasscode(pin);
                }
            }
        } catch (Exception ex) {
            Tracer.traceError(ex, "failed to migrate existing pin");
        }
    }

    /**
     * Java-serialization helpers working on absolute file paths; read and write failures are
     * traced rather than thrown.
     */
    static class FileSystemSerializationUtil {
        public static void serializeObject(Object object, String fullPath) {
            Tracer.traceDebugC("Serialization", "Serializing object of type: " + object.getClass().getName() + " to " + fullPath);
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fullPath))) {
                out.writeObject(object);
                Tracer.traceDebugC("Serialization", "Successfully serialized object of type: " + object.getClass().getName() + " to " + fullPath);
            }
            catch (IOException e) {
                Tracer.traceError(e, "Serialization");
            }
        }

        public static <T> T deserializeObject(String fullPath) {
            File file = new File(fullPath);

            if (!file.exists()) {
                return null;
            }

            // The resolveClass override checks each class descriptor in the stream before it is
            // loaded, so a disallowed class aborts with InvalidClassException, which the catch
            // below turns into null.
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(fullPath)) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!isAllowedClass(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "Unexpected class in serialized data");
                    }
                    return super.resolveClass(desc);
                }
            }) {
                T object = (T) in.readObject();
                Tracer.traceDebugC("Serialization", "Successfully de-serialize object of type: "+ object.getClass().getName()+ "" +
                        " from"+fullPath);
                return object;
            }
            catch (IOException | ClassNotFoundException e) {
                Tracer.traceError(e, "deserializeObject");
            }

            return null;
        }

        /**
         * Array names are unwrapped first: "[I" strips to "I", a one-letter primitive code, and is
         * allowed, while "[Ljava.lang.String;" strips to "java.lang.String". Only the exact
         * java.lang package matches, so "java.lang.reflect.Proxy" is rejected.
         */
        private static boolean isAllowedClass(String name) {
            String componentName = name;
            boolean isArray = false;
            while (componentName.startsWith("[")) {
                componentName = componentName.substring(1);
                isArray = true;
            }
            if (isArray) {
                if (componentName.length() == 1) {
                    return true;
                }
                if (componentName.startsWith("L") && componentName.endsWith(";")) {
                    componentName = componentName.substring(1, componentName.length() - 1);
                }
            }
            return "java.lang".equals(packageOf(componentName))
                    || packageOf(AppData.class.getName()).equals(packageOf(componentName));
        }

        /**
         * Text before the last dot, e.g. "java.lang" for "java.lang.String"; a name without a dot
         * gives an empty string.
         */
        private static String packageOf(String className) {
            int dot = className.lastIndexOf('.');
            return dot < 0 ? "" : className.substring(0, dot);
        }
    }
}
