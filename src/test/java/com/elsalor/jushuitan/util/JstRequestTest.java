/*
 * End-to-end tests of JstRequest against the server started in ProgramTest. The server's state is
 * seeded from stubs/seed.json and changed by earlier calls within a test, so steps depend on their
 * order. Orders are uploaded, queried and cancelled; purchases and purchase outs are created and
 * cancelled; stock is read and overwritten; and logistics, warehouses, SKUs, after-sales, refunds
 * and shops are read back. Several calls that take only a token print their result, so those are
 * checked through captured output. The last test calls JstHolder.query directly to see that only a
 * successful answer yields the body.
 */
package com.elsalor.jushuitan.util;

import cn.hutool.core.date.DateUtil;

import com.elsalor.jushuitan.ProgramTest;
import com.elsalor.jushuitan.dto.PageRes;
import com.elsalor.jushuitan.dto.aftersale.ReceivedRes;
import com.elsalor.jushuitan.dto.logistic.LogisticRes;
import com.elsalor.jushuitan.dto.order.OrderQueryRes;
import com.elsalor.jushuitan.dto.order.OrderUploadReq;
import com.elsalor.jushuitan.dto.order.OrderUploadRes;
import com.elsalor.jushuitan.dto.purchase.PurchaseOutQueryRes;
import com.elsalor.jushuitan.dto.wms.InventoryQueryRes;
import com.elsalor.jushuitan.dto.wms.InventoryUploadRes;
import com.elsalor.jushuitan.dto.wms.WmsRes;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class JstRequestTest extends ProgramTest {

    private static final String SHOPS = "https://openapi.jushuitan.com/open/shops/query";

    @Test
    void startPrintsTheCombineSkuPage() {
        // JstApplication prints a combined-SKU page at startup, which ProgramTest captured in
        // started.
        assertTrue(started.contains("dataList=[SkuQueryRes(skuId=经典版椰子鸡套餐-A1(测试）, iId=YZJ-A1"), started);
    }

    @Test
    void saleOrdersUploadQueryAcrossPagesAndCancel() {
        List<OrderUploadReq> orders = new ArrayList<>();
        List<String> soIds = new ArrayList<>();
        // There are 55 orders, more than the page_size 50 seen for OrderQueryReq, so the query
        // below finds all 55 only if pages are gathered. Each order's qty equals its number.
        for (int i = 1; i <= 55; i++) {
            soIds.add("P" + i);
            orders.add(OrderUploadReq.builder().shopId(10187993).soId("P" + i).items(Collections.singletonList(
                    OrderUploadReq.Item.builder().skuId("lyyi001").qty(i).build())).build());
        }
        // An order with no so_id and no items is refused. That gives a 56th result with issuccess
        // false instead of failing the whole batch.
        orders.add(OrderUploadReq.builder().shopId(10187993).build());
        List<OrderUploadRes> uploaded = JstRequest.saleOrderUpload(TOKEN, orders);
        assertEquals(56, uploaded.size());
        assertTrue(uploaded.subList(0, 55).stream().allMatch(res -> res.getIssuccess() && res.getOId() != null));
        assertFalse(uploaded.get(55).getIssuccess());

        List<OrderQueryRes> found = JstRequest.saleOrderQuery(TOKEN, 10187993, soIds, null);
        assertEquals(55, found.size());
        // Row 54 is P55, whose qty was set to 55, so rows come back in upload order.
        assertEquals(55, found.get(54).getItems().get(0).getQty());

        Integer oId = uploaded.get(0).getOId();
        // The cancel list mixes an o_id with a so_id, and code 0 goes with both orders becoming
        // Cancelled below.
        assertEquals(0, JstRequest.saleOrderCancel(TOKEN, Arrays.asList(oId.toString(), "P2"), "Cancel").getCode());
        assertEquals("Cancelled", JstRequest.saleOrderQuery(TOKEN, null, null, Collections.singletonList(oId)).get(0).getStatus());
        assertEquals("Cancelled", JstRequest.saleOrderQuery(TOKEN, 10187993, Collections.singletonList("P2"), null).get(0).getStatus());
        // One unknown id makes the cancel return null. P3 then stays WaitConfirm, so nothing in
        // that batch is cancelled.
        assertNull(JstRequest.saleOrderCancel(TOKEN, Arrays.asList("P3", "NOPE"), "Cancel"));
        assertEquals("WaitConfirm", JstRequest.saleOrderQuery(TOKEN, 10187993, Collections.singletonList("P3"), null).get(0).getStatus());
    }

    @Test
    void logisticsOfShippedOrders() {
        List<LogisticRes> shipped = JstRequest.logisticQuery(TOKEN, Arrays.asList("T1001", "T1002", "J1003"));
        // J1003 yields no row, so only the two T orders come back, with lId values SF1001 and
        // YT1002.
        assertEquals(Arrays.asList("SF1001", "YT1002"), shipped.stream().map(LogisticRes::getLId).collect(Collectors.toList()));
        assertEquals("椰子鸡经典年货版", shipped.get(0).getItems().get(0).getSkuId());
        String printed = printed(() -> JstRequest.logistic(TOKEN));
        assertTrue(printed.contains("lId=SF1001") && printed.contains("lId=YT1002"), printed);
    }

    @Test
    void purchasesQueryUploadAndCancel() {
        assertEquals(2, JstRequest.purchaseQuery(TOKEN, 1, Arrays.asList("1", "2"), null).getDataList().size());
        // Either id list can select; the fourth argument alone finds the row with soId 2.
        assertEquals("2", JstRequest.purchaseQuery(TOKEN, 1, null, Collections.singletonList("2")).getDataList().get(0).getSoId());
        String printed = printed(() -> JstRequest.purchaseQuery(TOKEN));
        assertTrue(printed.contains("soId=1,") && printed.contains("soId=2,"), printed);
        String uploaded = printed(() -> JstRequest.purchaseUpload(TOKEN));
        // The two patterns need 1122 at the end of one printed object and again before a remark
        // field.
        assertTrue(uploaded.contains("soId=1122)") && uploaded.contains("soId=1122, remark"), uploaded);
        assertEquals(1, JstRequest.purchaseQuery(TOKEN, 1, Collections.singletonList("1122"), null).getDataList().size());

        // Cancelling so_id 2 returns po_id 2, and the query below then shows it Cancelled.
        assertEquals(2, JstRequest.purchaseCancel(TOKEN, Collections.singletonList("2")).getPo_id());
        assertEquals("Cancelled", JstRequest.purchaseQuery(TOKEN, 1, Collections.singletonList("2"), null).getDataList().get(0).getStatus());
        assertNull(JstRequest.purchaseCancel(TOKEN, Collections.singletonList("NOPE")));
        printed = printed(() -> JstRequest.purchaseCancel(TOKEN));
        // The token-only cancel acts on 1122, which purchaseUpload created earlier in this test.
        assertTrue(printed.contains("res=PurchaseCancelRes(so_id=1122") && printed.contains("status=Cancelled"), printed);
    }

    @Test
    void purchaseOutsQueryUploadAndCancel() {
        PageRes<PurchaseOutQueryRes> confirmed = JstRequest.purchaseOutQuery(TOKEN, 1, Arrays.asList("1", "2"));
        // Of ids 1 and 2 only io_id 1 comes back, with an item qty of 5.
        assertEquals(1, confirmed.getDataList().size());
        assertEquals(1, confirmed.getDataList().get(0).getIoId());
        assertEquals(5, confirmed.getDataList().get(0).getItems().get(0).getQty());
        assertTrue(printed(() -> JstRequest.purchaseOutQuery(TOKEN)).contains("ioId=1,"));
        // purchaseOutUpload creates an out for so_id 1122, which is queried and cancelled in the
        // following steps.
        assertTrue(printed(() -> JstRequest.purchaseOutUpload(TOKEN)).contains("soId=1122)"));
        List<String> uploaded = Collections.singletonList("1122");
        assertEquals("椰子鸡经典年货版", JstRequest.purchaseOutQuery(TOKEN, 1, uploaded).getDataList().get(0).getItems().get(0).getSkuId());
        assertEquals("1122", JstRequest.purchaseOutCancel(TOKEN, uploaded).getSo_id());
        // After the cancel, the out for 1122 no longer appears in the query.
        assertTrue(JstRequest.purchaseOutQuery(TOKEN, 1, uploaded).getDataList().isEmpty());
        assertTrue(printed(() -> JstRequest.purchaseOutCancel(TOKEN)).contains("res=PurchaseCancelRes(so_id=1122"));
        assertNull(JstRequest.purchaseOutCancel(TOKEN, Collections.singletonList("NOPE")));
    }

    @Test
    void suppliersByCode() {
        // NOPE matches nothing; S556 yields supplier 556.
        assertEquals(556, JstRequest.supplierQuery(TOKEN, 1, Arrays.asList("S556", "NOPE")).getDataList().get(0).getSupplier_id());
        String printed = printed(() -> JstRequest.supplierQuery(TOKEN));
        assertTrue(printed.contains("supplier_code=S555") && printed.contains("supplier_code=S556"), printed);
    }

    @Test
    void warehouses() {
        List<WmsRes> warehouses = JstRequest.partnerQuery(TOKEN);
        assertEquals(3, warehouses.size());
        // The first warehouse marked main has wms_co_id 10001.
        assertEquals(10001, warehouses.stream().filter(WmsRes::getIsMain).findFirst().get().getWmsCoId());
    }

    @Test
    void stockQueryAndCheckUpload() {
        // TreeSet gives a fixed order with lyyi001 first, since it sorts before the non-ASCII id,
        // so the quantities can be compared as a list.
        Set<String> skuIds = new TreeSet<>(Arrays.asList("椰子鸡经典年货版", "lyyi001"));
        List<InventoryQueryRes> stock = JstRequest.inventoryQuery(TOKEN, 1, 10001, skuIds).getDataList();
        assertEquals(Arrays.asList(120, 300), stock.stream().map(InventoryQueryRes::getQty).collect(Collectors.toList()));
        InventoryUploadRes res = JstRequest.inventoryUpload(TOKEN);
        assertEquals("5555", res.getSoId());
        assertTrue(res.getSuccess());
        // inventoryUpload has set the first row's qty to 0, so this check depends on running after
        // it.
        assertEquals(0, JstRequest.inventoryQuery(TOKEN, 1, 10001, skuIds).getDataList().get(0).getQty());
        String printed = printed(() -> JstRequest.inventoryQuery(TOKEN, 20002));
        // The warehouse-20002 query prints qty 40 and no zero quantity, unlike 10001 after the
        // upload.
        assertTrue(printed.contains("qty=40,") && !printed.contains("qty=0,"), printed);
    }

    @Test
    void skus() {
        assertEquals(2, JstRequest.skuQuery(TOKEN, 1, Arrays.asList("lyyi001", "lyyi002")).getDataList().size());
        // Only the combined-SKU id matches here; lyyi001, found by the plain SKU query above,
        // gives no combined row.
        assertEquals(1, JstRequest.combineSkuQuery(TOKEN, 1, Arrays.asList("经典版椰子鸡套餐-A1(测试）", "lyyi001")).getDataList().size());
        String printed = printed(() -> JstRequest.skuQuery(TOKEN));
        // The token-only SKU query prints lyyi001 but not lyyi002.
        assertTrue(printed.contains("skuId=lyyi001") && !printed.contains("skuId=lyyi002"), printed);
    }

    @Test
    void afterSalesAndRefundsInTheirWindow() {
        // The March 2023 window returns only io_id 501.
        PageRes<ReceivedRes> received = JstRequest.afterSaleQuery(TOKEN, DateUtil.parse("2023-03-01"), DateUtil.parse("2023-03-31"));
        assertEquals(1, received.getDataList().size());
        assertEquals(501, received.getDataList().get(0).getIoId());
        String printed = printed(() -> JstRequest.afterSale(TOKEN));
        // The token-only after-sale call prints JSON containing 501 and not 502.
        assertTrue(printed.contains("\"io_id\":501") && !printed.contains("\"io_id\":502"), printed);
        // The February window's first refund row has as_id 802.
        assertEquals(802, JstRequest.refundQuery(TOKEN, DateUtil.parse("2023-02-01"), DateUtil.parse("2023-02-28")).getDataList().get(0).getAsId());
    }

    @Test
    void shops() {
        assertEquals("椰子鸡专卖店", JstRequest.shopQuery(TOKEN, 1, Arrays.asList("10187993", "1")).getDataList().get(0).getShopName());
        // An empty id list returns two shops rather than none.
        assertEquals(2, JstRequest.shopQuery(TOKEN, 1, Collections.emptyList()).getDataList().size());
        String printed = printed(() -> JstRequest.test(TOKEN));
        assertTrue(printed.contains("椰子鸡旗舰店") && printed.contains("椰子鸡专卖店"), printed);
    }

    @Test
    void queryGivesTheBodyOnlyOnSuccess() {
        String biz = "{\"shop_ids\":\"10187992\"}";
        // Each form of query returns the body text for a good call and null when the token, the
        // secret or the URL is wrong.
        assertTrue(JstHolder.getHolder().query(TOKEN, SHOPS, biz).contains("\"shop_id\":10187992"));
        assertNotNull(JstHolder.query(TOKEN, SHOPS, biz, "YOUR_APP_KEY", "YOUR_APP_SECRET"));
        assertNull(JstHolder.getHolder().query("WRONG_TOKEN", SHOPS, biz));
        assertNull(JstHolder.query(TOKEN, SHOPS, biz, "YOUR_APP_KEY", "WRONG_SECRET"));
        // An unknown path gives null rather than an exception.
        assertNull(JstHolder.query(TOKEN, "https://openapi.jushuitan.com/open/nothing", biz, "YOUR_APP_KEY", "YOUR_APP_SECRET"));
    }
}
