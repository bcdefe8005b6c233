/*
 * Pairs a SKU id with one serial string; Lombok generates accessors.
 */
package com.elsalor.jushuitan.dto.stock;

import lombok.Data;

@Data
public class Sn {
    private String skuId;
    private String sn;
}
