/*
 * In-memory bitmap cache for Volley's ImageLoader, keyed by URL and bounded by a capacity counted
 * in kilobytes of pixel data. The getOrCreate factories can keep the cache in a retained fragment
 * stored under a tag on a FragmentHolder. A later call with the same holder and tag then returns
 * the same instance instead of building a new one. Capacity is given directly or as a fraction of
 * the runtime's maximum heap. Reads and writes lock on the underlying LRU cache.
 */
package o;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader.ImageCache;

public class MemoryImageCache implements ImageCache, CacheOwner {
	/**
	 * Accessed only while synchronized on itself, in put and getCached.
	 */
	private SizedLruCache<String, Bitmap> cache;
	/**
	 * Capacity in kilobytes, matching the units returned by sizeOf below.
	 */
	int maxSize;
	
	public MemoryImageCache(int size) {
		initCache(size);
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Static getOrCreate() factory methods
	
	public static MemoryImageCache getOrCreate(FragmentHolder holder, String tag, int size) {
		// With a null holder no fragment is involved, and a fresh cache is returned on every call.
		RetainedFragment retainedFragment = null;
		MemoryImageCache cache = null;
		if (holder != null) {
			retainedFragment = MemoryImageCache.findOrAddRetainedFragment(holder, tag);
			// A cache already stored on the fragment is reused as is, and the size argument is
			// ignored; a newly added fragment holds none yet.
			cache = (MemoryImageCache) retainedFragment.getCache();
		}
		if (cache == null) {
			cache = new MemoryImageCache(size);
			if (retainedFragment != null) {
				retainedFragment.setCache(cache);
			}
		}
		return cache;
	}
	
	public static MemoryImageCache getOrCreate(FragmentHolder holder, int size) {
		return getOrCreate(holder, "CGCache", size);
	}
	
	public static MemoryImageCache getOrCreate(FragmentHolder holder, float memCacheSizePercent) {
		int size = calculateCacheSize(memCacheSizePercent);
		return getOrCreate(holder, size);
	}
	
	public static MemoryImageCache getOrCreate(FragmentHolder holder) {
		// Defaults to a quarter of the maximum heap.
		return getOrCreate(holder, .25f);
	}
	
	///////////////////////////////////////////////////////////////////////////
	
	private void initCache(int size) {
		maxSize = size;
		cache = new SizedLruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // The cache size will be measured in kilobytes rather than
                // number of items.
                int bitmapSize = sizeOfBitmap(bitmap) / 1024;
                // Bitmaps under 1 KB still count as 1, e.g. 400 bytes / 1024 = 0 is counted as 1,
                // so every entry uses some capacity.
                return bitmapSize == 0 ? 1 : bitmapSize;
            }
            
            @Override
            protected void entryRemoved(boolean evicted, String key, Bitmap oldvalue, Bitmap newvalue) {
            	super.entryRemoved(evicted, key, oldvalue, newvalue);
            	VolleyLog.d("CGCache", "Memory cache entry removed - " + key);
            }
        };
	}
	
	public Bitmap getBitmap(String url) {
		return getCached(url);
	}
	
	public void putBitmap(String url, Bitmap bitmap) {
		put(url, bitmap);
	}
	
    public static int sizeOfBitmap(Bitmap bitmap) {
        // Row stride times row count gives the bytes of pixel data, e.g. 400 bytes per row × 300
        // rows = 120000 bytes.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
    
    public void put(String url, Bitmap bitmap) {
    	// A null url or bitmap is silently ignored, and nothing is cached.
    	if (url == null || bitmap == null){
    		return;
    	}
    	synchronized (cache) {
    		VolleyLog.d("CGCache", "Memory cache put - " + url);
    		cache.put(url, bitmap);
    	}
    }
    
    public Bitmap getCached(String url) {
    	if (url != null) {
    		synchronized (cache) {
    			final Bitmap memBitmap = cache.get(url);
    			if (memBitmap != null) {
    				VolleyLog.d("CGCache", "Memory cache hit - " + url);
    				return memBitmap;
    			}
    		}
    		// Reached only when the lookup found nothing; a null url skips both the lookup and the
    		// logging.
    		VolleyLog.d("CGCache", "Memory cache miss - " + url);
    	}
    	return null;
    }
	
	public static int calculateCacheSize(float sizePercent) {
        // Fractions outside 0.05 to 0.8 are rejected before any memory is read.
        if (sizePercent < 0.05f || sizePercent > 0.8f) {
            throw new IllegalArgumentException("setMemCacheSizePercent - percent must be "
                    + "between 0.05 and 0.8 (inclusive)");
        }
        long memoryClass = Runtime.getRuntime().maxMemory();
        // Returns kilobytes to match sizeOf, e.g. 0.25 of a 67108864-byte heap is 16777216 bytes,
        // or 16384.
        return Math.round(sizePercent * memoryClass / 1024);
	}
	
	private static RetainedFragment findOrAddRetainedFragment(FragmentHolder holder, String tag) {
		RetainedFragment fragment = (RetainedFragment) holder.findFragmentByTag(tag);
		// An existing fragment under the tag is reused; otherwise a new one is added and
		// committed.
		if (fragment != null) return fragment;
		fragment = new RetainedFragment();
		holder.getFragmentManager().add(fragment, tag).commit();
		return fragment;
	}
	
	public static class RetainedFragment extends BaseFragment {
		/**
		 * Held as Object; getOrCreate casts it back to MemoryImageCache.
		 */
		private Object cache;
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// A retained fragment survives recreation of its host activity, so the cache it holds
			// survives too.
			setRetainInstance(true);
		}
		
		public void setCache(Object obj) {
			this.cache = obj;
		}
		
		public Object getCache() {
			return cache;
		}
	}
}
