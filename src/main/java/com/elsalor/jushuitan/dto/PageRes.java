/*
 * Holds one page of a paged JSON response: paging metadata plus datas, the raw payload. to parses
 * a body into an untyped PageRes, hasNextPage tells the caller whether to request another page,
 * and toList turns datas into typed beans.
 */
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
public class PageRes<T> {
    private String requestId;
    private String pageIndex;
    private Boolean hasNext;
    private String dataCount;
    private String pageCount;
    // 当data为集合时，为通过json反序列化获取数据的中间体
    private Object datas;
    private List<T> dataList;

    public boolean hasNextPage() {
        // An absent hasNext counts as the last page and avoids an unboxing NullPointerException.
        return hasNext != null && hasNext;
    }

    /**
     * Same conversion as ListRes.toList: null elements are dropped, a single object becomes a
     * one-element list, and null an empty one.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> toList(Class<T> clazz) {
        if (datas instanceof Collection) {
            Collection<Object> list = (Collection<Object>) datas;
            return list.stream().filter(Objects::nonNull).map(d -> BeanUtil.toBean(d, clazz)).collect(Collectors.toList());
        }
        return datas == null ? CollUtil.newArrayList() : CollUtil.toList(BeanUtil.toBean(datas, clazz));
    }

    /**
     * T cannot be known at parse time, so items are converted later through toList.
     */
    public static PageRes to(String body) {
        return JSONUtil.toBean(body, PageRes.class);
    }
}
