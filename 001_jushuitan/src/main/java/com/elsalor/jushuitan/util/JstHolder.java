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

import org.springframework.data.redis.core.ValueOperations;
import org.springframework.stereotype.Component;

/**
 * getHolder looks this bean up by this exact name.
 */
@Component("JstTokenHolder")
public class JstHolder {
    /**
     * Shared by every call. appKey and appSecret also sign the token requests.
     */
    public static String appKey = "YOUR_APP_KEY"; //开发秘钥
    public static String appSecret = "YOUR_APP_SECRET"; //开发秘钥
    public static String accessToken = "YOUR_ACCESS_TOKEN"; //用户令牌
    private static JstHolder holder = null;

    /**
     * Fetched from the Spring context on the first call, then kept in the static field.
     */
    public static JstHolder getHolder() {
        return holder == null ? (holder = SpringHolder.getBean("JstTokenHolder")) : holder;
    }

    public String getAccessToken() {
        JstToken jstToken = getToken();
        return jstToken.getAccessToken();
    }

    /**
     * The access token is cached under JST_ACCESS_TOKEN with 86400 seconds (60*60*24). The refresh
     * token is kept under JST_REFRESH_TOKEN.
     */
    public JstToken getToken() {
        ValueOperations<String, Object> ops = RedisHolder.getRedisTemplate().opsForValue();
        Object refreshToken = ops.get("JST_REFRESH_TOKEN");
        // With no stored refresh token, a new token is requested and its refresh token is stored
        // for expiresIn seconds.
        if (refreshToken == null) {
            return RedisHolder.getIfNullSet("JST_ACCESS_TOKEN", 60 * 60 * 24, () -> {
                JstToken token = accessToken();
                ops.set("JST_REFRESH_TOKEN", token.getRefreshToken(), token.getExpiresIn().intValue(), TimeUnit.SECONDS);
                return token;
            });
        }
        return RedisHolder.getIfNullSet("JST_ACCESS_TOKEN", 60 * 60 * 24, () -> {
            JstToken token = refreshToken(refreshToken.toString());
            // A null refresh result falls back to requesting a new token.
            return token == null ? accessToken() : token;
        });
    }

    /**
     * Returns the body only on success; any failure or exception gives null, so callers must
     * handle null. Status and body are printed to stdout.
     */
    public static String query(String accessToken, String url, String biz) {
        ApiClient client = new DefaultApiClient();
        ApiRequest request = new ApiRequest.Builder(url, appKey, appSecret)
                .biz(biz)
                .build();
        try {
            ApiResponse response = client.execute(request, accessToken);
            System.out.println("is success: " + response.isSuccess());
            System.out.println("body: " + response.getBody());
            if (response.isSuccess()) {
                return response.getBody();
            }
        } catch (ApiException e) {
            // error returns for every code, so the exception goes no further.
            error(e);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 使用授权码换取access_token入口接口
     * 出参 @see {@link JstToken}
     */
    public static JstToken accessToken() {
        Map<String, String> params = new HashMap<>();
        params.put("app_key", appKey); // 开发秘钥
        params.put("grant_type", "authorization_code"); // 固定值
        // The millisecond clock divided by 1000 and truncated, giving seconds.
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000)); // 时间戳（秒）
        params.put("code", RandomUtil.randomString(6)); // 授权码
        params.put("charset", "utf-8"); // 可选，字符集：UTF-8、GBK等

        // The sign covers only the parameters put before this line, so every parameter must be
        // added first. The sign itself is added afterwards.
        String sign = ApiUtil.getSign(appSecret, params);
        params.put("sign", sign);

        String url = "https://openapi.jushuitan.com/openWeb/auth/getInitToken";
        String query = null;
        try {
            query = JstHelper.buildQuery(params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String result = HttpUtil.post(url, query);
        return RootRes.toBean(result, JstToken.class);
    }

    /**
     * 使用刷新码refresh_token，刷新access_token接口
     * 出参 @see {@link JstToken}
     */
    public static JstToken refreshToken(String refreshToken) {
        Map<String, String> params = new HashMap<>();
        params.put("app_key", appKey); // 开发秘钥：console中查看
        // Seconds, as in accessToken.
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000)); // 时间戳（秒）
        params.put("grant_type", "refresh_token"); // 固定值
        params.put("charset", "utf-8"); // 可选，字符集：UTF-8、GBK等
        params.put("refresh_token", refreshToken); // 刷新凭据
        params.put("scope", "all"); // 授权权限，默认all（注意：这里固定要传对应的权限：all）

        // As in accessToken, all parameters must be in the map before signing.
        String sign = ApiUtil.getSign(appSecret, params);
        params.put("sign", sign);

        String url = "https://openapi.jushuitan.com/openWeb/auth/refreshToken";
        String query = null;
        try {
            query = JstHelper.buildQuery(params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String result = HttpUtil.post(url, query);
        return RootRes.toBean(result, JstToken.class);
    }

    /**
     * Per-code hook. The switch has only a default branch.
     */
    public static void error(ApiException e) {
        switch (e.getCodeEnum()) {
            default:
                return;
        }
    }
}
