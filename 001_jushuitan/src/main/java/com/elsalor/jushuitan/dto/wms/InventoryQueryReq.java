package com.elsalor.jushuitan.dto.wms;

import com.elsalor.jushuitan.dto.PageReq;

public class InventoryQueryReq extends PageReq {
    private Integer wmsCoId;
    /**
     * 多个同csv */
    private String skuIds;

    /**
     * wmsCoId stays null with this constructor.
     */
    public InventoryQueryReq(Integer pageIndex, String skuIds) {
        super(pageIndex);
        this.skuIds = skuIds;
    }

    public InventoryQueryReq(Integer pageIndex, Integer wmsCoId, String skuIds) {
        super(pageIndex);
        this.wmsCoId = wmsCoId;
        this.skuIds = skuIds;
    }

    /**
     * Queries by a begin/end window passed to PageReq; skuIds stays null here, so no sku filter is
     * set.
     */
    public InventoryQueryReq(Integer pageIndex, Integer wmsCoId, String begin, String end) {
        super(pageIndex, begin, end);
        this.wmsCoId = wmsCoId;
    }
}
