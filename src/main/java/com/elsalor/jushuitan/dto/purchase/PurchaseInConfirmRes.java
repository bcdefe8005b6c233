/*
 * Empty response type for purchase receipt confirmation, since that call returns no data.
 */
package com.elsalor.jushuitan.dto.purchase;

import lombok.Data;

@Data
public class PurchaseInConfirmRes {


/**
 * 采购入库确认应答 (无返回)
 */
}
