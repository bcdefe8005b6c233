package com.jushuitan.api;

import com.jushuitan.api.exception.ApiException;

/**
 * Stand-in for the open API's Java SDK (not served by Maven Central), written from this
 * project's calls: the client that sends a request with an access token.
 */
public interface ApiClient {

    ApiResponse execute(ApiRequest request, String accessToken) throws ApiException;
}
