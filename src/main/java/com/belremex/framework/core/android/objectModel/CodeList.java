package com.belremex.framework.core.android.objectModel;

import android.content.res.AssetManager;

import com.belremex.framework.core.common.api.Tracer;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base for lists of code/description pairs. The values are maintained as simple, human-readable JSON records in asset
 * files, and are read when the list is created.
 */
public abstract class CodeList
{
    /**
     * Stays empty when loading fails, so lookups then return an empty string rather than throwing.
     */
    CodeDescription[] codes = {};
    private final AssetManager assetManager;

    /**
     * Creates a new instance of the <see cref="CodeList"/>.
     *
     * @param assetManager The application {@link AssetManager} from which to retrieve the JSON file contents.
     */
    public CodeList(AssetManager assetManager)
    {
        this.assetManager = assetManager;

        // Only IOException is caught here; malformed JSON raised by Gson propagates out of the
        // constructor.
        try
        {
            this.codes = loadCodes();
        }
        catch (IOException e)
        {
            Tracer.traceError(e, "load code list");
        }
    }

    private CodeDescription[] loadCodes() throws IOException
    {
        CodeDescription[] codeList;
        String sourceFileName = getSourceFileName();

        try (InputStream inputStream = assetManager.open(sourceFileName))
        {

            // Read in chunks until the end of the stream, so the whole asset is collected.
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final byte[] chunk = new byte[8192];
            int count;
            while ((count = inputStream.read(chunk)) != -1)
            {
                buffer.write(chunk, 0, count);
            }
            final byte[] bytes = buffer.toByteArray();
            final int bytesRead = bytes.length;

            // Make sure we actually read something from the stream.
            if (bytesRead <= 0)
            {
                throw new IOException("0 bytes read from " + sourceFileName);
            }

            // Decoded with the platform default charset.
            String jsonContent = new String(bytes);
            Gson gson = new Gson();

            // An empty JSON document can yield null here, which would make later lookups fail.
            codeList = gson.fromJson(jsonContent, CodeDescription[].class);
        }

        return codeList;
    }

    /**
     * Gets the human-readable description from the code list, if found.
     *
     * @param code The code to use for lookup.
     * @return String containing the human-readable description, or an empty string if the code was not found in the list.
     */
    public String getDescription(String code)
    {
        for (CodeDescription codeDescription : codes)
        {
            // Case-insensitive match. An entry with a null code throws, and the first match wins
            // on duplicates.
            if (codeDescription.code.equalsIgnoreCase(code))
            {
                return codeDescription.description;
            }
        }

        return "";
    }

    /**
     * Gets a unique file name for the current code list implementation.
     * @return {@link String} containing the file name.
     */
    protected abstract String getSourceFileName();
}
