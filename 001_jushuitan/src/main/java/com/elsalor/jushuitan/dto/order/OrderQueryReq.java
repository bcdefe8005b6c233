package com.elsalor.jushuitan.dto.order;

import com.elsalor.jushuitan.dto.PageReq;

import java.util.List;

public class OrderQueryReq extends PageReq {
    private Integer shopId;
    private Boolean isOfflineShop;
    private List<String> soIds;
    private String status;

    /**
     * Protected, so only subclasses and classes in this package can construct it; these fields
     * have no accessors here.
     */
    protected OrderQueryReq(Integer pageIndex, String modifiedBegin, String modifiedEnd,
            Integer shopId, Boolean isOfflineShop, List<String> soIds, String status) {
        super(pageIndex, modifiedBegin, modifiedEnd);
        this.shopId = shopId;
        this.isOfflineShop = isOfflineShop;
        this.soIds = soIds;
        this.status = status;
    }
}
