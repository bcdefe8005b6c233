/*
 * Static wrappers around a remote open API. Each method builds a request object or a PageReq,
 * turns it into a business-parameter string with JstBizUtil.toBiz, toListBiz or PageReq.toBiz, and
 * sends it with the access token through the shared JstHolder.getHolder().query. Most then map the
 * returned body through RootRes into a bean, a list or a PageRes. Methods that take a page number
 * fetch that one page and leave further paging to the caller, while saleOrderQuery, logisticQuery
 * and partnerQuery keep requesting until hasNextPage is false and merge every page into one list.
 * The parameterless overloads and main send fixed request values and print what they get to
 * standard output.
 */
package com.elsalor.jushuitan.util;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.elsalor.jushuitan.dto.PageReq;
import com.elsalor.jushuitan.dto.PageRes;
import com.elsalor.jushuitan.dto.RootRes;
import com.elsalor.jushuitan.dto.aftersale.ReceivedRes;
import com.elsalor.jushuitan.dto.aftersale.RefundRes;
import com.elsalor.jushuitan.dto.goods.SkuQueryReq;
import com.elsalor.jushuitan.dto.goods.SkuQueryRes;
import com.elsalor.jushuitan.dto.logistic.LogisticReq;
import com.elsalor.jushuitan.dto.logistic.LogisticRes;
import com.elsalor.jushuitan.dto.order.OrderCancelReq;
import com.elsalor.jushuitan.dto.order.OrderQueryReq;
import com.elsalor.jushuitan.dto.order.OrderQueryRes;
import com.elsalor.jushuitan.dto.order.OrderUploadReq;
import com.elsalor.jushuitan.dto.order.OrderUploadRes;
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
import com.elsalor.jushuitan.dto.shop.ShopReq;
import com.elsalor.jushuitan.dto.shop.ShopRes;
import com.elsalor.jushuitan.dto.supplier.SupplierQueryReq;
import com.elsalor.jushuitan.dto.supplier.SupplierQueryRes;
import com.elsalor.jushuitan.dto.wms.InventoryQueryReq;
import com.elsalor.jushuitan.dto.wms.InventoryQueryRes;
import com.elsalor.jushuitan.dto.wms.InventoryUploadReq;
import com.elsalor.jushuitan.dto.wms.InventoryUploadRes;
import com.elsalor.jushuitan.dto.wms.WmsRes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 聚水潭请求
 */
public class JstRequest {
    /**
     * Every request biz and response body is logged at debug level through this logger, so they
     * only show up when debug output is enabled for this class.
     */
    private static final Logger log= LoggerFactory.getLogger(JstRequest.class);

    /**
     * Requests page 1 of the combined-SKU query for a single SKU code and prints the returned
     * PageRes, or null, to standard output.
     */
    public static void main(String[] args) {
        System.out.println(combineSkuQuery("YOUR_ACCESS_TOKEN",1, Collections.singletonList("经典版椰子鸡套餐-A1(测试）")));
    }

    /**
     * 销售单查询（自动翻页）
     */
    public static List<OrderQueryRes> saleOrderQuery(String accessToken, Integer shopId, List<String> soIds, List<Integer> oIds){
        // Paging starts at 1. The same counter is pre-incremented for each follow-up request, so
        // the pages requested run 1, 2, 3 and so on until the response reports no next page.
        int page=1;
        String url="https://openapi.jushuitan.com/open/orders/single/query";
        // The shop and id filters are the same on every page; only the page number changes between
        // requests.
        String biz= JstBizUtil.toBiz(new OrderQueryReq(page,shopId,soIds,oIds));
        log.debug("biz={}",biz);
        List<OrderQueryRes> list=new ArrayList<>();
        String body= JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        // Rows are read from the "orders" key of the response. If toPage yields null, nothing is
        // added and the loop below never runs, so an empty list is returned.
        PageRes<OrderQueryRes> res= RootRes.toPage(body,OrderQueryRes.class,"orders");
        if(res!=null){
            list.addAll(res.getDataList());
        }
        // Example: page 1 reports a next page and page 2 does not. That makes two requests, and
        // the list holds page 1's rows followed by page 2's. A null on any later page ends the
        // loop, and the rows gathered so far are returned.
        while (res!=null&&res.hasNextPage()){
            biz= JstBizUtil.toBiz(new OrderQueryReq(++page,shopId,soIds,oIds));
            log.debug("biz={}",biz);
            body= JstHolder.getHolder().query(accessToken,url,biz);
            log.debug("body={}",body);
            res= RootRes.toPage(body,OrderQueryRes.class,"orders");
            if(res!=null){
                list.addAll(res.getDataList());
            }
        }
        return list;
    }

