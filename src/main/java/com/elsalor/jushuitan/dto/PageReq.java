/*
 * Holds the paging and filter values for a paged query and turns them into a JSON business string
 * with toBiz. Each constructor sets pageIndex plus one optional filter, either order ids or a
 * modified-time range. pageSize stays 30 and dateType stays 0 unless a constructor sets them.
 */
package com.elsalor.jushuitan.dto;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class PageReq {
    private Integer pageIndex;
    private Integer pageSize = 30;
    private Integer dateType = 0;
    private List<String> soIds;
    /**
     * This format applies only when fastjson serializes the bean; toBiz formats the dates itself.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date modifiedBegin;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date modifiedEnd;

    public PageReq(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public PageReq(Integer pageIndex, Integer pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public PageReq(Integer pageIndex, Integer pageSize, List<String> soIds) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.soIds = soIds;
    }

    public PageReq(Integer pageIndex, List<String> soIds) {
        this.pageIndex = pageIndex;
        this.soIds = soIds;
    }

    public PageReq(Integer pageIndex, Date modifiedBegin, Date modifiedEnd) {
        this.pageIndex = pageIndex;
        this.modifiedBegin = modifiedBegin;
        this.modifiedEnd = modifiedEnd;
    }

    public PageReq(Integer pageIndex, String modifiedBegin, String modifiedEnd) {
        this.pageIndex = pageIndex;
        // Hutool guesses the input layout, and toBiz always writes the dates back as "yyyy-MM-dd
        // HH:mm:ss".
        this.modifiedBegin = DateUtil.parse(modifiedBegin);
        this.modifiedEnd = DateUtil.parse(modifiedEnd);
    }

    public String toBiz() {
        // The brace is left open so optional fields can be added with leading commas; for example,
        // pageIndex 1 with defaults ends as {"page_index":1,"page_size":30,"date_type":0}.
        String biz = "{\"page_index\":{},\"page_size\":{},\"date_type\":{}";
        biz = StrUtil.format(biz, pageIndex, pageSize, dateType);
        if (soIds != null) {
            // Only null is skipped, so an empty list still emits "so_ids":[].
            biz += ",\"so_ids\":" + JSONUtil.toJsonStr(soIds);
        }
        if (modifiedBegin != null) {
            biz += ",\"modified_begin\":" + "\"" + DateUtil.formatDateTime(modifiedBegin) + "\"";
        }
        if (modifiedEnd != null) {
            biz += ",\"modified_end\":" + "\"" + DateUtil.formatDateTime(modifiedEnd) + "\"";
        }
        biz += "}";
        return biz;
    }
}
