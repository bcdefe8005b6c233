package com.elsalor.jushuitan.dto.purchase;

import com.elsalor.jushuitan.dto.stock.Batch;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * 采购单查询接口，返回参数
 */
@Data
@EqualsAndHashCode
@ToString
public class PurchaseOutQueryRes {
    /** 采购单号 */
    private Integer ioId;
    /** 采购日期 */
    private String ioDate;
    /** 状态(WaitConfirm待审核/Confirmed已审核/Cancelled已作废/Hold暂停) */
    private String status;
    /** 外部单号 */
    private String soId;
    /** 付款状态(Paid 支付已支付/WaitPay 支付未支付/Refunded 支付已退款/PartPaid 已支付部分款/PaidMain一般类型分销商单,支付方式为代销/货到付款/NoPayment不支付) */
    private String fStatus;
    /** 仓库 */
    private String warehouse;
    /** 收件人 */
    private String receiverName;
    /** 手机号 */
    private String receiverMobile;
    /** 省 */
    private String receiverState;
    /** 市 */
    private String receiverCity;
    /** 区 */
    private String receiverDistrict;
    /** 详细地址 */
    private String receiverAddress;
    /** 仓库编号 */
    private Integer whId;
    /** 备注 */
    private String remark;
    /** 修改时间 */
    private String modified;
    /** 采购申请单号 */
    private Integer poId;
    /** 物流单号 */
    private String wmsCoId;
    /** 商家编号 */
    private Integer sellerId;
    /** 标记 使用逗号分隔 */
    private String labels;
    /** 物流公司 */
    private String logisticsCompany;
    /** 物流编号 */
    private String lcId;
    /** 物流单号 */
    private String lId;
    /** Archived归档/UnArchived未归档 */
    private String archived;
    /** 建单人 */
    private String creatorName;
    /** 采购单商品 */
    private List<Item> items;
    /** 收货批次信息 */
    private List<Batch> batchs;

    /**
     * Item is an inner class, not a static one, so each instance keeps a reference to its
     * enclosing PurchaseOutQueryRes and can only be created from one, as in outer.new Item(). The
     * Lombok equals, hashCode and toString cover only the fields declared here and ignore that
     * enclosing instance, so two equal lines from different purchase orders compare equal.
     */
    @Data
    @EqualsAndHashCode
    @ToString
    public class Item {
        /** 采购单明细号 */
        private Integer ioiId;
        /** 商家SKU码 */
        private String skuId;
        /** 商品名称 */
        private String name;
        /** 自定义规格 */
        private String propertiesValue;
        /** 采购单数量 */
        private Integer qty;
        /** 进货价 */
        private BigDecimal costPrice;
        /** 进货金额 */
        private BigDecimal costAmount;
        /** 商品款式编码 */
        private String iId;
        /** 行备注*/
        private String remark;
        /** 采购单号  */
        private Integer ioId;
        /** 商品编码 */
        private Integer coId;
    }
}