    /**
     * 销售单自定义上传
     */
    public static List<OrderUploadRes> saleOrderUpload(String accessToken, List<OrderUploadReq> reqs){
        String url="https://openapi.jushuitan.com/open/jushuitan/orders/upload";
        // toListBiz serialises the whole list as one batch, so every order in reqs goes out in a
        // single call.
        String biz= JstBizUtil.toListBiz(reqs);
        log.debug("biz={}",biz);
        String body= JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        // The response is mapped to a list of OrderUploadRes, one per entry the server returns,
        // not necessarily one per request.
        return RootRes.toList(body,OrderUploadRes.class);
    }

    /**
     * 根据系统单号取消订单
     */
    public static RootRes saleOrderCancel(String accessToken, List<String> oIds, String cancelType){
        String url="https://openapi.jushuitan.com/open/jushuitan/orderbyoid/cancel";
        // The system order ids and the cancel type string go into the request unchanged.
        OrderCancelReq req=OrderCancelReq.builder().oIds(oIds).cancelType(cancelType).build();
        String biz= JstBizUtil.toBiz(req);
        log.debug("biz={}",biz);
        String body= JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        // Only the root response is parsed, with no typed data mapping, so the caller must read
        // the outcome from the RootRes itself.
        return RootRes.to(body);
    }

    /**
     * 物流下单信息查询
     */
    public static List<LogisticRes> logisticQuery(String accessToken, List<String> soIds){
        int page=1;
        String url="https://openapi.jushuitan.com/open/logistic/query";
        // Same paging pattern as saleOrderQuery. The soIds filter is repeated on every page, and
        // rows are read from the "orders" key.
        String biz= JstBizUtil.toBiz(new LogisticReq(page,soIds));
        log.debug("biz={}",biz);
        List<LogisticRes> list=new ArrayList<>();
        String body= JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        PageRes<LogisticRes> res= RootRes.toPage(body,LogisticRes.class,"orders");
        if(res!=null){
            list.addAll(res.getDataList());
        }
        // The loop continues while the last parsed page is non-null and reports a next page. A
        // null page stops it and keeps the rows already collected.
        while (res!=null&&res.hasNextPage()){
            biz= JstBizUtil.toBiz(new LogisticReq(++page,soIds));
            log.debug("biz={}",biz);
            body= JstHolder.getHolder().query(accessToken,url,biz);
            log.debug("body={}",body);
            res= RootRes.toPage(body,LogisticRes.class,"orders");
            if(res!=null){
                list.addAll(res.getDataList());
            }
        }
        return list;
    }

    /**
     * 采购出库查询
     */
    public static PageRes<PurchaseOutQueryRes> purchaseOutQuery(String accessToken, int page, List<String> soIds){
        // Fetches a single page only; the caller supplies page and must call again to get the next
        // one.
        String url="https://openapi.jushuitan.com/open/purchaseout/query";
        // Only confirmed purchase-outs: the fixed "Confirmed" is the third constructor argument.
        PurchaseOutQueryReq req=new PurchaseOutQueryReq(page,soIds,"Confirmed");
        String biz= JstBizUtil.toBiz(req);
        // toPage is called here without a data key, unlike the order, logistic and inventory
        // queries. Neither the request nor the response is logged.
        return RootRes.toPage(JstHolder.getHolder().query(accessToken,url,biz),PurchaseOutQueryRes.class);
    }

