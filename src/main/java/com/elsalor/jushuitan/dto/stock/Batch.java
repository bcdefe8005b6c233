/*
 * Plain mutable record of one stock batch, with Lombok-generated accessors.
 */
package com.elsalor.jushuitan.dto.stock;

import lombok.Data;

@Data
public class Batch {
    private String batchNo;
    private String skuId;
    private Integer qty;
    /**
     * Dates stay unparsed strings.
     */
    private String productDate;
    private Integer supplierId;
    private String supplierName;
    private String expirationDate;
}
