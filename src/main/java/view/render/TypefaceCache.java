/*
 * Keeps one process-wide cache of up to 20 LottieComposition entries by string key, dropping the
 * least recently used entry when full.
 */
package view.render;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public class TypefaceCache {
    private final LruCache<String, LottieComposition> cache = new LruCache<>(20);
    private static final TypefaceCache instance = new TypefaceCache();
    
    TypefaceCache() {}
    
    public static TypefaceCache getInstance() {
        return instance;
    }
    
    public LottieComposition get(String key) {
        // A null key gives null, the same result as a miss.
        if (key == null) {
            return null;
        }
        return cache.get(key);
    }
    
    public void put(String key, LottieComposition entry) {
        // A put with a null key is ignored.
        if (key == null) {
            return;
        }
        cache.put(key, entry);
    }
}
