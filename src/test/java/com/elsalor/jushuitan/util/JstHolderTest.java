/*
 * Integration tests of JstHolder's token cache. A Mockito spy on the bean counts calls to
 * accessToken and refreshToken while getToken works through the Redis keys JST_ACCESS_TOKEN and
 * JST_REFRESH_TOKEN. Three cases are covered: empty Redis fetches a new token and caches it, a
 * kept refresh token is used once the access key is gone, and a refused refresh falls back to a
 * new token. A token counts as accepted when a shop query made with it gives a non-null answer.
 */
package com.elsalor.jushuitan.util;

import com.elsalor.framework.core.holder.RedisHolder;
import com.elsalor.jushuitan.ProgramTest;
import com.elsalor.jushuitan.dto.JstToken;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.data.redis.core.RedisTemplate;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.*;

/**
 * The JstHolder bean, spied on to see which token call it makes, against the stand-in and Redis.
 */
class JstHolderTest extends ProgramTest {

    private RedisTemplate<String, Object> redis;
    private JstHolder holder;

    @BeforeEach
    void clearKeys() {
        redis = RedisHolder.getRedisTemplate();
        // Both keys are deleted before each test so that every case starts from empty Redis.
        redis.delete(Arrays.asList("JST_ACCESS_TOKEN", "JST_REFRESH_TOKEN"));
        holder = spy(JstHolder.getHolder());
    }

    private static boolean accepted(String accessToken) {
        // shopQuery yields null for a refused token, as the NEVER_ISSUED check shows, so non-null
        // means the token worked.
        return JstRequest.shopQuery(accessToken, 1, Collections.emptyList()) != null;
    }

    @Test
    void newAndRefreshedTokensAreAccepted() {
        assertTrue(accepted(holder.accessToken().getAccessToken()));
        assertTrue(accepted(holder.getAccessToken()));
        JstToken refreshed = holder.refreshToken("YOUR_REFRESH_TOKEN");
        assertTrue(accepted(refreshed.getAccessToken()));
        assertEquals("all", refreshed.getScope());
        // A refresh token that was never issued gives null rather than an exception.
        assertNull(holder.refreshToken("NEVER_ISSUED"));
        assertFalse(accepted("NEVER_ISSUED"));
    }

    @Test
    void emptyRedisAsksForANewTokenAndCachesIt() {
        JstToken token = holder.getToken();
        assertTrue(accepted(token.getAccessToken()));
        assertEquals(token, redis.opsForValue().get("JST_ACCESS_TOKEN"));
        assertEquals(token.getRefreshToken(), redis.opsForValue().get("JST_REFRESH_TOKEN"));
        long ttl = redis.getExpire("JST_REFRESH_TOKEN");
        // The refresh key's TTL must lie within 60 seconds below expiresIn. For example, expiresIn
        // 3600 allows 3541 to 3600, leaving room for the time spent before this check.
        assertTrue(ttl > token.getExpiresIn() - 60 && ttl <= token.getExpiresIn(), "ttl " + ttl);

        // The second getToken is served from Redis, so accessToken has still been called only once
        // and refreshToken never.
        assertEquals(token, holder.getToken());
        verify(holder, times(1)).accessToken();
        verify(holder, never()).refreshToken(any());
    }

    @Test
    void aKeptRefreshTokenRefreshes() {
        JstToken first = holder.getToken();
        // Removing only the access key leaves the refresh key in place, which makes getToken
        // refresh instead of asking for a new token.
        redis.delete("JST_ACCESS_TOKEN");
        JstToken refreshed = holder.getToken();
        verify(holder).refreshToken(first.getRefreshToken());
        verify(holder, times(1)).accessToken();
        assertNotEquals(first.getAccessToken(), refreshed.getAccessToken());
        assertTrue(accepted(refreshed.getAccessToken()));
        assertEquals(refreshed, redis.opsForValue().get("JST_ACCESS_TOKEN"));
    }

    @Test
    void aRefusedRefreshFallsBackToANewToken() {
        // A refresh token the server never issued makes the refresh fail, and getToken then falls
        // back to accessToken.
        redis.opsForValue().set("JST_REFRESH_TOKEN", "NEVER_ISSUED");
        JstToken token = holder.getToken();
        verify(holder).refreshToken("NEVER_ISSUED");
        verify(holder).accessToken();
        assertTrue(accepted(token.getAccessToken()));
    }
}
