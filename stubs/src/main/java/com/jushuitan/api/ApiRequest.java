/*
 * Immutable holder of one call's URL, app key, secret and biz JSON, built through Builder.
 */
package com.jushuitan.api;

/**
 * Stand-in for the open API's Java SDK: one call's URL, app keys and biz JSON.
 */
public class ApiRequest {

    private final String url;
    private final String appKey;
    private final String appSecret;
    private final String biz;

    private ApiRequest(Builder builder) {
        this.url = builder.url;
        this.appKey = builder.appKey;
        this.appSecret = builder.appSecret;
        this.biz = builder.biz;
    }

    public String getUrl() {
        return url;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getBiz() {
        return biz;
    }

    public static class Builder {
        private final String url;
        private final String appKey;
        private final String appSecret;
        private String biz;

        public Builder(String url, String appKey, String appSecret) {
            this.url = url;
            this.appKey = appKey;
            this.appSecret = appSecret;
        }

        public Builder biz(String biz) {
            this.biz = biz;
            return this;
        }

        public ApiRequest build() {
            return new ApiRequest(this);
        }
    }
}
