package com.elsalor.jushuitan.dto.purchase;

import lombok.Data;

/**
 * 采购单上传 出参
 */
@Data
public class PurchaseUploadRes {
    private Integer poId; // 采购单号
    private String soId; // 外部单号
}
