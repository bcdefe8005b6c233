/*
 * Request listing the purchase order numbers to cancel, built through Lombok's builder.
 */
package com.elsalor.jushuitan.dto.purchase;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class PurchaseCancelReq {

    /**
     *  采购单号(聚水潭)
     */
    private List<String> so_ids;
}
