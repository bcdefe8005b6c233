/*
 * Request body for uploading a batch of ERP-side inventory changes to the WMS, built through the
 * Lombok builder or the all-args constructor. The operation id, warehouse and item list are
 * @NonNull, so those paths and the setters throw NullPointerException on null, while the no-args
 * constructor leaves them null until set.
 */
package com.elsalor.jushuitan.dto.wms;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

/**
 * 上传库存流水接口
 * 本接口用上传ERP侧库存批量变化日志到WMS
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class InventoryUploadReq {

    private Integer wmsCoId;
    /**
     * 类型2=采购入库3=采购退货4=盘点盘盈5=盘点盘亏6=生产入库
     */
    private String type;
    /**
     * 是否确认,false:先不走记账/审核
     */
    private Boolean isConfirm;
    /**
     * 操作流水号
     */
    @NonNull
    private String soId;

    /**
     * 仓库id
     */
    @NonNull
    private Integer warehouse;

    /**
     * 备注
     */
    private String remark;

    /**
     * 明细列表
     */
    @NonNull
    private List<Item> items;


    /**
     * The all-args constructor is package-private, so code outside this package creates items
     * through Item.builder(), whose build step null-checks skuId and qty.
     */
    @Data
    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    public static class Item {
        /**
         * 商品编码
         */
        @NonNull
        private String skuId;
        /**
         * 数量
         */
        @NonNull
        private Integer qty;

        /**
         * 批次id (无效期商品入参)
         */
        private String batchId;
        /**
         * 生产日期
         */
        private String producedDate;
        /**
         * 有效日期（到期日）（无效期商品无需带该参数）
         */
        private String expirationDate;
    }
}