    /**
     * 采购出库上传
     */
    public static void purchaseOutUpload(String accessToken){
        String url="https://openapi.jushuitan.com/open/jushuitan/purchaseout/upload";
        // The request takes no input beyond the token. It uses fixed values: supplier 555,
        // external id "1122", isConfirm true, and one item with quantity 0 and price zero.
        PurchaseOutUploadReq req=PurchaseOutUploadReq.builder().supplierId(555).isConfirm(true).externalId("1122")
                .items(CollUtil.toList(PurchaseOutUploadReq.Item.builder().skuId("椰子鸡经典年货版").qty(0).price(BigDecimal.ZERO).producedDate("2023-10-01").batchId("122").build()))
                .build();
        String biz= JstBizUtil.toBiz(req);
        log.debug("biz={}",biz);
        // The body is read as a PurchaseUploadRes and printed only when it is non-null. Nothing is
        // returned, so the caller cannot see the outcome.
        PurchaseUploadRes res=RootRes.toBean(JstHolder.getHolder().query(accessToken,url,biz),PurchaseUploadRes.class);
        if(res!=null){
            System.out.println("res="+res);
        }
    }

    /**
     * 采购出库作废/取消
     */
    public static PurchaseCancelRes purchaseOutCancel(String accessToken, List<String> soIds){
        String url="https://openapi.jushuitan.com/open/jushuitan/purchaseout/cancel";
        // The builder's snake_case so_ids setter carries the ids.
        PurchaseOutCancelReq req=PurchaseOutCancelReq.builder().so_ids(soIds).build();
        String biz= JstBizUtil.toBiz(req);
        // The result maps to PurchaseCancelRes, the same type the purchase-in cancel returns.
        return RootRes.toBean(JstHolder.getHolder().query(accessToken,url,biz),PurchaseCancelRes.class);
    }

    /**
     * 采购入仓查询
     */
    public static PageRes<PurchaseQueryRes> purchaseQuery(String accessToken, int page, List<String> soIds, List<String> poIds){
        String url="https://openapi.jushuitan.com/open/purchase/query";
        // Both id lists are passed through as given. purchaseUpload calls this request type with
        // null for the third argument.
        PurchaseQueryReq req=new PurchaseQueryReq(page,soIds,poIds);
        String biz= JstBizUtil.toBiz(req);
        log.debug("biz={}",biz);
        String body=JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        // Returns one page; further pages need another call with page plus one.
        return RootRes.toPage(body,PurchaseQueryRes.class);
    }

    /**
     * 采购入仓上传
     */
    public static void purchaseUpload(String accessToken){
        String url="https://openapi.jushuitan.com/open/jushuitan/purchase/upload";
        // Built from fixed values like the purchase-out upload: supplier 555, external id "1122",
        // isConfirm true, and one item with quantity 0, price zero and a planned arrival string.
        PurchaseUploadReq req=PurchaseUploadReq.builder().supplierId(555).isConfirm(true).externalId("1122")
                .items(CollUtil.toList(PurchaseUploadReq.Item.builder().skuId("椰子鸡经典年货版").qty(0).price(BigDecimal.ZERO).planArriveDate("2023-10-01").remark("122").build()))
                .build();
        String biz= JstBizUtil.toBiz(req);
        log.debug("biz={}",biz);
        String body=JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        PurchaseUploadRes res=RootRes.toBean(body,PurchaseUploadRes.class);
        if(res!=null){
            System.out.println("res="+res);
        }
        // After the upload, page 1 of the purchase query is requested with the upload's external
        // id as the only soIds entry and a null second id list. That page is printed and not
        // returned.
        biz= JstBizUtil.toBiz(new PurchaseQueryReq(1,CollUtil.toList(req.getExternalId()),null));
        log.debug("biz={}",biz);
        // The query endpoint is written inline here rather than reusing purchaseQuery, so the page
        // is fetched and printed without being returned to a caller.
        body=JstHolder.getHolder().query(accessToken,"https://openapi.jushuitan.com/open/purchase/query",biz);
        log.debug("body={}",body);
        PageRes<PurchaseQueryRes> pageRes=RootRes.toPage(body,PurchaseQueryRes.class);
        if(pageRes!=null){
            System.out.println("pageRes="+pageRes);
        }
    }

