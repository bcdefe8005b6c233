/*
 * Holds one after-sale return record as plain data, with Lombok's @Data generating accessors,
 * equals, hashCode and toString, while the nested Item type carries per-line goods with quantity,
 * cost and sale figures beside batch and serial-number lists.
 */
package com.elsalor.jushuitan.dto.aftersale;

import com.elsalor.jushuitan.dto.stock.Batch;
import com.elsalor.jushuitan.dto.stock.Sn;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 询问退货单
 */

@Data
public class RefundRes {
    private Integer asId;
    /**
     * Dates and timestamps stay raw strings; nothing here parses or checks their format.
     */
    private String asDate;
    private String outerAsId;
    private Integer oId;
    private String soId;
    private String type;
    private String created;
    private String modified;
    private String status;
    private String shopStatus;
    private String remark;
    private String questionType;
    private String warehouse;
    private BigDecimal refund;
    private BigDecimal payment;
    private String goodStatus;
    private String node;
    private String orderStatus;
    private Integer shopId;
    private String logisticsCompany;
    private String lId;
    private Integer whId;
    private Integer wmsCoId;
    private String confirmDate;
    private BigDecimal freight;
    private Integer drpCoIdFrom;
    private String receiverMobile;
    private String receiverName;

    private String shopBuyerId;
    private Integer drpCoIdTo;

    /**
     * These lists stay null, not empty, until set, so check before iterating.
     */
    private List<Item> items;
    private List<Batch> batches;
    private List<Sn> sns;

    @Data
    static class Item {
        private Integer ioiId;
        private String skuId;
        private String name;
        private String propertiesValue;
        private Integer qty;
        private BigDecimal costPrice;
        private BigDecimal costAmount;
        private String iId;
        private String remark;
        private Integer ioId;
        private BigDecimal salePrice;
        private BigDecimal saleAmount;
    }
}
