/*
 * Carries a paged SKU lookup: the page index goes to PageReq and the SKU codes are kept in one
 * string.
 */
package com.elsalor.jushuitan.dto.goods;

import com.elsalor.jushuitan.dto.PageReq;
import lombok.Getter;
import lombok.Setter;

/**
 * sku查询请求
 */
@Getter
@Setter
public class SkuQueryReq extends PageReq {

    /**
     * Several SKU codes held in a single string.
     */
    private String skuIds;

    /**
     * @param pageIndex 第几页
     * @param skuIds sku的多个编码
     */
    public SkuQueryReq(Integer pageIndex, String skuIds) {
        super(pageIndex);
        this.skuIds = skuIds;
    }
}
