package com.elsalor.jushuitan.dto.order;

import java.math.BigDecimal;
import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 订单上传请求对象，字段同 {@link OrderQueryRes}
 */
@Data
@Builder
public class OrderUploadReq {

    /** 店铺Id */
    private Integer shopId;
    /** 平台订单号 */
    private String soId;
    /** 订单日期, yyyy-mm-dd hh:MM:ss格式字符串 */
    private String orderDate;
    /** 线上状态 */
    private String shopStatus;
    /** 买家ID */
    private String shopBuyerId;
    /** 省 */
    private String receiverState;
    /** 城市 */
    private String receiverCity;
    /** 区县 */
    private String receiverDistrict;
    /** 详细收货地址 */
    private String receiverAddress;
    /** 收货人 */
    private String receiverName;
    /** 收件人手机号 */
    private String receiverMobile;
    /** 实付金额 */
    private BigDecimal payAmount;
    /** 邮费 */
    private BigDecimal freight;
    /** 订单备注 */
    private String remark;
    /** 订单明细 */
    private List<Item> items;

    @Data
    @Builder
    public static class Item {
        /** 商品编码 */
        private String skuId;
        /** 平台商品编码 */
        private String shopSkuId;
        /** 商品名称 */
        private String name;
        /** 数量 */
        private Integer qty;
        /** 基础售价 */
        private BigDecimal basePrice;
        /** 应付金额 */
        private BigDecimal amount;
        /** 外部子订单ID */
        private String outerOiId;
    }
}
