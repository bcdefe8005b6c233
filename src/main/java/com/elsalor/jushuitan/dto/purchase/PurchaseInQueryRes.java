/*
 * Holds one purchase-in record as a mutable bean with header fields, item lines, and batch and
 * serial-number lists; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.elsalor.jushuitan.dto.purchase;

import com.elsalor.jushuitan.dto.stock.Batch;
import com.elsalor.jushuitan.dto.stock.Sn;
import lombok.Builder;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class PurchaseInQueryRes {

    private Integer ioId;
    private String warehouse;
    private Integer poId;
    private Integer supplierId;
    private String supplierName;
    private String modified;
    private String soId;
    private String status;
    private String ioDate;
    private String whId;
    private Integer wmsCoId;
    private String remark;
    private BigDecimal taxRate;
    private String labels;
    private String archived;
    private String mergeSoId;
    private String type;
    private String creatorName;
    private String fStatus;
    private String lId;

    /**
     * Each line also carries its own ioId alongside the header's ioId.
     */
    private List<Item> items;
    private List<Batch> batchs;
    private List<Sn> sns;

    @Data
    @Builder
    public static class Item {
        private Integer ioiId;
        private String skuId;
        private String name;
        private Integer qty;
        private Integer ioId;
        private BigDecimal costPrice;
        private BigDecimal costAmount;
        private String remark;
    }
}
