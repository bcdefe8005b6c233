/*
 * Page request for shops that fixes the page size at 100 and carries shop ids as one string.
 */
package com.elsalor.jushuitan.dto.shop;

import com.elsalor.jushuitan.dto.PageReq;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShopReq extends PageReq {

    private String shopIds; //店铺编号列表

    public ShopReq(Integer pageIndex, String shopIds) {
        super(pageIndex, 100);
        this.shopIds = shopIds;
    }
}