    /**
     * 采购入库作废/取消
     */
    public static PurchaseCancelRes purchaseCancel(String accessToken, List<String> soIds){
        String url="https://openapi.jushuitan.com/open/purchase/cancel";
        // Same shape as purchaseOutCancel but sent to the purchase endpoint; it also returns
        // PurchaseCancelRes.
        PurchaseCancelReq req=PurchaseCancelReq.builder().so_ids(soIds).build();
        String biz= JstBizUtil.toBiz(req);
        log.debug("biz={}",biz);
        String body=JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        return RootRes.toBean(body,PurchaseCancelRes.class);
    }

    /**
     * 供应商列表查询
     */
    public static PageRes<SupplierQueryRes> supplierQuery(String accessToken, int page, List<String> supplierCodes){
        String url="https://openapi.jushuitan.com/open/supplier/query";
        // One page of suppliers filtered by the given codes; the caller drives paging.
        SupplierQueryReq req=new SupplierQueryReq(page,supplierCodes);
        String biz= JstBizUtil.toBiz(req);
        log.debug("biz={}",biz);
        String body=JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        return RootRes.toPage(body,SupplierQueryRes.class);
    }

    /**
     * 仓库查询（自动翻页）
     */
    public static List<WmsRes> partnerQuery(String accessToken){
        int page=1;
        List<WmsRes> list=new ArrayList<>();
        String url="https://openapi.jushuitan.com/open/wms/partner/query";
        // The request is built from the page number alone, with no filters, so every warehouse
        // page is fetched.
        String biz= new PageReq(page).toBiz();
        log.debug("biz={}",biz);
        String body=JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        // No data key is passed to toPage here. The loop below is the same as saleOrderQuery's,
        // merging every page until hasNextPage is false or a page parses as null.
        PageRes<WmsRes> res=RootRes.toPage(body,WmsRes.class);
        if(res!=null){
            list.addAll(res.getDataList());
        }
        while (res!=null&&res.hasNextPage()){
            biz= new PageReq(++page).toBiz();
            log.debug("biz={}",biz);
            body=JstHolder.getHolder().query(accessToken,url,biz);
            log.debug("body={}",body);
            res=RootRes.toPage(body,WmsRes.class);
            if(res!=null){
                list.addAll(res.getDataList());
            }
        }
        return list;
    }

    /**
     * 即时库存查询
     */
    public static PageRes<InventoryQueryRes> inventoryQuery(String accessToken, int page, Integer wmsCoId, Set<String> skuIds){
        String url="https://openapi.jushuitan.com/open/inventory/query";
        // The SKU set is joined with commas. For example, {"A","B"} becomes "A,B" in the set's
        // iteration order, and an empty set gives an empty string. A null set makes String.join
        // throw NullPointerException.
        InventoryQueryReq req=new InventoryQueryReq(page,wmsCoId,String.join(",",skuIds));
        String biz= JstBizUtil.toBiz(req);
        log.debug("biz={}",biz);
        String body=JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        // Inventory rows are read from the "inventorys" key, which differs from the other queries.
        return RootRes.toPage(body,InventoryQueryRes.class,"inventorys");
    }

    /**
     * 盘库单上传
     */
    public static InventoryUploadRes inventoryUpload(String accessToken){
        String url="https://openapi.jushuitan.com/open/jushuitan/inventoryv2/upload";
        // Fixed values: so id "5555", isConfirm true, type "check", warehouse 1, and one item with
        // quantity 0. The parsed InventoryUploadRes is returned, or null if parsing yields
        // nothing.
        InventoryUploadReq req=InventoryUploadReq.builder().soId("5555").isConfirm(true).type("check").remark("测试").warehouse(1)
                .items(CollUtil.toList(InventoryUploadReq.Item.builder().skuId("椰子鸡经典年货版").qty(0).build()))
                .build();
        String biz= JstBizUtil.toBiz(req);
        log.debug("biz={}",biz);
        String body=JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        return RootRes.toBean(body,InventoryUploadRes.class);
    }

