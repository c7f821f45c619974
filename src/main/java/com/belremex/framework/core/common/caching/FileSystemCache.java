/*
 * Persists values as "<key>.bin" files under a per-name directory in the app's external cache
 * directory, or in the internal cache directory when the external one cannot be obtained. When
 * headers are enabled, it also writes a CacheFileDescriptor for each key into a "header"
 * subdirectory. init picks and creates the directories and sets initialized; until it succeeds,
 * put, get, remove, clear and the listing methods return false, null, nothing or an empty list.
 * Keys map to files, and putInternal, getInternal and removeInternal do the I/O, sending byte[] to
 * raw byte serialization and other values to object serialization through Serializer. The async
 * variants run the synchronous calls through AsyncFuncExecutor and report to callbacks.
 */
package com.belremex.framework.core.common.caching;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.belremex.framework.core.android.async.AsyncFuncExecutor;
import com.belremex.framework.core.android.tools.FileUtil;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.async.AsyncFunction;
import com.belremex.framework.core.common.exceptions.CCCException;
import com.belremex.framework.core.common.exceptions.CCCIOException;
import com.belremex.framework.core.common.exceptions.CCCJsonDeserializationException;
import com.belremex.framework.core.common.exceptions.FileSystemInitializationException;
import com.belremex.framework.core.common.io.Serializer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Attempts to use the user shared cache directory. If not available, then the internal cache directory is used.<br/>
 * Stores Objects or byte[] data to disk.<br/>
 * <br/>
 * USAGE: <br/>
 * create a container class designated as serializable <code><br/>~
 * public class container implements Serializable<br/>~
 *   &nbsp;&nbsp;&nbsp;&nbsp;public container(){}<br/>~
 * }
 * </code><br/>
 *<code>
 * ~ FileSystemCache<container> cache = new FileSystemCache<container>(getApplicationContext());<br/>
 * ~ container newContainer = new container();<br/>
 * ~ cache.put("myFutureItem", newContainer);<br/>
 * ~ newContainer = cache.get(container.class, "myFutureItem"); <br/>
 * ~ cache.remove("myFutureItem");<br/>
 * </code><br/>
 * 
 * @param <T> The generic type that can be stored via get/put methods in the <see cref="FileSystemCache{T}"/>.
 * <br/>
 * byte[] also supported <br/> 
 */
