package com.jushuitan.api;

import cn.hutool.json.JSONUtil;

/**
 * Stand-in for the open API's Java SDK: the HTTP status and body of one answer.
 */
public class ApiResponse {

    private final int status;
    private final String body;

    public ApiResponse(int status, String body) {
        this.status = status;
        this.body = body;
    }

    /**
     * HTTP 200 with "code":0 in the body.
     */
    public boolean isSuccess() {
        return status == 200 && JSONUtil.isTypeJSONObject(body)
                && Integer.valueOf(0).equals(JSONUtil.parseObj(body).getInt("code"));
    }

    public String getBody() {
        return body;
    }
}