    /**
     * 商品资料查询
     */
    public static PageRes<SkuQueryRes> skuQuery(String accessToken, int page, List<String> skuIds){
        String url="https://openapi.jushuitan.com/open/sku/query";
        // SKU ids are comma-joined into one string, as in inventoryQuery. A null list throws from
        // String.join.
        SkuQueryReq req=new SkuQueryReq(page,String.join(",",skuIds));
        String biz= JstBizUtil.toBiz(req);
        log.debug("biz={}",biz);
        String body=JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        return RootRes.toPage(body,SkuQueryRes.class);
    }

    /**
     * 普通组合装查询商品资料
     */
    public static PageRes<SkuQueryRes> combineSkuQuery(String accessToken, int page, List<String> skuIds){
        String url="https://openapi.jushuitan.com/open/combine/sku/query";
        // Same request type and response type as skuQuery; only the endpoint differs, so both
        // share the comma-joined SKU filter.
        SkuQueryReq req=new SkuQueryReq(page,String.join(",",skuIds));
        String biz= JstBizUtil.toBiz(req);
        log.debug("biz={}",biz);
        String body=JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        return RootRes.toPage(body,SkuQueryRes.class);
    }

    /**
     * 已收货售后单查询
     */
    public static PageRes<ReceivedRes> afterSaleQuery(String accessToken, Date begin, Date end){
        String url="https://openapi.jushuitan.com/open/aftersale/received/query";
        // Only page 1 is ever requested, and the caller cannot ask for more.
        // DateUtil.formatDateTime renders both bounds in the yyyy-MM-dd HH:mm:ss pattern.
        String biz= new PageReq(1, DateUtil.formatDateTime(begin),DateUtil.formatDateTime(end)).toBiz();
        log.debug("biz={}",biz);
        String body=JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        return RootRes.toPage(body,ReceivedRes.class);
    }

    /**
     * 退货退款单查询   退款单查询
     */
    public static PageRes<RefundRes> refundQuery(String accessToken, Date begin, Date end){
        String url="https://openapi.jushuitan.com/open/refund/single/query";
        // Same page-1, time-range request as afterSaleQuery, sent to the refund endpoint and
        // mapped to RefundRes.
        String biz= new PageReq(1, DateUtil.formatDateTime(begin),DateUtil.formatDateTime(end)).toBiz();
        log.debug("biz={}",biz);
        String body=JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        return RootRes.toPage(body,RefundRes.class);
    }

    /**
     * 店铺查询
     */
    public static PageRes<ShopRes> shopQuery(String accessToken,int page,List<String> shopIds){
        String url="https://openapi.jushuitan.com/open/shops/query";
        // Shop ids are comma-joined into one filter string; an empty list sends an empty string.
        ShopReq req=new ShopReq(page,String.join(",",shopIds));
        String biz= JstBizUtil.toBiz(req);
        log.debug("biz={}",biz);
        String body=JstHolder.getHolder().query(accessToken,url,biz);
        log.debug("body={}",body);
        return RootRes.toPage(body,ShopRes.class);
    }

