/*
 * Unit tests for reading API answers with RootRes. toBean reads the data object of a code-0 body
 * into a DTO, mapping snake_case keys to camelCase fields. toPage reads the paging fields plus
 * rows from datas or from a named key, and toList reads the datas array. A non-zero code or a null
 * body gives null from toBean and toPage, while to still exposes the code. The last test checks
 * JstOrderStatus lookup by code.
 */
package com.elsalor.jushuitan.dto;

import com.elsalor.jushuitan.dto.aftersale.ReceivedRes;
import com.elsalor.jushuitan.dto.order.OrderUploadRes;
import com.elsalor.jushuitan.dto.purchase.PurchaseOutQueryRes;
import com.elsalor.jushuitan.dto.wms.InventoryQueryRes;
import com.elsalor.jushuitan.dto.wms.InventoryUploadRes;
import com.elsalor.jushuitan.dto.wms.WmsRes;
import com.elsalor.jushuitan.enums.JstOrderStatus;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class RootResTest {

    @Test
    void beanMapsSnakeCaseKeysAndNullsRefusedOrMissingBodies() {
        InventoryUploadRes res = RootRes.toBean("{\"code\":0,\"data\":{\"io_id\":7,\"so_id\":\"5555\",\"success\":true}}", InventoryUploadRes.class);
        assertEquals(7, res.getIoId());
        assertEquals("5555", res.getSoId());
        assertTrue(res.getSuccess());
        // Code 100 counts as refused, so no bean is made even though the body is valid JSON.
        assertNull(RootRes.toBean("{\"code\":100,\"msg\":\"refused\"}", InventoryUploadRes.class));
        assertNull(RootRes.toBean(null, InventoryUploadRes.class));
        assertNull(RootRes.toPage(null, WmsRes.class));
        assertEquals(100, RootRes.to("{\"code\":100,\"msg\":\"refused\"}").getCode());
    }

    @Test
    void pageTakesRowsFromDatasOrTheNamedKeyWithNestedItems() {
        PageRes<WmsRes> wms = RootRes.toPage("{\"code\":0,\"data\":{\"page_index\":1,\"has_next\":true,\"data_count\":3,"
                + "\"datas\":[{\"name\":\"A\",\"wms_co_id\":11,\"is_main\":true},{\"name\":\"B\",\"is_main\":false}]}}", WmsRes.class);
        assertTrue(wms.hasNextPage());
        // data_count comes back as the String "3" although the JSON holds a number. It also
        // differs from the two rows present, so it is read from the field, not counted.
        assertEquals("3", wms.getDataCount());
        assertEquals(2, wms.getDataList().size());
        assertEquals(11, wms.getDataList().get(0).getWmsCoId());
        assertTrue(wms.getDataList().get(0).getIsMain());

        PageRes<InventoryQueryRes> stock = RootRes.toPage("{\"code\":0,\"data\":{\"has_next\":false,"
                + "\"inventorys\":[{\"sku_id\":\"S1\",\"qty\":5,\"order_lock\":2}]}}", InventoryQueryRes.class, "inventorys");
        assertFalse(stock.hasNextPage());
        assertEquals(5, stock.getDataList().get(0).getQty());
        assertEquals(2, stock.getDataList().get(0).getOrderLock());

        PurchaseOutQueryRes out = RootRes.toPage("{\"code\":0,\"data\":{\"datas\":[{\"io_id\":3,\"f_status\":\"Paid\","
                + "\"items\":[{\"sku_id\":\"S1\",\"qty\":2}]}]}}", PurchaseOutQueryRes.class).getDataList().get(0);
        // f_status maps to getFStatus, with the single-letter prefix kept as a capital.
        assertEquals("Paid", out.getFStatus());
        assertEquals("S1", out.getItems().get(0).getSkuId());

        ReceivedRes received = RootRes.toPage("{\"code\":0,\"data\":{\"datas\":[{\"o_id\":9,"
                + "\"items\":[{\"sku_id\":\"S2\",\"qty\":1}]}]}}", ReceivedRes.class).getDataList().get(0);
        assertEquals(9, received.getOId());
        assertEquals(1, received.getItems().size());
        // A PageRes built with nothing in it reports no next page, so hasNextPage defaults to
        // false.
        assertFalse(new PageRes<>().hasNextPage());
        // A page with no row key yields an empty list, not null.
        assertTrue(RootRes.toPage("{\"code\":0,\"data\":{\"has_next\":false}}", WmsRes.class).getDataList().isEmpty());
    }

    @Test
    void listTakesRowsFromDatas() {
        List<OrderUploadRes> list = RootRes.toList("{\"code\":0,\"data\":{\"datas\":[{\"o_id\":1,\"so_id\":\"A\",\"issuccess\":true},"
                + "{\"o_id\":2,\"so_id\":\"B\",\"issuccess\":false,\"msg\":\"shop_id\"}]}}", OrderUploadRes.class);
        assertEquals(2, list.size());
        assertEquals("A", list.get(0).getSoId());
        assertEquals(2, list.get(1).getOId());
        assertFalse(list.get(1).getIssuccess());
        // An empty data object likewise gives an empty list rather than null.
        assertTrue(RootRes.toList("{\"code\":0,\"data\":{}}", OrderUploadRes.class).isEmpty());
    }

    @Test
    void orderStatusFindsKnownCodesOnly() {
        assertEquals(JstOrderStatus.Sent, JstOrderStatus.find("Sent"));
        assertEquals("取消", JstOrderStatus.desc("Cancelled"));
        // Lookup is case-sensitive, so sent finds nothing, and a null code gives null rather than
        // throwing.
        assertNull(JstOrderStatus.find("sent"));
        assertNull(JstOrderStatus.desc("Unknown"));
        assertNull(JstOrderStatus.find(null));
    }
}
