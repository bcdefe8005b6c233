/*
 * Holds one order's shipping record from a logistics query: order and shop identifiers, send date,
 * freight, weight, carrier codes and tracking numbers, plus an Item list for the goods shipped.
 * Lombok @Data generates accessors, equals, hashCode and toString for both classes.
 */
package com.elsalor.jushuitan.dto.logistic;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/** 物流明细返回 */
@Data
public class LogisticRes implements Serializable {

    /** 系统里的订单号，对应订单里的OId */
    private Integer oId;

    /** 店铺id，对应订单中的ShopId */
    private Integer shopId;

    /** 店铺订单号，外部订单号 */
    private String soId;

    /** 发货时间 */
    private String sendDate;

    /** 运费 */
    private BigDecimal freight;

    /** 重量 */
    private Integer weight;

    /** 物流公司代码，多个用英文;隔开 */
    private String lcId;

    /** 物流单号，多个物流号用英文;隔开 */
    private String lId;

    /** 物流公司通用代码 */
    private String logisticsCompany;

    /** 明细 */
    private List<Item> items;

    /**
     * Each Item is one shipped line, and its oId is a String while the outer oId is an Integer, so
     * matching them needs a conversion.
     */
    @Data
    public static class Item implements Serializable {
        /** 商品sku编码 */
        private String skuId;
        /** 数量 */
        private Integer qty;
        /** 外部订单项编号 */
        private String outerOiId;
        /** 原始单号 */
        private String rawSoId;
        /** 系统里的订单号 */
        private String oId;
        /** 退货状态 */
        private String refundStatus;
    }
}
