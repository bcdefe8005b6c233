/*
 * Response pairing a cancelled purchase order number with its numeric order id.
 */
package com.elsalor.jushuitan.dto.purchase;

import lombok.Data;

@Data
public class PurchaseCancelRes {

    /**
     * 采购单号
     */
    private String so_id;

    /**
     * 聚水潭涌货单号
     */
    private Integer po_id;
}
