package com.jushuitan.api.util;

import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.digest.DigestUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the open API's Java SDK: the request sign.
 */
public class ApiUtil {

    /**
     * Lowercase hex MD5 of the app secret followed by each non-empty parameter but sign, as key
     * then value, keys in ascending order.
     */
    public static String getSign(String appSecret, Map<String, String> params) {
        StringBuilder text = new StringBuilder(appSecret);
        new TreeMap<>(params).forEach((key, value) -> {
            if (!"sign".equals(key) && StrUtil.isNotEmpty(value)) {
                text.append(key).append(value);
            }
        });
        return DigestUtil.md5Hex(text.toString());
    }
}
