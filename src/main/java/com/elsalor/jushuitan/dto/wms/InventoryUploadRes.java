/*
 * Holds one inventory upload result with its ioId, soId and success flag, created through Lombok's
 * builder.
 */
package com.elsalor.jushuitan.dto.wms;

import lombok.Builder;
import lombok.Data;

/**
 * 库存上传 出参
 */
@Data
@Builder
public class InventoryUploadRes {
    private Integer ioId;
    private String soId;
    private Boolean success;
}
