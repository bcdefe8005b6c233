package com.elsalor.jushuitan.dto.supplier;

import com.elsalor.jushuitan.dto.PageReq;

import java.util.List;

/**
 * Without Lombok, supplierCodes has no accessor; only this constructor sets it.
 */
public class SupplierQueryReq extends PageReq {
    private List<String> supplierCodes;

    public SupplierQueryReq(Integer pageIndex, List<String> supplierCodes) {
        super(pageIndex);
        this.supplierCodes = supplierCodes;
    }
}
