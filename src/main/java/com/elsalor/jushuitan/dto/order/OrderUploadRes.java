package com.elsalor.jushuitan.dto.order;

import lombok.Data;

/**
 * 聚水潭订单上传返回对象
 */
@Data
public class OrderUploadRes {

    // 系统订单编号
    private Integer oId;

    /** 店铺订单号，外部订单号 */
    private String soId;

    // 是否成功 true --成功
    private Boolean issuccess;

    /**
     * issuccess is a Boolean wrapper and stays null if never set, so test it with
     * Boolean.TRUE.equals rather than unboxing it.
     */
    private String msg;
}
