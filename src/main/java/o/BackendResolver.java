/*
 * Looks up transport backends by name, building each one on its first request and caching it for
 * later calls. read checks the cache, then asks BackendDiscovery for a factory. Discovery reads
 * the meta-data of the TransportBackendDiscovery service once, maps each listed backend name to a
 * factory class, and creates that class by reflection. The factory then builds the backend from
 * the context that CreationContextFactory makes for the name, and a backend is cached only when a
 * factory was found.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SingletonScope
class BackendResolver implements BackendRegistry {

  /**
   * Holds every backend built so far, keyed by name; it is touched only inside read's lock.
   */
  private final Map<String, TransportBackend> instanceCache = new HashMap<>();

  private final BackendDiscovery discovery;
  private final CreationContextFactory factory;

  /**
   * Takes a ready discovery object; the injected constructor below builds one from the application
   * context.
   */
  BackendResolver(BackendDiscovery discovery, CreationContextFactory factory) {
    this.discovery = discovery;
    this.factory = factory;
  }

  @Inject
  BackendResolver(Context applicationContext, CreationContextFactory factory) {
    this(new BackendDiscovery(applicationContext), factory);
  }

  /**
   * Get the desired backend.
   *
   * @param name the desired backend
   * @return the backend, or {@code null} if it is not available
   */
  @Override
  public TransportBackend read(String name) {
    // The lock covers both the cache and discovery's lazy meta-data load, so concurrent first
    // calls for one name build only one backend.
    synchronized (this) {
      if (!instanceCache.containsKey(name)) {
        BackendFactory factory = discovery.createBackendFactory(name);
        // A missing factory is not cached, so a later call for the same name repeats the lookup.
        if (factory == null) {
          return null;
        }
        TransportBackend newBackend =
                factory.create(this.factory.MediaBrowserCompat$CustomActionResultReceiver(name));
        instanceCache.put(name, newBackend);
        return newBackend;
      }
      return instanceCache.get(name);
    }
  }

  /** Class that's responsible for discovering backend providers. */
  static class BackendDiscovery {

    private Map<String, String> metadataCache = null;

    private final Context context;

    BackendDiscovery(Context applicationContext) {
      this.context = applicationContext;
    }

    /**
     * Returns factory for the backend or <code>null</code> if it doesn't exist.
     *
     * @param name the desired backend
     * @return the backend
     */
    BackendFactory createBackendFactory(String name) {
      String providerClassName = getMetadataMap().get(name);
      if (providerClassName == null) {
        return null;
      }
      // A class that loads but is not a BackendFactory makes asSubclass throw ClassCastException,
      // which is not caught here.
      try {
        return Class.forName(providerClassName)
                .asSubclass(BackendFactory.class)
                .getDeclaredConstructor()
                .newInstance();
      } catch (ClassNotFoundException
               | IllegalAccessException
               | InstantiationException
               | NoSuchMethodException
               | InvocationTargetException e) {
        return null;
      }
    }

    private Map<String, String> getMetadataMap() {
      // Loaded once; an empty result is cached too, so a failed meta-data read is not retried.
      if (metadataCache == null) {
        metadataCache = loadBackendMap(context);
      }
      return metadataCache;
    }

    private Map<String, String> loadBackendMap(Context applicationContext) {
      Bundle metadata = readServiceMetadata(applicationContext);
      if (metadata == null) {
        return Collections.emptyMap();
      }

      Map<String, String> map = new HashMap<>();
      for (String key : metadata.keySet()) {
        Object value = metadata.get(key);
        // For key backend:X with value "a, b,", the split keeps the trailing empty piece. Trimming
        // gives a, b and an empty string, which is skipped, so a and b both map to class X. A name
        // listed under two keys keeps whichever key is visited last.
        if (value instanceof String && key.startsWith("backend:")) {
          String backendName = key.substring("backend:".length());
          String[] names = ((String) value).split(",", -1);
          for (String name : names) {
            name = name.trim();
            if (!name.isEmpty()) {
              map.put(name, backendName);
            }
          }
        }
      }
      return map;
    }

    private static Bundle readServiceMetadata(Context applicationContext) {
      try {
        PackageManager pm = applicationContext.getPackageManager();
        if (pm == null) {
          return null;
        }

        ServiceInfo service =
                pm.getServiceInfo(
                        new ComponentName(applicationContext, TransportBackendDiscovery.class),
                        PackageManager.GET_META_DATA);

        if (service == null) {
          return null;
        }
        return service.metaData;
      } catch (PackageManager.NameNotFoundException e) {
        return null;
      }
    }
  }
}
