package com.elsalor.jushuitan.dto.order;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class OrderQueryRes {

    /** 省 */
    private String receiverState;
    /** 城市 */
    private String receiverCity;
    /** 区县 */
    private String receiverDistrict;
    /** 乡镇 */
    private String receiverTown;
    /** 详细收货地址 */
    private String receiverAddress;
    /** 收货人 */
    private String receiverName;
    /** 收货人邮箱 */
    private String receiverEmail;
    /** 收件人手机号 */
    private String receiverMobile;
    /** 收件人国家 */
    private String receiverCountry;
    /** 收件人邮编 */
    private String receiverZip;
    /** 系统订单的仓库编码 */
    private String wmsCoId;
    /** 邮费 */
    private String freight;
    /** 平台订单号 */
    private String soId;
    /** 订单形式，如“合并订单”，“普通订单”，“拆分订单” */
    private String type;
    /** 订单来源 */
    private String orderFrom;
    /** 订单状态:WaitConfirm(等待确认)、Confirmed(已确认)、Cancelled(已作废)、Completed(已完成) */
    private String status;
    /** 订单创建时间, yyyy-mm-dd hh:MM:ss格式字符串 */
    private String created;
    /** 买家ID */
    private String shopBuyerId;
    /** 订单创建时间, yyyy-mm-dd hh:MM:ss格式字符串 */
    private String orderDate;
    /** 订单备注 */
    private String remark;
    /** 支付账户, 现金订单为字段为空 */
    private String outerPayId;
    /** 如“CNY”,“USD”,“EUR” */
    private String currency;
    /** 优惠价 */
    private String freeAmount;
    /** 实付金额 */
    private String payAmount;
    /** 应付邮费 */
    private String fFreight;
    /** 已付款金额 */
    private String paidAmount;
    /** 付款时间, yyyy-mm-dd hh:MM:ss格式字符串 */
    private String payDate;
    /** 店铺员工名称 */
    private String creatorName;
    /** 货到付款订单标识 */
    private Boolean isCod;
    /** 表示交易中导入的线上状态 */
    private String shopStatus;
    /** 交易成功时间, yyyy-mm-dd hh:MM:ss格式字符串 */
    private String endTime;
    /** 店铺Id, 用以判断订单来源于现有哪个店铺 */
    private Integer shopId;
    /** 店铺名称 */
    private String shopName;
    /** 店铺所属平台 */
    private String shopSite;
    /** 货运服务 ID */
    private String lcId;
    /** 物流公司编码 */
    private String unLid;
    /** 物流名称 */
    private String logisticsCompany;
    /** 物流单号 */
    private String lId;
    /** 发货时间, yyyy-mm-dd hh:MM:ss格式字符串 */
    private String sendDate;
    /** 预计发货时间, yyyy-mm-dd hh:MM:ss格式字符串 */
    private String planDeliveryDate;
    /** 问题单分类原因 */
    private String questionType;
    /** 问题单备注 */
    private String questionDesc;
    /** 订单ID */
    private Integer oId;
    /** 系统订单对应的仓库ID */
    private Integer coId;
    /** 推送该分销订单的发起方ERP账号 */
    private String drpCoIdFrom;
    /** 订单标签 */
    private String labels;
    /** 买家留言 */
    private String buyerMessage;
    /** 发票抬头 */
    private String invoiceTitle;
    /** 发票类型 */
    private String invoiceType;
    /** 买家税号 */
    private String buyerTaxNo;
    /** 订单停留节点 */
    private String node;
    /** 推送该分销订单的接收方ERP账号 */
    private String drpCoIdTo;
    /** 订单插旗标记: 0:无标记; 1~5:对应旗子颜色为:[紫色,红色,黄色,绿色,蓝色] */
    private Integer sellerFlag;
    /** 介绍人ID */
    private String referrerId;
    /** 介绍人昵称 */
    private String referrerName;
    /** 订单最后修改时间, yyyy-mm-dd hh:MM:ss格式字符串 */
    private String modified;
    /** 支付信息 */
    private List<Pay> pays;

    /** 订单明细信息 */
    private List<Item> items;

    /**
     * One payment record. isOrderPay is an Integer flag, not a Boolean, and amount is the only
     * exact decimal here.
     */
    @Data
    public static class Pay {

        /** 是否原始支付单. */
        private Integer isOrderPay;
        /** 支付账户 */
        private String buyerAccount;
        /** 金额 */
        private BigDecimal amount;
        /** 支付时间, yyyy-mm-dd hh:MM:ss格式字符串 */
        private String payDate;
        /** 外部支付单号 */
        private String outerPayId;
        /** 系统支付单号 */
        private String payId;
        /** 支付方式 */
        private String payment;
        /** 平台订单号 */
        private String soId;

    }

    /**
     * One order line. basePrice and amount are BigDecimal but price is a string, so convert price
     * before comparing or totalling.
     */
    @Data
    public static class Item {

        /** TM母订单号 */
        private String rawSoId;
        /** 原始外部商家编码 */
        private String skuId;
        /** 平台商品编码，非ERP数据，来源于平台 */
        private String shopSkuId;
        /** 商品名称 */
        private String name;
        /** SKU类型, 普通商品：normal，组合装：suite，赠品：gift */
        private String skuType;
        /** 商品编码 */
        private String iId;
        /** 商品子单状态 WaitConfirm(等待确认) Confirmed(已确认) Cancelled(已作废) 子订单ItemStatus状态都为Cancelled，自动将订单作废 */
        private String itemStatus;
        /** 图片链接 */
        private String pic;
        /** sku属性值 */
        private String propertiesValue;
        /** 基础售价 */
        private BigDecimal basePrice;
        /** 单品实际售价 */
        private String price;
        /** 单品总数量 */
        private Integer qty;
        /** 应付金额 */
        private BigDecimal amount;
        /** 是否赠品 */
        private Boolean isGift;
        /** 是否预售 */
        private Boolean isPresale;
        /** 退款状态退货状态:
                 * WaitSelleragree【等待卖家确认】
                 * WaitBuyerReturnGoods【等待买家退货】
                 * WaitSellerConfirmGoods【等待卖家收货】
                 * SellerRefuseBuyer【卖家拒绝】
                 * Closed【退货关闭】
                 * Success【退货成功】 */
        private String refundStatus;
        /** 退款编号 */
        private String refundId;
        /** 外部子订单ID */
        private String outerOiId;
        /** 明细ID */
        private Integer oiId;

    }

}
