/*
 * Obtains Jushuitan open-platform tokens and calls its API with a configured app key and secret.
 * getToken caches the token in Redis under JST_ACCESS_TOKEN and the refresh token under
 * JST_REFRESH_TOKEN. When a refresh token is stored it tries refreshToken first, and otherwise it
 * calls accessToken. Both token calls POST a signed form and parse the reply into JstToken. query
 * sends a signed ApiRequest and returns the body only on success.
 */
package com.elsalor.jushuitan.util;

import cn.hutool.core.util.RandomUtil;
import cn.hutool.http.HttpUtil;

import com.elsalor.framework.core.holder.RedisHolder;
import com.elsalor.framework.core.holder.SpringHolder;
import com.elsalor.jushuitan.dto.JstToken;
import com.elsalor.jushuitan.dto.RootRes;
import com.jushuitan.api.ApiClient;
import com.jushuitan.api.ApiRequest;
import com.jushuitan.api.ApiResponse;
import com.jushuitan.api.DefaultApiClient;
import com.jushuitan.api.exception.ApiException;
import com.jushuitan.api.util.ApiUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.stereotype.Component;

/**
 * 聚水潭holder
 */
@Component("JstHolder")
public class JstHolder {

    private static final Logger log = LoggerFactory.getLogger(JstHolder.class);

    @Value("${jushuitan.appKey:}")
    private String appKey;
    @Value("${jushuitan.appSecret:}")
    private String appSecret;

    private static JstHolder holder = null;

    /**
     * Fetched from Spring by bean name on the first call and reused afterwards, so the context
     * must be started before any static caller uses it.
     */
    public static JstHolder getHolder() {
        return holder == null ? (holder = SpringHolder.getBean("JstHolder")) : holder;
    }

    /**
     * accessToken --> 主要optional使用
     *
     * @return 请求过token
     */
    public String getAccessToken() {
        // Calls accessToken directly, so each call requests a new init token and bypasses the
        // Redis cache that getToken uses.
        JstToken jstToken = accessToken();
        return jstToken == null ? null : jstToken.getAccessToken();
    }

    /**
     * access_token 获取 --> code获取后使用刷新token获取 access_token
     * <p>
     * token 过期的时候使用刷新token刷新 access_token 期间存在token 为空的情况需要重新请求获取一个
     *
     * @return 请求过token
     */
    public JstToken getToken() {
        ValueOperations<String, Object> ops = RedisHolder.getRedisTemplate().opsForValue();
        // Whether a refresh token is stored selects the path: none means start from an init token,
        // otherwise try refreshing first.
        Object refreshToken = ops.get("JST_REFRESH_TOKEN");
        if (refreshToken == null) {
            return RedisHolder.getIfNullSet("JST_ACCESS_TOKEN", 86400, () -> {
                JstToken token = accessToken();
                if (token != null) {
                    // Saves the refresh token for expiresIn seconds, so later getToken calls take
                    // the refresh branch until that key expires.
                    ops.set("JST_REFRESH_TOKEN", token.getRefreshToken(), token.getExpiresIn(), TimeUnit.SECONDS);
                }
                return token;
            });
        } else {
            return RedisHolder.getIfNullSet("JST_ACCESS_TOKEN", 86400, () -> {
                JstToken token = refreshToken(refreshToken.toString());
                // A null refresh result falls back to a new init token, and this branch does not
                // update JST_REFRESH_TOKEN.
                return token == null ? accessToken() : token;
            });
        }
    }

    /**
     * 请求接口
     *
     * @param accessToken 请求token
     * @param url         请求url
     * @param biz         请求参数
     * @return 请求结果
     */
    public String query(String accessToken, String url, String biz) {
        return query(accessToken, url, biz, appKey, appSecret);
    }

    /**
     * 请求接口
     *
     * @param accessToken 请求token
     * @param url         请求url
     * @param biz         请求参数
     * @return 请求结果
     */
    public static String query(String accessToken, String url, String biz, String appKey, String appSecret) {
        // Signs with the key and secret passed in. Errors from execute are logged and return null
        // rather than propagating.
        ApiClient client = new DefaultApiClient();
        ApiRequest request = new ApiRequest.Builder(url, appKey, appSecret).biz(biz).build();
        try {
            ApiResponse response = client.execute(request, accessToken);
            // Prints the success flag and body to standard output on every call, in addition to
            // the logger.
            System.out.println("is success: " + response.isSuccess());
            System.out.println("body: " + response.getBody());
            if (!response.isSuccess()) {
                log.error("接口返回错误!body={}", response.getBody());
            } else {
                return response.getBody();
            }
        } catch (ApiException e) {
            log.error("请求接口错误!", e);
            error(e);
        } catch (Exception e) {
            log.error("请求接口其他错误!", e);
        }
        return null;
    }

    /**
     * 获取刷新密钥
     */
    public JstToken accessToken() {
        return accessToken(this.appKey, this.appSecret);
    }

    /**
     * 获取刷新密钥
     */
    public static JstToken accessToken(String appKey, String appSecret) {
        Map<String, String> params = new HashMap<>();
        params.put("app_key", appKey);
        params.put("grant_type", "authorization_code");
        // The timestamp is in whole seconds: 1234567 ms becomes 1234.
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000l));
        params.put("code", RandomUtil.randomString(6));
        params.put("charset", "utf-8");
        // The signature covers every parameter put so far; sign is added afterwards, so it is not
        // part of the signed set.
        String sign = ApiUtil.getSign(appSecret, params);
        params.put("sign", sign);
        String url = "https://openapi.jushuitan.com/openWeb/auth/getInitToken";
        String query = null;
        try {
            // If encoding fails the error is only logged, and the POST below still runs with a
            // null body.
            query = JstHelper.buildQuery(params);
        } catch (IOException e) {
            log.error("获取刷新密钥错误!", e);
        }
        String result = HttpUtil.post(url, query);
        return RootRes.toBean(result, JstToken.class);
    }

    /**
     * 刷新code获取access_token
     *
     * @param refreshToken 刷新的key
     */
    public JstToken refreshToken(String refreshToken) {
        // Builds the same signed form as accessToken, but with grant_type refresh_token, the given
        // refresh token and scope all, and no code parameter.
        Map<String, String> params = new HashMap<>();
        params.put("app_key", appKey);
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000l));
        params.put("grant_type", "refresh_token");
        params.put("charset", "utf-8");
        params.put("refresh_token", refreshToken);
        params.put("scope", "all");
        String sign = ApiUtil.getSign(appSecret, params);
        params.put("sign", sign);
        String url = "https://openapi.jushuitan.com/openWeb/auth/refreshToken";
        String query = null;
        try {
            query = JstHelper.buildQuery(params);
        } catch (IOException e) {
            log.error("获取刷新密钥错误!", e);
        }
        String result = HttpUtil.post(url, query);
        return RootRes.toBean(result, JstToken.class);
    }

    public static void error(ApiException e) {
        switch (e.getCodeEnum()) {
            default:
                return;
        }
    }
}
