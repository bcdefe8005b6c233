package com.elsalor.jushuitan.util;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.TypeUtil;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Builds the biz JSON string by reflection from an object's non-null fields, with names in
 * snake_case.
 */
public class JstBizUtil {
    /**
     * Quoted using toString; this test uses the declared field type.
     */
    private static final List<Class<?>> specTypes = CollUtil.toList(String.class, Date.class);
    /**
     * Written unquoted. This test uses the runtime class, so primitive fields boxed by reflection
     * also count.
     */
    private static final List<Class<?>> baseTypes = CollUtil.toList(Boolean.class, Integer.class, Long.class, BigDecimal.class);

    public static String toBiz(Object req) {
        Class<?> clazz = req.getClass();
        StringBuilder buffer = new StringBuilder();
        for (Field field : ReflectUtil.getFields(clazz)) {
            Class<?> fClass = TypeUtil.getClass(field);
            Object value = ReflectUtil.getFieldValue(req, field);
            // Null fields are left out rather than written as null.
            if (value != null) {
                // e.g. soId "5555" gives "so_id":"5555", and isConfirm true gives
                // "is_confirm":true.
                String name = StrUtil.toUnderlineCase(field.getName());
                buffer.append("\"").append(name).append("\":");
                if (specTypes.contains(fClass)) {
                    value = "\"" + value + "\"";
                } else if (!baseTypes.contains(value.getClass())) {
                    // Only fields declared exactly as List become arrays. Any other type is
                    // rendered as a nested object.
                    if (fClass == List.class) {
                        StringBuilder child = new StringBuilder();
                        for (Object val : (List<?>) value) {
                            if (specTypes.contains(val.getClass())) {
                                child.append("\"").append(val).append("\",");
                            } else if (baseTypes.contains(val.getClass())) {
                                child.append(val).append(",");
                            } else {
                                child.append(toBiz(val));
                            }
                        }
                        // Drops the comma after the last element, so an empty list yields [].
                        if (child.length() > 0 && child.charAt(child.length() - 1) == ',') {
                            child.deleteCharAt(child.length() - 1);
                        }
                        child.insert(0, "[").append("]");
                        value = child.toString();
                    } else {
                        value = toBiz(value);
                    }
                }
                buffer.append(value).append(",");
            }
        }
        // An object with no non-null fields yields {}.
        if (buffer.length() > 0 && buffer.charAt(buffer.length() - 1) == ',') {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        return buffer.insert(0, "{").append("}").toString();
    }
}
