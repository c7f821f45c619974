/*
 * Holds a username and a password as public strings; Serializable, so Java serialization can read
 * it back.
 */
package API;

import java.io.Serializable;

/**
 * The data the first app version cached in sharedData.bin; read only to migrate its saved
 * credentials.
 */
public class AppData implements Serializable {
    public String Username;

    public String Password;
}
