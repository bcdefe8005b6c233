/*
 * Carries a page index with soIds and poIds lists, passing pageIndex to the PageReq constructor;
 * the soIds getter and setter override ones declared on a supertype.
 */
package com.elsalor.jushuitan.dto.purchase;

import com.elsalor.jushuitan.dto.PageReq;

import java.util.List;

public class PurchaseQueryReq extends PageReq {
	private List<String> soIds;
	private List<String> poIds;

	public PurchaseQueryReq(final Integer pageIndex, final List<String> soIds, final List<String> poIds) {
		super(pageIndex);
		this.soIds = soIds;
		this.poIds = poIds;
	}

	@Override
	public List<String> getSoIds() {
		return this.soIds;
	}

	public List<String> getPoIds() {
		return this.poIds;
	}

	/**
	 * Replaces the list by reference; a null argument is stored as given.
	 */
	@Override
	public void setSoIds(final List<String> soIds) {
		this.soIds = soIds;
	}

	public void setPoIds(final List<String> poIds) {
		this.poIds = poIds;
	}
}
