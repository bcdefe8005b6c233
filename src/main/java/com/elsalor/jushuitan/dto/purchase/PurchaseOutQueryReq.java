/*
 * Carries a page index, a soIds list and one status string; the constructor sends pageIndex to
 * PageReq, and the soIds accessors override ones a supertype declares.
 */
package com.elsalor.jushuitan.dto.purchase;

import com.elsalor.jushuitan.dto.PageReq;

import java.util.List;

public class PurchaseOutQueryReq extends PageReq {

	private List<String> soIds;

	/**
	 * Unlike PurchaseInQueryReq, status holds one value rather than a list.
	 */
	private String status;

	public PurchaseOutQueryReq(final Integer pageIndex, final List<String> soIds, final String status) {
		super(pageIndex);
		this.soIds = soIds;
		this.status = status;
	}

	@Override
	public List<String> getSoIds() {
		return this.soIds;
	}

	public String getStatus() {
		return this.status;
	}

	@Override
	public void setSoIds(final List<String> soIds) {
		this.soIds = soIds;
	}

	public void setStatus(final String status) {
		this.status = status;
	}
}
