/*
 * Builds a paged order query in one of two forms: by a modification-time window with shop,
 * offline-shop, external order number and status filters, or by shop plus external and system
 * order numbers.
 */
package com.elsalor.jushuitan.dto.order;

import com.elsalor.jushuitan.dto.PageReq;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 订单查询请求对象
 */
@Getter
@Setter
public class OrderQueryReq extends PageReq {

    private Integer shopId;

    private Boolean isOfflineShop;

    private List<String> soIds;

    private List<Integer> oIds;

    private String status;

    /** 按修改时间等条件查询订单 */
    public OrderQueryReq(Integer pageIndex, String modifiedBegin, String modifiedEnd, Integer shopId,
                         Boolean isOfflineShop, List<String> soIds, String status) {
        // This form never sets oIds, so it stays null.
        super(pageIndex, modifiedBegin, modifiedEnd);
        this.shopId = shopId;
        this.isOfflineShop = isOfflineShop;
        this.soIds = soIds;
        this.status = status;
    }

    /** 根据订单编号查询订单 */
    public OrderQueryReq(Integer pageIndex, Integer shopId, List<String> soIds, List<Integer> oIds) {
        // Passes 50 as the second PageReq argument, and leaves isOfflineShop and status null.
        super(pageIndex, 50);
        this.shopId = shopId;
        this.soIds = soIds;
        this.oIds = oIds;
    }
}
