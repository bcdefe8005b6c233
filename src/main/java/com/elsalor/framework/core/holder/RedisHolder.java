/*
 * Read-through cache over the Spring bean named redisTemplate: getIfNullSet returns the stored
 * value, or else computes one, stores it with a TTL in seconds, and returns it.
 */
package com.elsalor.framework.core.holder;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ValueOperations;

/**
 * redis holder
 */
public class RedisHolder {

    public static RedisTemplate<String, Object> getRedisTemplate() {
        return SpringHolder.getBean("redisTemplate");
    }

    /**
     * 取缓存值，为空时取supplier的结果并缓存seconds秒（结果为空不缓存）
     */
    @SuppressWarnings("unchecked")
    public static <T> T getIfNullSet(String key, long seconds, Supplier<T> supplier) {
        ValueOperations<String, Object> ops = getRedisTemplate().opsForValue();
        // The cast is unchecked, so a value of another type fails only where the caller uses it as
        // T.
        T value = (T) ops.get(key);
        if (value == null) {
            value = supplier.get();
            // The read and the write are separate calls, so concurrent misses may each run the
            // supplier; null results are never stored.
            if (value != null) {
                ops.set(key, value, seconds, TimeUnit.SECONDS);
            }
        }
        return value;
    }
}
