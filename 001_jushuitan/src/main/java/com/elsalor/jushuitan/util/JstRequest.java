package com.elsalor.jushuitan.util;

import cn.hutool.core.collection.CollUtil;

import com.elsalor.jushuitan.dto.JstToken;
import com.elsalor.jushuitan.dto.PageReq;
import com.elsalor.jushuitan.dto.PageRes;
import com.elsalor.jushuitan.dto.RootRes;
import com.elsalor.jushuitan.dto.goods.GoodsRes;
import com.elsalor.jushuitan.dto.logistic.LogisticRes;
import com.elsalor.jushuitan.dto.purchase.PurchaseCancelReq;
import com.elsalor.jushuitan.dto.purchase.PurchaseCancelRes;
import com.elsalor.jushuitan.dto.purchase.PurchaseOutCancelReq;
import com.elsalor.jushuitan.dto.purchase.PurchaseOutQueryReq;
import com.elsalor.jushuitan.dto.purchase.PurchaseOutQueryRes;
import com.elsalor.jushuitan.dto.purchase.PurchaseOutUploadReq;
import com.elsalor.jushuitan.dto.purchase.PurchaseQueryReq;
import com.elsalor.jushuitan.dto.purchase.PurchaseQueryRes;
import com.elsalor.jushuitan.dto.purchase.PurchaseUploadReq;
import com.elsalor.jushuitan.dto.purchase.PurchaseUploadRes;
import com.elsalor.jushuitan.dto.supplier.SupplierQueryReq;
import com.elsalor.jushuitan.dto.supplier.SupplierQueryRes;
import com.elsalor.jushuitan.dto.wms.InventoryQueryReq;
import com.elsalor.jushuitan.dto.wms.InventoryQueryRes;
import com.elsalor.jushuitan.dto.wms.InventoryUploadReq;
import com.elsalor.jushuitan.dto.wms.InventoryUploadRes;
import com.elsalor.jushuitan.dto.wms.WmsRes;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * Calls against the open API that are run by hand. Each builds a biz string, sends it through
 * JstHolder.query and prints the parsed result.
 */
public class JstRequest {

    public static void main(String[] args) {
        // Refreshes with this fixed refresh token instead of using the Redis-cached token from
        // JstHolder.getToken.
        JstToken jstToken = JstHolder.refreshToken("YOUR_REFRESH_TOKEN");
        partnerQuery(jstToken.getAccessToken());
    }

