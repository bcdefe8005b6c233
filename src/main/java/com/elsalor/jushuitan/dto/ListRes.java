package com.elsalor.jushuitan.dto;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.elsalor.framework.core.util.BeanUtil;

import lombok.Data;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

@Data
public class ListRes<T> {
    // 当data为集合时，为通过json反序列化获取数据的中间体
    private Object datas;
    private List<T> dataList;

    /**
     * Converts datas to a list of clazz. For a collection, each non-null element is mapped; any
     * other non-null value becomes a one-element list, and null an empty one.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> toList(Class<T> clazz) {
        if (datas instanceof Collection) {
            Collection<Object> list = (Collection<Object>) datas;
            return list.stream().filter(Objects::nonNull).map(d -> BeanUtil.toBean(d, clazz)).collect(Collectors.toList());
        }
        return datas == null ? CollUtil.newArrayList() : CollUtil.toList(BeanUtil.toBean(datas, clazz));
    }

    public static ListRes to(String body) {
        return JSONUtil.toBean(body, ListRes.class);
    }
}