    public static void purchaseOutQuery(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/purchaseout/query";
        // This overload has no page or id parameters. It sends page 1 with the fixed ids "1" and
        // "2" and the same "Confirmed" status as the paged version.
        PurchaseOutQueryReq req = new PurchaseOutQueryReq(1, Arrays.asList("1", "2"), "Confirmed");
        String biz = JstBizUtil.toBiz(req);
        System.out.println("biz=" + biz);
        // The page is printed, not returned.
        PageRes<PurchaseOutQueryRes> pageRes = RootRes.toPage(JstHolder.getHolder().query(accessToken, url, biz), PurchaseOutQueryRes.class);
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void purchaseOutCancel(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/jushuitan/purchaseout/cancel";
        PurchaseOutCancelReq req = PurchaseOutCancelReq.builder()
                .so_ids(CollUtil.toList("1122"))
                .build();
        String biz = JstBizUtil.toBiz(req);
        System.out.println("biz=" + biz + ",accessToken=" + accessToken);
        PurchaseCancelRes res = RootRes.toBean(JstHolder.getHolder().query(accessToken, url, biz), PurchaseCancelRes.class);
        if (res != null) {
            System.out.println("res=" + res);
        }
    }

    public static void purchaseQuery(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/purchase/query";
        // Page 1, with the fixed ids "1" and "2" used for both id lists.
        PurchaseQueryReq req = new PurchaseQueryReq(1, Arrays.asList("1", "2"), Arrays.asList("1", "2"));
        String biz = JstBizUtil.toBiz(req);
        System.out.println("biz=" + biz);
        PageRes<PurchaseQueryRes> pageRes = RootRes.toPage(JstHolder.getHolder().query(accessToken, url, biz), PurchaseQueryRes.class);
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
        PurchaseCancelRes res = RootRes.toBean(JstHolder.getHolder().query(accessToken, url, biz), PurchaseCancelRes.class);
        if (res != null) {
            System.out.println("res=" + res);
        }
        // The biz built for the cancel is sent again, unchanged, to the purchase query endpoint,
        // and the resulting page is printed.
        PageRes<PurchaseQueryRes> pageRes = RootRes.toPage(JstHolder.getHolder().query(accessToken, "https://openapi.jushuitan.com/open/purchase/query", biz), PurchaseQueryRes.class);
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void supplierQuery(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/supplier/query";
        // Arrays.asList() with no arguments gives an empty list, so the request carries no
        // supplier codes.
        SupplierQueryReq req = new SupplierQueryReq(1, Arrays.asList());
        String biz = JstBizUtil.toBiz(req);
        System.out.println("biz=" + biz);
        PageRes<SupplierQueryRes> pageRes = RootRes.toPage(JstHolder.getHolder().query(accessToken, url, biz), SupplierQueryRes.class);
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void inventoryQuery(String accessToken, Integer wmsCoId) {
        String url = "https://openapi.jushuitan.com/open/inventory/query";
        // Takes a single fixed SKU code string instead of a joined set. The warehouse id comes
        // from the caller, and rows are read from "inventorys".
        InventoryQueryReq req = new InventoryQueryReq(1, wmsCoId, "椰子鸡经典年货版");
        String biz = JstBizUtil.toBiz(req);
        System.out.println("biz=" + biz);
        PageRes<InventoryQueryRes> pageRes = RootRes.toPage(JstHolder.getHolder().query(accessToken, url, biz), InventoryQueryRes.class, "inventorys");
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void skuQuery(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/sku/query";
        // This SKU query is built from a PageReq with two fixed time-range strings, not from
        // SkuQueryReq, so no SKU id filter is sent.
        String biz = new PageReq(1, "2023-01-02 15:55:06", "2023-01-09 15:55:06").toBiz();
        PageRes<SkuQueryRes> pageRes = RootRes.toPage(JstHolder.getHolder().query(accessToken, url, biz), SkuQueryRes.class);
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void afterSale(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/aftersale/received/query";
        String biz = new PageReq(1, "2023-03-09 15:55:06", "2023-03-16 15:55:06").toBiz();
        // The response body is discarded; it is neither parsed nor printed.
        JstHolder.getHolder().query(accessToken, url, biz);
    }

    public static void logistic(String accessToken) {
        String url = "https://openapi.jushuitan.com/open/logistic/query";
        // Uses a PageReq time range instead of LogisticReq, so no soIds filter is sent. Rows are
        // read from "orders" as in logisticQuery.
        String biz = new PageReq(1, "2023-01-02 15:55:06", "2023-01-09 15:55:06").toBiz();
        PageRes<LogisticRes> pageRes = RootRes.toPage(JstHolder.getHolder().query(accessToken, url, biz), LogisticRes.class, "orders");
        if (pageRes != null) {
            System.out.println("pageRes=" + pageRes);
        }
    }

    public static void test(String accessToken) {
        // Targets a different host from every other method in this class.
        String url = "https://dev-api.jushuitan.com/open/shops/query";
        // The biz is a hand-written JSON literal with shop_id, sku_ids, page_index and page_size
        // keys, not one produced by JstBizUtil.
        String biz = "{\"shop_id\":10187992,\"sku_ids\":\"lyyi001,lyyi002\",\"page_index\":1,\"page_size\":30}";
        // The response is not kept or printed.
        JstHolder.getHolder().query(accessToken, url, biz);
    }
}
