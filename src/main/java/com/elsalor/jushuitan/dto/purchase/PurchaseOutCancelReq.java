/*
 * Request holding the external outbound order numbers to cancel, built through its Lombok builder.
 */
package com.elsalor.jushuitan.dto.purchase;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class PurchaseOutCancelReq {

    /**
     *  采购出库单号(外部单号)
     */
    private List<String> so_ids;
}
