/*
 * Parses the API's JSON envelope and unwraps its data part into a bean, a list or a page. Each
 * unwrapping method returns null when the body is null or when code is missing or non-zero, so
 * callers must treat null as failure. toPage also copies the row collection from a named key of
 * data and converts it to the requested type.
 */
package com.elsalor.jushuitan.dto;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.elsalor.framework.core.util.BeanUtil;

import lombok.Data;

import java.util.List;

/**
 * 接口返回的根对象 {"code":0,"msg":"","data":{}}
 */
@Data
public class RootRes {
    private Integer code;
    private String msg;
    private Object data;

    public static RootRes to(String body) {
        return body == null ? null : JSONUtil.toBean(body, RootRes.class);
    }

    /**
     * body为空或code不为0时为null
     */
    private static Object data(String body) {
        RootRes res = to(body);
        // A missing code counts as failure, so a body of {"code":null,"data":{...}} yields null.
        return res == null || res.code == null || res.code != 0 ? null : res.data;
    }

    public static <T> T toBean(String body, Class<T> clazz) {
        Object data = data(body);
        return data == null ? null : BeanUtil.toBean(data, clazz);
    }

    public static <T> List<T> toList(String body, Class<T> clazz) {
        // Raw ListRes here, because the element type is applied afterwards by toList.
        ListRes<?> res = toBean(body, ListRes.class);
        return res == null ? null : res.toList(clazz);
    }

    public static <T> PageRes<T> toPage(String body, Class<T> clazz) {
        return toPage(body, clazz, "datas");
    }

    /**
     * @param key data中数据集合的键，如 orders、inventorys
     */
    @SuppressWarnings("unchecked")
    public static <T> PageRes<T> toPage(String body, Class<T> clazz, String key) {
        Object data = data(body);
        if (data == null) {
            return null;
        }
        PageRes<T> res = BeanUtil.toBean(data, PageRes.class);
        // data must be a JSONObject at this point, or the cast throws ClassCastException.
        res.setDatas(((JSONObject) data).get(key));
        res.setDataList(res.toList(clazz));
        return res;
    }
}
