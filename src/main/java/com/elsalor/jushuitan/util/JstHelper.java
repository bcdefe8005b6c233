/*
 * Encodes a string map as a URL-encoded form body for the token requests that JstHolder posts.
 */
package com.elsalor.jushuitan.util;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.StringJoiner;

public class JstHelper {

    /**
     * 参数拼接为UTF-8编码的表单请求体 a=1&b=2
     */
    public static String buildQuery(Map<String, String> params) throws IOException {
        StringJoiner query = new StringJoiner("&");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // URLEncoder turns spaces into + and throws NullPointerException on a null key or
            // value; pairs follow the map's iteration order.
            query.add(URLEncoder.encode(entry.getKey(), "UTF-8") + "=" + URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return query.toString();
    }
}
