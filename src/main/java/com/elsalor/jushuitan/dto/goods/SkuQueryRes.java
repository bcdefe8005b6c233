/*
 * Row bean for SKU query pages: RootRes.toPage converts each element of the data collection into
 * one of these through BeanUtil, and Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.elsalor.jushuitan.dto.goods;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SkuQueryRes {
    private String skuId;
    /**
     * Lombok capitalises only the first letter, so this field's accessors are getIId and setIId.
     */
    private String iId;
    private String name;
    private String shortName;
    /**
     * The generated equals uses BigDecimal.equals, which compares scale, so 1.0 and 1.00 make
     * otherwise identical objects unequal.
     */
    private BigDecimal salePrice;
    /**
     * The scale rule noted for salePrice also holds for every other BigDecimal field in this
     * class.
     */
    private BigDecimal costPrice;
    private String propertiesValue;
    /**
     * As with iId, Lombok names these accessors getCId and setCId.
     */
    private Integer cId;
    private String category;
    private String picBig;
    private String pic;
    private Integer enabled;
    private BigDecimal weight;
    private BigDecimal marketPrice;
    private String brand;
    private Integer supplierId;
    private String supplierName;
    /**
     * Kept as a raw String, so no date parsing happens during conversion.
     */
    private String modified;
    private String skuCode;
    private String color;
    private String supplierSkuId;
    /**
     * The accessors are getSupplierIId and setSupplierIId.
     */
    private String supplierIId;
    private String vcName;
    private String skuType;
    private String creator;
    private String created;
    private String remark;
    private String itemType;
    private Integer stockDisabled;
    private String unit;
    private Integer shelfLife;
    private String labels;
    private String productionbatchFormat;
    private String productionLicence;
    /**
     * The single-letter fields get the accessors getL, getW and getH.
     */
    private BigDecimal l;
    private BigDecimal w;
    private BigDecimal h;
    private BigDecimal otherPrice1;
    private BigDecimal otherPrice2;
    private BigDecimal otherPrice3;
    private BigDecimal otherPrice4;
    private BigDecimal otherPrice5;
    private String other1;
    private String other2;
    private String other3;
    private String other4;
    private String other5;
    private String stockType;
    private String skuCodes;
}
