package com.elsalor.jushuitan.dto.purchase;

import com.elsalor.jushuitan.dto.PageReq;

import java.util.List;

public class PurchaseInQueryReq extends PageReq {

    /**
     *  采购入库单号
     */
    private List<String> poIds;

    /**
     *  入库单状态查询
     */
    private List<String> status;

    /**
     * The caller's lists are kept by reference, and no accessors are declared here.
     */
    public PurchaseInQueryReq(Integer pageIndex, List<String> poIds, List<String> status) {
        super(pageIndex);
        this.poIds = poIds;
        this.status = status;
    }
}