public class FileSystemCache<T>
	implements IFileSystemCache<T>
{
	/**
	 * Both flags come from Environment.getExternalStorageState in init: mounted gives writeable
	 * and readable, read-only gives readable only, and anything else gives neither; init continues
	 * only when both are true.
	 */
	protected boolean cacheDirectoryWriteable = false;
	protected boolean cacheDirectoryReadable = false;
	/**
	 * Set by init to <base>/<name>; it stays null until init succeeds.
	 */
	protected File cacheDirectory;
	/**
	 * Set to <base>/<name>/header, so the header directory sits inside cacheDirectory and is
	 * removed along with it.
	 */
	protected File cacheHeaderDirectory;
	protected final String name;
	/**
	 * Set to true only at the end of a successful init; the public operations check it before
	 * touching disk.
	 */
	protected boolean initialized = false;
	/**
	 * When true, put and remove also write and delete a descriptor file with the same file name
	 * under cacheHeaderDirectory.
	 */
	private final boolean generateHeaders;
	protected final Context context;

	/**
	 * Leaves context null and never runs init, so initialized stays false and put, get and remove
	 * return false or null unless a subclass sets the state up.
	 */
	protected FileSystemCache()
	{
		this.name = "";
		this.generateHeaders = false;
		this.context = null;
	}

	/**
	 * Runs init immediately; a missing cache directory is caught and logged inside init, so
	 * callers should check isInitialized afterwards.
	 */
	public FileSystemCache(Context context, String name, boolean generateHeaders)
	{
		this.name = name;
		this.context = context;
		this.generateHeaders = generateHeaders;
		init();
	}

	public FileSystemCache(Context context)
	{
		// Uses the directory name "default" with descriptor headers off.
		this(context, "default");
	}

	public FileSystemCache(Context context, String name)
	{
		this(context, name, false);
	}

	@Override
	public File getFileForKey(String key)
	{
		// Uses the same "<key>.bin" mapping as put, get and remove, so key "photo" becomes
		// <cacheDirectory>/photo.bin; the key goes into the file name unchanged.
		return new File(this.cacheDirectory, String.format("%s.bin", key));
	}

	@Override
	public boolean put(String key, T cacheItem)
	{
		if (!this.initialized)
		{
			return false;
		}

		File cacheFile = new File(this.cacheDirectory, String.format("%s.bin", key));
		Tracer.traceDebugC("Caching", String.format("new Cache File created for key: %s at %s", key, cacheFile.getAbsolutePath()));
		// The data file is written first, and the descriptor is only attempted when this write
		// succeeds.
		boolean created = putInternal(key, cacheItem, cacheFile);

		if(created)
		{
			if(this.generateHeaders)
			{
				//create a serializable cache file descriptor
				File cacheDescriptorFile = new File(cacheHeaderDirectory, String.format("%s.bin", key));
				Tracer.traceDebugC("Caching", String.format("new CacheFileDescriptor file created for key: %s at %s", key, cacheDescriptorFile.getAbsolutePath()));
				// The descriptor is written under the same file name, so key "a" gives
				// <cacheDirectory>/a.bin plus <cacheDirectory>/header/a.bin, which lets remove and
				// getAllCacheFileDescriptors pair them.
				boolean descriptorCreated = putInternal(key, createCacheFileDescriptor(key), cacheDescriptorFile);
				// A failed descriptor write is only logged, and put still reports true because the
				// data itself was stored.
				if(!descriptorCreated)
				{
					CCCIOException ex = new CCCIOException(String.format("%s.bin", key), String.format("Failed to save cache file descriptor for key: %s",key), null);
					Tracer.traceError(ex, "Unable to save cache file descriptor");
				}
			}
			return true;
		}
		else
		{
			Tracer.traceDebugC("Caching", "Cache file not created for key: %s ", key);
		}

		return false;
	}

	@Override
	public T get(Class<?> type, String key)
	{
		if (!this.initialized)
		{
			return null;
		}

		File cacheFile = new File(cacheDirectory, String.format("%s.bin", key));

		// The cast is unchecked: type only chooses how the file is read (byte[].class reads raw
		// bytes, any other class is deserialized as that class), so callers must pass a type that
		// matches T; a missing file gives null.
		return (T) getInternal(type, key, cacheFile);
	}

	@Override
	public boolean remove(String key)
	{
		if (!this.initialized)
		{
			return false;
		}

		String fileName = String.format("%s.bin", key);
		File cacheFile = new File(cacheDirectory, fileName);

		// If the data file is absent or cannot be deleted, the header file is left alone and false
		// is returned; with headers on, the result is that of the header deletion.
		if(removeInternal(key, cacheFile))
		{
			if(this.generateHeaders)
			{
				File descriptorFile =  new File(cacheHeaderDirectory, fileName);
				return removeInternal(key, descriptorFile);
			}
			return true;
		}

		return false;
	}

	@Override
	public void clear()
	{
		if (!initialized)
		{
			return;
		}

		// Both directories are deleted with their contents, then recreated empty below.
		boolean deleted = deleteRecursively(cacheHeaderDirectory);
		Tracer.traceInfo("cache header directory deleted: " +  deleted);
		deleted = deleteRecursively(cacheDirectory);
		Tracer.traceInfo("cache directory deleted: " +  deleted);

		// Recreating the emptied directories keeps later put calls working after a clear, and
		// initialized is left true.
		this.createCacheDirectory();
		this.createCacheHeaderDirectory();
	}

	/**
	 * Init method that catches and logs any errors.  Returns true/false
	 * if cache was successfully initialized.
	 * @return true if the cache was initialized
	 */
	@Override
	public boolean tryInitialize()
	{
		try
		{
			// Runs the whole init again, replacing the chosen directories; an exception escaping
			// init is logged and reported as false.
			init();

			return this.initialized;
		}
		catch (Exception e)
		{
			Tracer.traceError(e, "failed to initialize FileSystemCache");
		}

		return false;
	}

	/**
	 * Builds a diagnostic exception describing storage at the moment of failure. It records quota
	 * and cache size of the internal and external cache directories (-1 where unavailable), the
	 * external storage state, and the primary volume's state, emulated and removable flags
	 * ("<unknown>" without a volume). It also records the three directory paths, null where the
	 * context returned none. Only init's path where neither cache directory is available calls it.
	 */
	private FileSystemInitializationException createFileSystemInitializationEx(Exception currEx)
	{
		File intCacheDir = context.getCacheDir();
		File extCacheDir = context.getExternalCacheDir();
		File intFileDir = context.getFilesDir();

		long intCacheQuota = getCacheQuotaForDir(intCacheDir);
		long intCacheSize = getCacheSizeForDir(intCacheDir);
		long extCacheQuota = getCacheQuotaForDir(extCacheDir);
		long extCacheSize = getCacheSizeForDir(extCacheDir);

		StorageVolume vol = getPrimaryStorageVolume();
		String volStateStr = "<unknown>";
		String volEmulateStr = "<unknown>";
		String volRemoveableStr = "<unknown>";
		if(vol != null)
		{
			volStateStr = vol.getState();
			Boolean isEmulated = vol.isEmulated();
			volEmulateStr = isEmulated != null ? isEmulated.toString() : "<unknown>";

			Boolean isRemoveable = vol.isRemovable();
			volRemoveableStr = isRemoveable != null ? isRemoveable.toString() : "<unknown>";
		}

		return new FileSystemInitializationException(
				currEx,
				this.name,
				0,
				Environment.getExternalStorageState(),
				intCacheQuota,
				extCacheQuota,
				intCacheSize,
				extCacheSize,
				volStateStr,
				volEmulateStr,
				volRemoveableStr,
				intFileDir != null ? intFileDir.getAbsolutePath() : null,
				intCacheDir != null ? intCacheDir.getAbsolutePath() : null,
				extCacheDir != null ? extCacheDir.getAbsolutePath() : null);
	}

	private StorageVolume getPrimaryStorageVolume()
	{
		StorageManager storeMgr = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
		return storeMgr.getPrimaryStorageVolume();
	}

	/**
	 * Returns -1 for a null directory, on devices below Android O where the StorageManager cache
	 * queries do not exist, and when the query throws.
	 */
	private long getCacheSizeForDir(File cacheDir)
	{
		if(cacheDir == null)
		{
			return -1;
		}

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			try
			{
				StorageManager storeManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
				// getUuidForPath finds the storage volume holding the directory, which
				// getCacheSizeBytes takes as its argument; getCacheQuotaForDir below follows the
				// same steps.
				UUID  uuid = storeManager.getUuidForPath(cacheDir);
				return storeManager.getCacheSizeBytes(uuid);
			}
			catch(Exception ex)
			{
				Tracer.traceError(ex, "Unable to get cache size for directory: %s", cacheDir.getAbsolutePath());
			}
		}

		return -1;
	}

	private long getCacheQuotaForDir(File cacheDir)
	{
		if(cacheDir == null)
		{
			return -1;
		}

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			try
			{
				StorageManager storeManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
				UUID  uuid = storeManager.getUuidForPath(cacheDir);
				return storeManager.getCacheQuotaBytes(uuid);
			}
			catch(Exception ex)
			{
				Tracer.traceError(ex, "Unable to get cache quota for directory: %s", cacheDir.getAbsolutePath());
			}
		}

		return -1;
	}

	/**
	 * Asks the context for the external cache directory up to twice and throws an IOException when
	 * both calls return null, which sends init to the internal fallback.
	 */
	private File getSharedCacheDirOrThrow() throws Exception
	{
		File cacheDir = null;
		//retry once if the first call returns null
		cacheDir = this.context.getExternalCacheDir();
		if(cacheDir == null)
		{
			cacheDir = this.context.getExternalCacheDir();
		}

		if(cacheDir == null)
		{
			//shared/external directory isn't supported on this android device
			throw new IOException("Unable to get shared/external cache directory");
		}

		return cacheDir;
	}

	private File getInternalCacheDirOrThrow() throws IOException
	{
		File cacheDir = null;
		//retry once if the first call returns null
		cacheDir = this.context.getCacheDir();
		if(cacheDir == null)
		{
			cacheDir = this.context.getCacheDir();
		}

		if(cacheDir == null)
		{
			//internal cache directory isn't available on this android device
			throw new IOException("Unable to get internal cache directory");
		}

		return cacheDir;
	}

	@Override
	public void init()
	{
		Tracer.traceInfo("Initializing FileSystem Cache...");
		// Only the external storage state is checked, even though the internal directory may be
		// chosen later; unless media is mounted read/write, the cache stays disabled.
		String externalStorageState = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(externalStorageState))
		{
			this.cacheDirectoryWriteable = true;
			this.cacheDirectoryReadable = true;
		}
		else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(externalStorageState))
		{
			this.cacheDirectoryWriteable = false;
			this.cacheDirectoryReadable = true;
		}
		else
		{
			this.cacheDirectoryWriteable = false;
			this.cacheDirectoryReadable = false;
		}

		if (!this.cacheDirectoryReadable || !this.cacheDirectoryWriteable)
		{
			this.initialized = false;
			Tracer.traceDebugC("Caching", "Cache is disabled.  Media not readable or writable.");
		}
		else
		{
			File cacheDir = null;

			try
			{
				// The internal cache directory is tried only when this call throws.
				cacheDir = getSharedCacheDirOrThrow();
			}
			catch(Exception ex)
			{
				Tracer.traceWarning("Unable to get external cache directory.  Will attempt internal storage...");
				try
				{
					//if external cache dir could not be retrieved by any means, attempt to use internal cache
					cacheDir = getInternalCacheDirOrThrow();
				}
				catch(Exception ex2)
				{
					//error. cache dirs unavailable
					CCCException cex = new CCCException("Failed to initialize FileSystemCache", ex);
					FileSystemInitializationException fex = createFileSystemInitializationEx(cex);
					Tracer.traceError(fex, "Internal and External Cache directory could not be created");
					this.initialized = false;
					return;
				}
			}

			//now we have a valid cache dir (external or internal)
			this.cacheDirectory = new File(cacheDir + "/" + this.name);
			this.cacheHeaderDirectory = new File(cacheDir +"/" + this.name + "/header");

			// Both directories are created before initialized is set to true.
			createCacheDirectory();
			createCacheHeaderDirectory();

			Tracer.traceDebugC("Caching", String.format("CacheDirectory set to [%s] with Read/Write permissions.",cacheDirectory.getAbsolutePath()));
			Tracer.traceDebugC("Caching", String.format("CacheHeaderDirectory set to [%s] with Read/Write permissions.",cacheHeaderDirectory.getAbsolutePath()));

			this.initialized = true;
		}
	}

	/*
	 * Returns the CacheFileDescriptors of all readable header files.
	 * Header files that cannot be read are removed.
	 */
	@Override
	public List<CacheFileDescriptor> getAllCacheFileDescriptors() throws Exception
	{
		if(!this.initialized)
		{
			return new ArrayList<>();
		}

		// Every entry in the header directory is treated as a descriptor whose key is its file
		// name with ".bin" removed; String.replace removes every occurrence.
		File[] cacheFiles = this.cacheHeaderDirectory.listFiles();
		List<CacheFileDescriptor> descriptors = new ArrayList<>();
		List<File> corruptFiles = new ArrayList<>();
		CCCJsonDeserializationException jsonEx = null;

		if(cacheFiles != null)
		{
			for(File file : cacheFiles)
			{
				String key = file.getName().replace(".bin", "");
				T descriptor = null;
				try
				{
					// getFileDescriptor reads the header file as a CacheFileDescriptor, and null
					// means the file was missing or unreadable.
					descriptor = getFileDescriptor(key);
					if(descriptor == null)
					{
						//this means that cache file could not be read
						corruptFiles.add(file);
					}
					else
					{
						// A stored object of another type is neither returned nor deleted.
						if(descriptor instanceof  CacheFileDescriptor)
						{
							descriptors.add((CacheFileDescriptor) descriptor);
						}
					}
				}
				catch(CCCJsonDeserializationException ex)
				{
					// Only the last deserialization exception is kept, as the cause of the
					// exception thrown below.
					jsonEx = ex;
					corruptFiles.add(file);
				}
			}

			//delete all corrupt files
			for(File file : corruptFiles)
			{
				// The header file itself is deleted, and the matching data file in cacheDirectory
				// stays in place.
				removeInternal(file.getName().replace(".bin", ""), file);
			}

			// The exception is thrown after the corrupt files are deleted, so the caller gets it
			// instead of the descriptors that did read; the count covers both null reads and
			// failed deserializations.
			if(jsonEx != null)
			{
				String multiMsgs = String.format("One or more CacheFileDescriptors failed to deserialize.\nTotal of %d corrupt files removed from system", corruptFiles.size());
				throw new CCCException(multiMsgs, jsonEx);
			}
		}

		return descriptors;
	}

	@Override
	public void putAsync(final String key, final T value, final AsyncFunction<Void, Void> successCb, final AsyncFunction<Void, Void> errorCb)
	{
		AsyncFunction<Void, Void> fun;
		fun = new AsyncFunction<Void, Void>()
		{

			@Override
			public Void onExecute(Void voidType)
			{
				// The boolean from put is dropped, so neither callback can tell a refused write
				// from a stored one.
				put(key, value);
				return  null;
			}

			@Override
			public void onSuccess(Void value)
			{
				// Callbacks are started through AsyncFuncExecutor with a null argument.
				AsyncFuncExecutor.invoke(null, successCb);
			}

			@Override
			public void onError(Throwable ex)
			{
				AsyncFuncExecutor.invoke(null, errorCb);
			}
		};

		AsyncFuncExecutor.invoke(null, fun);

	}

	@Override
	public void getAsync(final  String key, final  Class<?> type, final AsyncFunction<T, Void> successCb, final AsyncFunction<Void, Void> errorCb)
	{
		AsyncFunction<Void, T> fun;
		fun = new AsyncFunction<Void, T>()
		{
			// Holds the result of onExecute so onSuccess can forward it to successCb; a missing
			// key forwards null.
			T returnValue;
			@Override
			public T onExecute(Void voidType)
			{
				returnValue = get(type, key);
				return returnValue;
			}

			@Override
			public void onSuccess(T value)
			{
				AsyncFuncExecutor.invoke(returnValue, successCb);
			}

			@Override
			public void onError(Throwable ex)
			{
				AsyncFuncExecutor.invoke(null, errorCb);
			}
		};

		AsyncFuncExecutor.invoke(null, fun);
	}

	/**
	 * Gets all files in the cache directory
	 * @return the files in the cache directory, or an empty list
	 */
	@Override
	public List<File> getAllFiles()
	{
		if(!this.initialized)
		{
			return new ArrayList<>(0);
		}

		// The listing includes the header subdirectory, since it lives inside cacheDirectory.
		File[] cacheFiles = this.cacheDirectory.listFiles();

		if(cacheFiles != null && cacheFiles.length > 0)
		{
			final List<File> list = new ArrayList<>(cacheFiles.length);
			Collections.addAll(list, cacheFiles);
			return list;
		}
		else
		{
			return new ArrayList<>(0);
		}
	}

	/**
	 * This overridable hook supplies the object put writes as the descriptor when headers are
	 * enabled.
	 */
	protected CacheFileDescriptor createCacheFileDescriptor(String key)
	{
		return new CacheFileDescriptor(key);
	}

	/**
	 * Deletes children depth-first because File.delete does not remove a non-empty directory; only
	 * the result for the top-level file is returned.
	 */
	private boolean deleteRecursively(File file)
	{
		File[] children = file.listFiles();
		if (children != null)
		{
			for (File child : children)
			{
				deleteRecursively(child);
			}
		}
		return file.delete();
	}

	/**
	 * Returns false both when the file does not exist and when deletion does not succeed.
	 */
	private boolean removeInternal(String key, File cacheFile)
	{
		Tracer.traceDebugC("Caching", String.format("removeItem for key: %s", key));
		boolean result = false;
		if(cacheFile.exists())
		{
			result = cacheFile.delete();
		}

		Tracer.traceDebugC("Caching", String.format("File [%s] was %s", cacheFile.getAbsolutePath(), result ? "deleted successfully." : "not deleted."));
		return result;
	}

	/**
	 * M is independent of T, so the same path writes cached values and CacheFileDescriptor objects
	 * alike; byte[] goes out raw, and anything else goes through Serializer.serializeObject.
	 */
	private <M> boolean putInternal(String key, M cacheItem, File cacheFile)
	{
		Tracer.traceDebugC("Caching", String.format("put for key: %s", key));
		FileUtil.ensureDirectoryExists(cacheFile);
		if (cacheItem instanceof byte[])
		{
			return Serializer.serializeByteArray((byte[]) cacheItem, cacheFile.getAbsolutePath());
		}
		else
		{
			return Serializer.serializeObject(cacheItem, cacheFile.getAbsolutePath());
		}
	}

	/**
	 * Reads from cacheHeaderDirectory and returns T only through an unchecked cast;
	 * getAllCacheFileDescriptors checks the real type with instanceof.
	 */
	private T getFileDescriptor(String key)
	{
		if (!this.initialized)
		{
			return null;
		}

		File cacheFile = new File(cacheHeaderDirectory, String.format("%s.bin", key));

		Class type = CacheFileDescriptor.class;

		return getInternal(type, key, cacheFile);
	}

	/**
	 * A missing file gives null with a warning; byte[].class selects the raw byte reader, and any
	 * other class is passed to Serializer.deserializeObject as the target type.
	 */
	private <M> M getInternal(Class<?> type, String key, File cacheFile)
	{
		Tracer.traceInfo(String.format("getItem for key: %s", key));
		if (!cacheFile.exists())
		{
			Tracer.traceWarning("file doesn't exist '%s'", cacheFile.getAbsolutePath());
			return null;
		}

		M result;
		if(type == byte[].class)
		{
			 result = (M) Serializer.deserializeByteArray(cacheFile.getAbsolutePath());
		}
		else
		{
			result = (M) Serializer.deserializeObject(cacheFile.getAbsolutePath(), type);
		}

		if (result != null)
		{
			Tracer.traceInfo(String.format("cache file retrieved for key: %s at %s", key, cacheFile.getAbsolutePath()));
		}

		return result;
	}

	protected void createCacheHeaderDirectory()
	{
		// Directories are created only when missing.
		if(this.cacheHeaderDirectory != null && !this.cacheHeaderDirectory.exists())
		{
			this.cacheHeaderDirectory.mkdirs();
			Tracer.traceDebugC("Caching", String.format("created new cache header directory : %s",this.cacheHeaderDirectory.toString()));
		}
	}

	protected void createCacheDirectory()
	{
		if(this.cacheDirectory != null && !this.cacheDirectory.exists())
		{
			this.cacheDirectory.mkdirs();
			Tracer.traceDebugC("Caching", String.format("created new cache directory : %s",this.cacheDirectory.toString()));
		}
	}

	@Override
	public boolean isInitialized()
	{
		return initialized;
	}
}
