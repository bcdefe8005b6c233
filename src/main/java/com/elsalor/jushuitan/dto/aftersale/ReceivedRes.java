package com.elsalor.jushuitan.dto.aftersale;

import com.elsalor.jushuitan.dto.stock.Batch;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 售后入库单
 */
@Data
public class ReceivedRes {
    private Integer ioId; // 入库单编号
    private Integer oId; // 聚水潭订单号
    private String soId; // 店铺原单号
    private Integer asId; // 售后单编号
    /**
     * Dates are kept as strings, with no parsing or format check here.
     */
    private String ioDate; // 入库日期
    private String warehouse; // 仓库名称
    private String modified; // 最后修改时间
    private String lcId; // 快递单号
    private Integer shopId; // 店铺编号
    private Integer whId; // 仓库编号
    private Integer wmsCoId;
    private String drpCoName;
    private Integer drpCoId;
    private List<Item> items; // 商品明细
    private List<Batch> batchs; // 批次明细

    /**
     * Package-private, so code outside this package can reach the entries only through the items
     * list, without naming this type.
     */
    @Data
    static class Item {
        private Integer ioiId; // 入库单明细编号
        private String skuId; // 商品编码
        private String name; // 商品名称
        private String propertiesValue; // 规格
        private Integer qty; // 数量
        /**
         * Prices and amounts use BigDecimal so decimal values keep exact digits instead of binary
         * floating-point rounding.
         */
        private BigDecimal costPrice; // 进价
        private BigDecimal costAmount; // 进价总金额
        private String iId; // 款式编码
        private String remark; // 备注
        private Integer ioId; // 入库单编号
        private BigDecimal salePrice; // 售价
        private BigDecimal saleAmount; // 销售总金额
    }
}
