/*
 * Holds one inventory record from a WMS query; Lombok @Data generates the getters, setters,
 * equals, hashCode and toString, and every count is a boxed Integer, so it may be null rather than
 * zero.
 */
package com.elsalor.jushuitan.dto.wms;

import lombok.Data;

@Data
public class InventoryQueryRes {
    private String skuId;
    private String name;
    private String iId;
    private Integer qty;
    /** 被订单占用库存数 */
    private Integer orderLock;
    /** 被拣货占用库存数 */
    private Integer pickLock;
    /** 虚拟占用库存数 */
    private Integer virtualQty;
    /** 采购数 */
    private Integer purchaseQty;
    /** 退货数 */
    private Integer returnQty;
    /** 入库数 */
    private Integer inQty;
    /** 不良品数 */
    private Integer defectiveQty;
    /**
     * Kept as a plain string, with no date parsing here.
     */
    private String modified;
    private Integer minQty;
    private Integer maxQty;
}