    public static void purchaseOutQuery(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/purchase/query";
        // Sent to the same query URL as purchaseQuery.
        PurchaseOutQueryReq req = new PurchaseOutQueryReq(1, Arrays.asList("1", "2"), "Confirmed");
        String biz = JstBizUtil.toBiz(req);
        System.out.println("biz=" + biz);
        // JstHolder.query gives null on failure, and the result is printed only when parsing
        // yields non-null.
        PageRes<PurchaseOutQueryRes> pageRes = RootRes.toPage(JstHolder.query(accessToken, url, biz), PurchaseOutQueryRes.class);
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void purchaseOutUpload(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/jushuitan/purchase/upload";
        PurchaseOutUploadReq req = PurchaseOutUploadReq.builder()
                .supplierId(555).isConfirm(true).externalId("1122")
                .items(CollUtil.toList(PurchaseOutUploadReq.Item.builder()
                        .skuId("椰子鸡经典年货版").qty(0).price(BigDecimal.ZERO)
                        .producedDate("2023-10-01").batchId("122").build()))
                .build();
        String biz = JstBizUtil.toBiz(req);
        // The access token is printed to stdout along with the biz.
        System.out.println("biz=" + biz + ",accessToken=" + accessToken);
        PurchaseUploadRes res = RootRes.toBean(JstHolder.query(accessToken, url, biz), PurchaseUploadRes.class);
        if (res != null) {
            System.out.println("res=" + res);
        }
    }

    public static void purchaseOutCancel(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/jushuitan/purchaseout/cancel";
        PurchaseOutCancelReq req = PurchaseOutCancelReq.builder()
                .so_ids(CollUtil.toList("1122"))
                .build();
        String biz = JstBizUtil.toBiz(req);
        System.out.println("biz=" + biz + ",accessToken=" + accessToken);
        PurchaseCancelRes res = RootRes.toBean(JstHolder.query(accessToken, url, biz), PurchaseCancelRes.class);
        if (res != null) {
            System.out.println("res=" + res);
        }
    }

    public static void purchaseQuery(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/purchase/query";
        PurchaseQueryReq req = new PurchaseQueryReq(1, Arrays.asList("1", "2"), Arrays.asList("1", "2"));
        String biz = JstBizUtil.toBiz(req);
        System.out.println("biz=" + biz);
        PageRes<PurchaseQueryRes> pageRes = RootRes.toPage(JstHolder.query(accessToken, url, biz), PurchaseQueryRes.class);
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void purchaseUpload(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/jushuitan/purchase/upload";
        PurchaseUploadReq req = PurchaseUploadReq.builder()
                .supplierId(555).isConfirm(true).externalId("1122")
                .items(CollUtil.toList(PurchaseUploadReq.Item.builder()
                        .skuId("椰子鸡经典年货版").qty(0).price(BigDecimal.ZERO)
                        .planArriveDate("2023-10-01").remark("122").build()))
                .build();
        String biz = JstBizUtil.toBiz(req);
        System.out.println("biz=" + biz + ",accessToken=" + accessToken);
        PurchaseUploadRes res = RootRes.toBean(JstHolder.query(accessToken, url, biz), PurchaseUploadRes.class);
        if (res != null) {
            System.out.println("res=" + res);
        }
        PageRes<PurchaseQueryRes> pageRes = RootRes.toPage(JstHolder.query(accessToken, url, biz), PurchaseQueryRes.class);
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void purchaseCancel(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/purchase/cancel";
        PurchaseCancelReq req = PurchaseCancelReq.builder()
                .so_ids(CollUtil.toList("1122"))
                .build();
        String biz = JstBizUtil.toBiz(req);
        System.out.println("biz=" + biz + ",accessToken=" + accessToken);
        PurchaseCancelRes res = RootRes.toBean(JstHolder.query(accessToken, url, biz), PurchaseCancelRes.class);
        if (res != null) {
            System.out.println("res=" + res);
        }
        PageRes<PurchaseQueryRes> pageRes = RootRes.toPage(JstHolder.query(accessToken, url, biz), PurchaseQueryRes.class);
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void supplierQuery(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/supplier/query";
        // An empty list, which toBiz writes as [] when the field is declared as List.
        SupplierQueryReq req = new SupplierQueryReq(1, Arrays.asList(new String[0]));
        String biz = JstBizUtil.toBiz(req);
        System.out.println("biz=" + biz);
        PageRes<SupplierQueryRes> pageRes = RootRes.toPage(JstHolder.query(accessToken, url, biz), SupplierQueryRes.class);
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void partnerQuery(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/wms/partner/query";
        // PageReq produces its own biz string instead of going through JstBizUtil.
        String biz = new PageReq(1).toBiz();
        PageRes<WmsRes> pageRes = RootRes.toPage(JstHolder.query(accessToken, url, biz), WmsRes.class);
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void inventoryQuery(String accessToken, Integer wmsCoId) {
        String url = "https://openapi.jushuitan.com/open/inventory/query";
        InventoryQueryReq req = new InventoryQueryReq(1, "椰子鸡经典年货版");
        String biz = JstBizUtil.toBiz(req);
        System.out.println("biz=" + biz);
        PageRes<InventoryQueryRes> pageRes = RootRes.toPage(JstHolder.query(accessToken, url, biz), InventoryQueryRes.class, "inventorys");
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void inventoryUpload(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/jushuitan/inventoryv2/upload";
        // toBiz turns this into keys such as "so_id":"5555", "is_confirm":true and "warehouse":1,
        // plus an "items" array holding one nested object.
        InventoryUploadReq req = InventoryUploadReq.builder()
                .soId("5555").isConfirm(true).type("check").remark("测试")
                .warehouse(1).items(CollUtil.toList(InventoryUploadReq.Item.builder()
                        .skuId("椰子鸡经典年货版").qty(0).build()))
                .build();
        String biz = JstBizUtil.toBiz(req);
        System.out.println("biz=" + biz + ",accessToken=" + accessToken);
        InventoryUploadRes res = RootRes.toBean(JstHolder.query(accessToken, url, biz), InventoryUploadRes.class);
        if (res != null) {
            System.out.println("res=" + res);
        }
        // After the upload, the same SKU is queried so that its stock is printed.
        url = "https://openapi.jushuitan.com/open/inventory/query";
        InventoryQueryReq queryReq = new InventoryQueryReq(1, "椰子鸡经典年货版");
        biz = JstBizUtil.toBiz(queryReq);
        System.out.println("biz=" + biz);
        PageRes<InventoryQueryRes> pageRes = RootRes.toPage(JstHolder.query(accessToken, url, biz), InventoryQueryRes.class, "inventorys");
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void skuQuery(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/sku/query";
        // Page 1 with start and end time strings one week apart.
        String biz = new PageReq(1, "2023-01-02 15:55:06", "2023-01-09 15:55:06").toBiz();
        PageRes<GoodsRes> pageRes = RootRes.toPage(JstHolder.query(accessToken, url, biz), GoodsRes.class);
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void afterSale(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/aftersale/received/query";
        String biz = new PageReq(1, "2023-03-09 15:55:06", "2023-03-16 15:55:06").toBiz();
        // The response is not parsed; only the logging in JstHolder.query shows it.
        JstHolder.query(accessToken, url, biz);
    }

    public static void logistic(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/logistic/query";
        String biz = new PageReq(1, "2023-01-02 15:55:06", "2023-01-09 15:55:06").toBiz();
        // Passes "orders" as the third toPage argument, as inventoryQuery passes "inventorys".
        PageRes<LogisticRes> pageRes = RootRes.toPage(JstHolder.query(accessToken, url, biz), LogisticRes.class, "orders");
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void test(String accessToken) {
        // Uses the dev-api host instead of openapi. The biz here is written by hand rather than
        // built with toBiz.
        String url = "https://dev-api.jushuitan.com/open/shops/query";
        String biz = "{\"shop_id\":10187992,\"sku_ids\":\"lyyi001,lyyi002\",\"page_index\":1,\"page_size\":30}";
        JstHolder.query(accessToken, url, biz);
    }
}
