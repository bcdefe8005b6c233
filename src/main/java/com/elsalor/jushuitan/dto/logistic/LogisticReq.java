package com.elsalor.jushuitan.dto.logistic;

import com.elsalor.jushuitan.dto.PageReq;

import java.util.List;

/**
 * 物流查询请求
 */
public class LogisticReq extends PageReq {

    /**
     * @param pageIndex 页码
     * @param soIds 订单编号
     */
    public LogisticReq(Integer pageIndex, List<String> soIds) {
        // The second argument is fixed at 50 for every logistics query, and the order numbers go
        // to PageReq because this class keeps no field of its own.
        super(pageIndex, 50, soIds);
    }
}
