/*
 * Request that confirms goods received for one business serial number and lists the quantity for
 * each SKU.
 */
package com.elsalor.jushuitan.dto.purchase;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Data
@Builder
public class PurchaseInConfirmReq {


    /**
     * 业务序列号
     */
    @NonNull
    private Integer ioId;

    /**
     * 商品详情
     */
    private List<Item> items;

    /**
     * One received line with a SKU and its quantity; neither field is null-checked.
     */
    @Data
    @Builder
    public static class Item {

        /**
         * 数量
         */
        private Integer qty;

        /**
         * SKU 内部编码
         */
        private String skuId;
    }
}
