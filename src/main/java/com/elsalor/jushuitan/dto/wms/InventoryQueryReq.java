/*
 * Page request for inventory. The constructors select by SKU list, by warehouse plus SKUs, or by
 * warehouse, SKUs, item numbers and names. A last constructor takes a warehouse and a begin/end
 * pair that goes to PageReq.
 */
package com.elsalor.jushuitan.dto.wms;

import com.elsalor.jushuitan.dto.PageReq;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryQueryReq extends PageReq {
    private Integer wmsCoId; //商家仓Id
    private String skuIds;//sku编码列表
    private String iIds; //商户款号列表
    private String names; //商品名称

    public InventoryQueryReq(Integer pageIndex, String skuIds) {
        super(pageIndex);
        this.skuIds = skuIds;
    }

    public InventoryQueryReq(Integer pageIndex, Integer wmsCoId, String skuIds) {
        super(pageIndex);
        this.wmsCoId = wmsCoId;
        this.skuIds = skuIds;
    }

    public InventoryQueryReq(Integer pageIndex, Integer wmsCoId, String skuIds, String iIds, String names) {
        super(pageIndex);
        this.wmsCoId = wmsCoId;
        this.skuIds = skuIds;
        this.iIds = iIds;
        this.names = names;
    }

    /**
     * skuIds, iIds and names stay null here, so only the warehouse and the begin/end values passed
     * up narrow the query.
     */
    public InventoryQueryReq(Integer pageIndex, Integer wmsCoId, String begin, String end) {
        super(pageIndex, begin, end);
        this.wmsCoId = wmsCoId;
    }
}
