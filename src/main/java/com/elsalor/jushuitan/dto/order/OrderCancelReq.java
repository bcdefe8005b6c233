/*
 * Carries an order-cancel request; build() throws NullPointerException when oIds or cancelType is
 * null, while remark may stay null.
 */
package com.elsalor.jushuitan.dto.order;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Builder
@Data
public class OrderCancelReq {
    @NonNull private List<String> oIds;  // 原始单号、聚水潭订单号、线上订单号通用
    @NonNull private String cancelType;  // 取消类型（Nulled: 作废订单， WmsCancel：仓库取消订单，Cancel：仅取消订单）
    private String remark;
}
