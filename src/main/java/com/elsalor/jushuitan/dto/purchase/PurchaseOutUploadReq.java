/*
 * Body for a purchase-outbound upload, built with Lombok builders; each Item is one SKU line with
 * quantity, price, production date and batch.
 */
package com.elsalor.jushuitan.dto.purchase;

import java.math.BigDecimal;
import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 采购出库上传
 */
@Data
@Builder
public class PurchaseOutUploadReq {

    /**
     * 供应商编号
     */
    private Integer supplierId;

    /**
     * 是否审核
     */
    private Boolean isConfirm;

    /**
     * 外部单号
     */
    private String externalId;

    /**
     * 商品明细
     */
    private List<Item> items;

    @Data
    @Builder
    public static class Item {
        /**
         * Item fields have no defaults, so any value left off the builder stays null.
         */
        private String skuId;
        private Integer qty;
        private BigDecimal price;
        /**
         * 生产日期
         */
        private String producedDate;
        /**
         * 批次号
         */
        private String batchId;
    }
}
