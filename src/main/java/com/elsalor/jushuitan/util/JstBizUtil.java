/*
 * Serializes a request object or a list of them to JSON with snake_case property names, so wmsCoId
 * is written as wms_co_id and iIds as i_ids.
 */
package com.elsalor.jushuitan.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.PropertyNamingStrategy;
import com.alibaba.fastjson.serializer.SerializeConfig;

import java.util.List;

public class JstBizUtil {

    public static String toListBiz(List<?> reqs) {
        // A new SerializeConfig per call leaves fastjson's global config untouched.
        SerializeConfig config = new SerializeConfig();
        config.propertyNamingStrategy = PropertyNamingStrategy.SnakeCase;
        return JSON.toJSONString(reqs, config);
    }

    public static String toBiz(Object req) {
        SerializeConfig config = new SerializeConfig();
        config.propertyNamingStrategy = PropertyNamingStrategy.SnakeCase;
        return JSON.toJSONString(req, config);
    }

}
