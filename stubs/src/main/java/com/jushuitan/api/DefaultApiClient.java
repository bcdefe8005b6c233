/*
 * Adds token, timestamp in seconds, charset, version and biz to the app key, signs them with the
 * secret, and posts them as a form.
 */
package com.jushuitan.api;

import cn.hutool.core.io.IORuntimeException;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.jushuitan.api.exception.ApiException;
import com.jushuitan.api.util.ApiUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the open API's Java SDK: POSTs the signed UTF-8 form (app_key, access_token,
 * timestamp, charset, version, biz, sign) to the request's URL.
 */
public class DefaultApiClient implements ApiClient {

    @Override
    public ApiResponse execute(ApiRequest request, String accessToken) throws ApiException {
        Map<String, String> params = new HashMap<>();
        params.put("app_key", request.getAppKey());
        params.put("access_token", accessToken);
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("charset", "utf-8");
        params.put("version", "2");
        params.put("biz", request.getBiz());
        params.put("sign", ApiUtil.getSign(request.getAppSecret(), params));
        try (HttpResponse response = HttpRequest.post(request.getUrl()).form(new HashMap<>(params)).execute()) {
            return new ApiResponse(response.getStatus(), response.body());
        } catch (IORuntimeException e) {
            throw new ApiException(ApiException.CodeEnum.CONNECT_FAILED, e);
        }
    }
}
