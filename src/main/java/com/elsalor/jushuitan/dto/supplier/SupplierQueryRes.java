/*
 * Mutable holder for one supplier query result, with Lombok accessors.
 */
package com.elsalor.jushuitan.dto.supplier;

import lombok.Data;

@Data
public class SupplierQueryRes {
	/**
	 * Snake_case field names carry into Lombok getters such as getSupplier_id.
	 */
	private Integer supplier_id;
	private String supplier_code;
	private String name;
	private String modified;
	private String remark;
	private String remark2;
	private String remark3;
	private String group;
	private Boolean enabled;
	private String depositbank;
	private String bankacount;
	private String acountnumber;
}
