/*
 * Wraps Android's LruCache so that each value is stored in a CacheItem with creation, update and
 * expiry timestamps. Without a sizeOf override, maxSize counts entries, and the least recently
 * used entry is evicted once that count is exceeded.
 */
package io.brarilio.exchange.util;

import android.support.annotation.NonNull;
import android.util.LruCache;

import java.util.Date;

public class MemCache<K, V> {

    private final LruCache<K, CacheItem<K, V>> lruCache;
    /**
     * Default lifetime in milliseconds: 5 × 24 × 60 × 60 × 1000 = 432,000,000, i.e. five days.
     */
    private long defaultDuring = 5L * 24 * 60 * 60 * 1000;

    public MemCache(int maxSize) {
        lruCache = new LruCache<>(maxSize);
    }

    public MemCache(int maxSize, long defaultDuring) {
        this(maxSize);
        this.defaultDuring = defaultDuring;
    }

    public V get(@NonNull K key) {
        CacheItem<K, V> item = lruCache.get(key);
        return item == null ? null : item.getValue();
    }

    public V put(@NonNull K key, @NonNull V value, long during) {
        if (during < 0) {
            throw new IllegalArgumentException("during should >= 0");
        }
        // Expiry is the current time plus during. A replaced entry keeps its original creation
        // time while its other timestamps restart, and the previous value is returned.
        long currentTime = new Date().getTime();
        CacheItem<K, V> item = new CacheItem<>(key, value, currentTime, currentTime, currentTime + during);
        CacheItem<K, V> oldItem = lruCache.put(key, item);
        if (oldItem != null) {
            item.setCreateTime(oldItem.getCreateTime());
            return oldItem.getValue();
        }
        return null;
    }

    // in millisecond
    public V put(@NonNull K key, @NonNull V value) {
        return put(key, value, defaultDuring);
    }

    public V remove(@NonNull K key) {
        CacheItem<K, V> item = lruCache.remove(key);
        if (item == null) {
            return null;
        }
        return item.getValue();
    }
}
