/*
 * Page request for suppliers that passes only the page index to PageReq and carries supplier codes
 * as a list.
 */
package com.elsalor.jushuitan.dto.supplier;

import com.elsalor.jushuitan.dto.PageReq;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SupplierQueryReq extends PageReq {
    private List<String> supplierCodes; //供应商编号(PS:供应商是店铺维度的)列表
    public SupplierQueryReq(Integer pageIndex, List<String> supplierCodes) {
        super(pageIndex);
        this.supplierCodes = supplierCodes;
    }
}
