package com.elsalor.jushuitan.dto.order;

import lombok.Data;

@Data
public class OrderUploadRes {
	private Integer oId; // 聚水潭平台订单号
	/**
	 * soId is an Integer here, while LogisticRes holds it as a String.
	 */
	private Integer soId; // 线上单号
	private Boolean issuccess; // 是否成功上传
	private String msg; // 错误信息 success或错误原因
}
