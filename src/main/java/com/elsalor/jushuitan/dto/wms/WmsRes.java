/*
 * Carries one warehouse entry's name, coId, wmsCoId and isMain flag, with Lombok-generated
 * accessors.
 */
package com.elsalor.jushuitan.dto.wms;

import lombok.Data;

/**
 * ERP获取仓库 出参
 */
@Data
public class WmsRes {
    private String name;
    private Integer coId;
    private Integer wmsCoId;
    private Boolean isMain;
}
