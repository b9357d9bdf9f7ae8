/*
 * Stores one cached key and value with creation, update and expiry times as longs. Only the
 * creation time can change after construction.
 */
package io.brarilio.exchange.util;

/**
 * One entry of MemCache with its times.
 */
public class CacheItem<K, V> {
    private K key;
    private V value;
    private long createTime;
    private long updateTime;
    /**
     * expireTime is stored as given; nothing in this class compares it with a clock.
     */
    private long expireTime;

    public CacheItem(K key, V value, long createTime, long updateTime, long expireTime) {
        this.key = key;
        this.value = value;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.expireTime = expireTime;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
