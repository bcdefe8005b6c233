/*
 * Holds one purchase order returned by a purchase query, with its lines in the nested Item list;
 * Lombok generates each accessor, equals, hashCode and toString, so the class has no logic of its
 * own.
 */
package com.elsalor.jushuitan.dto.purchase;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * Generated equals covers every field, including the items list, so two results match only when
 * their lists match element by element under Item's own generated equals.
 */
@EqualsAndHashCode
@ToString
public class PurchaseQueryRes {

    /**
     * 采购时间
     */
    @Getter
    @Setter
    private String poDate;

    /**
     * 采购单号
     */
    @Getter
    @Setter
    private Integer poId;

    /**
     * 来源单号
     */
    @Getter
    @Setter
    private String soId;

    @Getter
    @Setter
    private String remark;

    /**
     * 采购单状态
     */
    @Getter
    @Setter
    private String status;

    /**
     * 供应商id
     */
    @Getter
    @Setter
    private Integer supplierId;

    @Getter
    @Setter
    private String seller;

    /**
     * 税率
     */
    @Getter
    @Setter
    private Integer taxRate;

    /**
     * 采购员
     */
    @Getter
    @Setter
    private String purchaserName;

    /**
     * 收货地址
     */
    @Getter
    @Setter
    private String sendAddress;

    /**
     * 条款
     */
    @Getter
    @Setter
    private String term;

    /**
     * 项目类型
     */
    @Getter
    @Setter
    private String itemType;

    /**
     * There is no initializer, so this stays null until set, and callers must check before
     * iterating.
     */
    @Getter
    @Setter
    private List<Item> items;

    /**
     * 单据标签
     */
    @Getter
    @Setter
    private String labels;

    /**
     * 确认时间
     */
    @Getter
    @Setter
    private String confirmDate;

    /**
     * 完成时间
     */
    @Getter
    @Setter
    private String finishTime;

    @Getter
    @Setter
    private Integer wmsCoId;

    /**
     * 收货状态
     */
    @Getter
    @Setter
    private String receiveStatus;

    /**
     * BigDecimal.equals is scale-sensitive, so a moreRate of 1.0 and one of 1.00 make otherwise
     * identical results unequal.
     */
    @Getter
    @Setter
    private BigDecimal moreRate;


    /**
     * Item is static, so it can be built without a PurchaseQueryRes instance.
     */
    @EqualsAndHashCode
    @ToString
    public static class Item {
        /**
         * skuid
         */
        @Getter
        @Setter
        private String skuId;

        /**
         * 商品名称
         */
        @Setter
        @Getter
        private String name;

        /**
         * 数量
         */
        @Getter
        @Setter
        private Integer qty;

        /**
         * 金额
         */
        @Getter
        @Setter
        private BigDecimal price;

        /**
         * Lombok capitalises only the first letter, giving getIId and setIId.
         */
        @Getter
        @Setter
        private String iId;

        @Getter
        @Setter
        private Integer poId;

        @Getter
        @Setter
        private String poiId;

        /**
         * Kept as a plain String, like every date field here, with no parsing or format check.
         */
        @Getter
        @Setter
        private String deliveryDate;

        @Getter
        @Setter
        private String remark;
    }
}
