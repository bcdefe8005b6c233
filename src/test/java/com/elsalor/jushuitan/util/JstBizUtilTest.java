/*
 * Unit tests for the biz JSON sent with each call. JstBizUtil.toBiz and toListBiz write request
 * DTOs with snake_case keys and leave null fields out, with keys in alphabetical order in the
 * exact-match cases. PageReq.toBiz writes page_index, page_size and date_type first, then either
 * an so_ids array or a modified date window.
 */
package com.elsalor.jushuitan.util;

import cn.hutool.core.date.DateUtil;

import com.elsalor.jushuitan.dto.PageReq;
import com.elsalor.jushuitan.dto.order.OrderCancelReq;
import com.elsalor.jushuitan.dto.order.OrderQueryReq;
import com.elsalor.jushuitan.dto.order.OrderUploadReq;
import com.elsalor.jushuitan.dto.purchase.PurchaseCancelReq;
import com.elsalor.jushuitan.dto.wms.InventoryQueryReq;

import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

class JstBizUtilTest {

    @Test
    void bizUsesSnakeCaseNamesAndLeavesNullsOut() {
        assertEquals("{\"cancel_type\":\"Cancel\",\"o_ids\":[\"1\",\"2\"]}",
                JstBizUtil.toBiz(OrderCancelReq.builder().oIds(Arrays.asList("1", "2")).cancelType("Cancel").build()));
        // The builder method so_ids is already snake_case and comes out unchanged.
        assertEquals("{\"so_ids\":[\"1122\"]}", JstBizUtil.toBiz(PurchaseCancelReq.builder().so_ids(Arrays.asList("1122")).build()));
        String query = JstBizUtil.toBiz(new OrderQueryReq(2, 7, Arrays.asList("A"), null));
        // Page size 50 appears in the output without being passed; page_index 2 and shop_id 7 come
        // from the first two arguments.
        assertTrue(query.contains("\"page_index\":2") && query.contains("\"page_size\":50") && query.contains("\"shop_id\":7"));
        assertTrue(query.contains("\"so_ids\":[\"A\"]"));
        // The null last argument leaves no o_ids key, and no status key appears either.
        assertFalse(query.contains("\"o_ids\"") || query.contains("status"));
    }

    @Test
    void listBizIsAnArrayOfObjects() {
        OrderUploadReq order = OrderUploadReq.builder().shopId(1).soId("A").payAmount(new BigDecimal("9.5"))
                .items(Arrays.asList(OrderUploadReq.Item.builder().skuId("S").qty(2).build())).build();
        // pay_amount 9.5 is written as a JSON number, not a string. The second order keeps only
        // so_id because all its other fields are null.
        assertEquals("[{\"items\":[{\"qty\":2,\"sku_id\":\"S\"}],\"pay_amount\":9.5,\"shop_id\":1,\"so_id\":\"A\"},{\"so_id\":\"B\"}]",
                JstBizUtil.toListBiz(Arrays.asList(order, OrderUploadReq.builder().soId("B").build())));
    }

    @Test
    void pageReqWritesIdsAsAnArrayAndTheDateWindowToTheSecond() {
        // PageReq defaults to page_size 30 and date_type 0, in this fixed order after page_index.
        assertEquals("{\"page_index\":1,\"page_size\":30,\"date_type\":0}", new PageReq(1).toBiz());
        assertEquals("{\"page_index\":1,\"page_size\":30,\"date_type\":0,\"so_ids\":[\"A\",\"B\"]}", new PageReq(1, Arrays.asList("A", "B")).toBiz());
        String window = ",\"modified_begin\":\"2023-01-02 15:55:06\",\"modified_end\":\"2023-01-09 15:55:06\"}";
        assertEquals("{\"page_index\":3,\"page_size\":30,\"date_type\":0" + window, new PageReq(3, "2023-01-02 15:55:06", "2023-01-09 15:55:06").toBiz());
        // The Date constructor formats to the second, giving the same window text as the String
        // constructor.
        assertTrue(new PageReq(3, DateUtil.parse("2023-01-02 15:55:06").toJdkDate(), DateUtil.parse("2023-01-09 15:55:06").toJdkDate()).toBiz().endsWith(window));
        // substring drops the leading comma and the closing brace, so the window can be matched
        // inside a longer object.
        assertTrue(JstBizUtil.toBiz(new InventoryQueryReq(1, 10001, "2023-01-02 15:55:06", "2023-01-09 15:55:06")).contains(window.substring(1, window.length() - 1)));
    }
}
