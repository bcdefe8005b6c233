package com.elsalor.jushuitan.dto.logistic;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.NonNull;

@Data
public class LogisticRes {
    private Integer oId;
    private Integer shopId;
    private String soId;
    private String sendDate;
    private BigDecimal freight;
    private Integer weight;
    private String lcId;
    private String lId;
    private String logisticsCompany;
    private List<Item> items;

    /**
     * Lombok gives Item only a constructor taking skuId and qty; it and those setters throw
     * NullPointerException on null.
     */
    @Data
    static class Item {
        @NonNull private String skuId;
        @NonNull private Integer qty;
        private String outerOiId;
        private String rawSoId;
        private String oId;
        private String refundStatus;
    }
}
