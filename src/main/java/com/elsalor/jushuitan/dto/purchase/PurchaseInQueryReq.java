/*
 * Carries a page index plus poIds and status filter lists; the constructor passes pageIndex up to
 * the PageReq constructor and keeps both lists.
 */
package com.elsalor.jushuitan.dto.purchase;

import com.elsalor.jushuitan.dto.PageReq;

import java.util.List;

public class PurchaseInQueryReq extends PageReq {

	private List<String> poIds;

	private List<String> status;

	public PurchaseInQueryReq(final Integer pageIndex, final List<String> poIds, final List<String> status) {
		super(pageIndex);
		// Stores the caller's list reference without copying, so later edits to that list show
		// through here.
		this.poIds = poIds;
		this.status = status;
	}

	public List<String> getPoIds() {
		return this.poIds;
	}

	public List<String> getStatus() {
		return this.status;
	}

	public void setPoIds(final List<String> poIds) {
		this.poIds = poIds;
	}

	public void setStatus(final List<String> status) {
		this.status = status;
	}
}
