/*
 * Serves form-posted requests from one in-memory JSON tree loaded from the seed file, with one
 * token table mapping access tokens to app keys and another mapping refresh tokens to app keys,
 * both filled first from the seeded apps. Paths under /openWeb/auth/ check the app key and its MD5
 * sign, then issue a fresh access and refresh token pair and add both to these tables, never
 * removing older ones. Every other path also needs a known access token of the same app and a biz
 * parameter that parses as JSON, and then runs the handler registered for that path: queries
 * filter and page table rows, while uploads and cancels add or change rows in place. handle is
 * synchronized, so only one request at a time reads or changes the tables, the token maps and the
 * io_id counter. A Refused thrown at any step becomes a non-zero code and message, still sent with
 * HTTP status 200.
 */
package openapistub;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.PageUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSON;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.jushuitan.api.util.ApiUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the ERP's open API server (openapi and dev-api hosts), for runs and tests on this
 * machine; not the real server. HTTPS on 127.0.0.1:443 with the key store named by
 * javax.net.ssl.trustStore (stubs/jvm.args); data held in memory, loaded from stubs/seed.json.
 * Every answer is {"code":0,"msg":...,"data":...}, or a non-zero code and a msg when refused.
 */
public class OpenApiStub {

    private static final int EXPIRES_IN = 86400;

    private final JSONObject db;
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, Function<JSON, Object>> apis = new HashMap<>();
    private int ioId = 1;

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "stubs/seed.json");
    }

    public static HttpsServer start(String seed) throws Exception {
        OpenApiStub stub = new OpenApiStub(JSONUtil.parseObj(Files.readString(Path.of(seed))));
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    private OpenApiStub(JSONObject db) {
        this.db = db;
        for (JSONObject app : rows("apps").collect(Collectors.toList())) {
            accessTokens.put(app.getStr("access_token"), app.getStr("app_key"));
            refreshTokens.put(app.getStr("refresh_token"), app.getStr("app_key"));
        }
        apis.put("/open/shops/query", biz -> page(biz, "datas", rows("shops").filter(in(biz, "shop_ids", "shop_id"))));
        apis.put("/open/wms/partner/query", biz -> page(biz, "datas", rows("partners")));
        apis.put("/open/supplier/query", biz -> page(biz, "datas", rows("suppliers").filter(in(biz, "supplier_codes", "supplier_code"))));
        apis.put("/open/sku/query", biz -> page(biz, "datas", rows("skus").filter(in(biz, "sku_ids", "sku_id")).filter(modified(biz))));
        apis.put("/open/combine/sku/query", biz -> page(biz, "datas", rows("combine_skus").filter(in(biz, "sku_ids", "sku_id")).filter(modified(biz))));
        apis.put("/open/inventory/query", biz -> page(biz, "inventorys", rows("inventorys").filter(in(biz, "wms_co_id", "wms_co_id")).filter(in(biz, "sku_ids", "sku_id"))));
        apis.put("/open/jushuitan/inventoryv2/upload", biz -> inventoryUpload((JSONObject) biz));
        apis.put("/open/jushuitan/orders/upload", biz -> ordersUpload((JSONArray) biz));
        apis.put("/open/orders/single/query", biz -> page(biz, "orders", rows("orders").filter(in(biz, "shop_id", "shop_id"))
                .filter(in(biz, "so_ids", "so_id")).filter(in(biz, "o_ids", "o_id"))));
        apis.put("/open/jushuitan/orderbyoid/cancel", biz -> orderCancel((JSONObject) biz));
        apis.put("/open/logistic/query", biz -> page(biz, "orders", rows("orders").filter(order -> order.getStr("l_id") != null)
                .filter(in(biz, "so_ids", "so_id")).filter(modified(biz)).map(OpenApiStub::logistic)));
        apis.put("/open/jushuitan/purchase/upload", biz -> purchaseUpload((JSONObject) biz, "purchases", "po"));
        apis.put("/open/jushuitan/purchaseout/upload", biz -> purchaseUpload((JSONObject) biz, "purchaseouts", "io"));
        apis.put("/open/purchase/query", biz -> page(biz, "datas", rows("purchases").filter(in(biz, "so_ids", "so_id"))
                .filter(in(biz, "po_ids", "po_id")).filter(in(biz, "status", "status"))));
        apis.put("/open/purchaseout/query", biz -> page(biz, "datas", rows("purchaseouts").filter(in(biz, "so_ids", "so_id"))
                .filter(in(biz, "status", "status"))));
        apis.put("/open/purchase/cancel", biz -> purchaseCancel((JSONObject) biz, "purchases", "po"));
        apis.put("/open/jushuitan/purchaseout/cancel", biz -> purchaseCancel((JSONObject) biz, "purchaseouts", "io"));
        apis.put("/open/aftersale/received/query", biz -> page(biz, "datas", rows("received").filter(modified(biz))));
        apis.put("/open/refund/single/query", biz -> page(biz, "datas", rows("refunds").filter(modified(biz))));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String form = IoUtil.read(exchange.getRequestBody(), StandardCharsets.UTF_8);
        Map<String, String> params = HttpUtil.decodeParamMap(form.replace("+", "%20"), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        JSONObject answer = JSONUtil.createObj();
        try {
            Object data = path.startsWith("/openWeb/auth/") ? token(path, params) : api(path, params);
            answer.set("code", 0).set("msg", "success").set("data", data);
        } catch (Refused e) {
            answer.set("code", e.code).set("msg", e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /**
     * The app key, once the app is known and the sign is that app's.
     */
    private String signedApp(Map<String, String> params) {
        String appKey = params.get("app_key");
        JSONObject app = rows("apps").filter(a -> a.getStr("app_key").equals(appKey)).findFirst()
                .orElseThrow(() -> new Refused(100, "unknown app_key"));
        require(ApiUtil.getSign(app.getStr("app_secret"), params).equals(params.get("sign")), 100, "invalid sign");
        return appKey;
    }

    private JSONObject token(String path, Map<String, String> params) {
        String appKey = signedApp(params);
        if (path.equals("/openWeb/auth/getInitToken")) {
            require("authorization_code".equals(params.get("grant_type")) && StrUtil.isNotEmpty(params.get("code")), 100, "invalid code");
        } else if (path.equals("/openWeb/auth/refreshToken")) {
            require("refresh_token".equals(params.get("grant_type")) && appKey.equals(refreshTokens.get(params.get("refresh_token"))),
                    100, "invalid refresh_token");
        } else {
            throw new Refused(404, "unknown api " + path);
        }
        String accessToken = IdUtil.simpleUUID();
        String refreshToken = IdUtil.simpleUUID();
        accessTokens.put(accessToken, appKey);
        refreshTokens.put(refreshToken, appKey);
        return JSONUtil.createObj().set("access_token", accessToken).set("expires_in", EXPIRES_IN)
                .set("refresh_token", refreshToken).set("scope", "all");
    }

    private Object api(String path, Map<String, String> params) {
        String appKey = signedApp(params);
        require(appKey.equals(accessTokens.get(params.get("access_token"))), 100, "invalid access_token");
        Function<JSON, Object> api = apis.get(path);
        require(api != null, 404, "unknown api " + path);
        require(JSONUtil.isTypeJSON(params.get("biz")), 10, "invalid biz");
        return api.apply(JSONUtil.parse(params.get("biz")));
    }

    private JSONObject inventoryUpload(JSONObject biz) {
        require("check".equals(biz.getStr("type")), 10, "type not supported: " + biz.getStr("type"));
        JSONArray items = biz.getJSONArray("items");
        require(biz.getStr("so_id") != null && biz.getInt("warehouse") != null && items != null && !items.isEmpty(),
                10, "so_id, warehouse and items are required");
        Integer wmsCoId = biz.getInt("wms_co_id", rows("partners").filter(p -> p.getBool("is_main"))
                .findFirst().map(p -> p.getInt("wms_co_id")).orElse(null));
        for (JSONObject item : items.jsonIter()) {
            String skuId = item.getStr("sku_id");
            JSONObject sku = rows("skus").filter(s -> s.getStr("sku_id").equals(skuId)).findFirst()
                    .orElseThrow(() -> new Refused(10, "unknown sku_id " + skuId));
            JSONObject stock = rows("inventorys").filter(s -> s.getInt("wms_co_id").equals(wmsCoId) && s.getStr("sku_id").equals(skuId))
                    .findFirst().orElse(null);
            if (stock == null) {
                stock = JSONUtil.createObj().set("wms_co_id", wmsCoId).set("sku_id", skuId).set("name", sku.getStr("name")).set("i_id", sku.getStr("i_id"));
                db.getJSONArray("inventorys").add(stock);
            }
            stock.set("qty", item.getInt("qty")).set("modified", DateUtil.now());
        }
        return JSONUtil.createObj().set("io_id", ioId++).set("so_id", biz.getStr("so_id")).set("success", true);
    }

    private JSONObject ordersUpload(JSONArray orders) {
        JSONArray datas = new JSONArray();
        for (JSONObject order : orders.jsonIter()) {
            JSONObject res = JSONUtil.createObj().set("so_id", order.getStr("so_id"));
            if (order.getInt("shop_id") == null || order.getStr("so_id") == null) {
                datas.add(res.set("issuccess", false).set("msg", "shop_id and so_id are required"));
                continue;
            }
            JSONObject stored = rows("orders").filter(o -> o.getInt("shop_id").equals(order.getInt("shop_id"))
                    && o.getStr("so_id").equals(order.getStr("so_id"))).findFirst().orElse(null);
            if (stored == null) {
                stored = JSONUtil.createObj().set("o_id", nextId("orders", "o_id")).set("status", "WaitConfirm").set("created", DateUtil.now());
                db.getJSONArray("orders").add(stored);
            }
            stored.putAll(order);
            stored.set("modified", DateUtil.now());
            datas.add(res.set("o_id", stored.getInt("o_id")).set("issuccess", true).set("msg", "success"));
        }
        return JSONUtil.createObj().set("datas", datas);
    }

    /**
     * o_ids holds system or shop order numbers; one unknown number refuses the whole request.
     */
    private Object orderCancel(JSONObject biz) {
        require(StrUtil.isNotEmpty(biz.getStr("cancel_type")), 10, "cancel_type is required");
        List<String> ids = ids(biz, "o_ids");
        require(ids != null, 10, "o_ids is required");
        List<JSONObject> orders = ids.stream().map(id -> rows("orders")
                .filter(o -> id.equals(o.getStr("o_id")) || id.equals(o.getStr("so_id"))).findFirst()
                .orElseThrow(() -> new Refused(10, "unknown order " + id))).collect(Collectors.toList());
        orders.forEach(o -> o.set("status", "Cancelled").set("modified", DateUtil.now()));
        return null;
    }

    private static JSONObject logistic(JSONObject order) {
        JSONObject row = JSONUtil.createObj();
        for (String key : Arrays.asList("o_id", "shop_id", "so_id", "send_date", "freight", "weight", "lc_id", "l_id", "logistics_company")) {
            row.set(key, order.get(key));
        }
        JSONArray items = new JSONArray();
        for (JSONObject item : order.getJSONArray("items").jsonIter()) {
            items.add(JSONUtil.createObj().set("sku_id", item.get("sku_id")).set("qty", item.get("qty"))
                    .set("outer_oi_id", item.get("outer_oi_id")).set("o_id", order.getStr("o_id")));
        }
        return row.set("items", items);
    }

    /**
     * A purchase (prefix po) or a purchase-out (prefix io), numbered by its own table.
     */
    private JSONObject purchaseUpload(JSONObject biz, String table, String prefix) {
        Integer supplierId = biz.getInt("supplier_id");
        require(rows("suppliers").anyMatch(s -> s.getInt("supplier_id").equals(supplierId)), 10, "unknown supplier_id " + supplierId);
        JSONArray items = biz.getJSONArray("items");
        require(items != null && !items.isEmpty(), 10, "items are required");
        int id = nextId(table, prefix + "_id");
        items.jsonIter().forEach(item -> item.set(prefix + "_id", id));
        JSONObject purchase = JSONUtil.createObj().set(prefix + "_id", id).set("so_id", biz.getStr("external_id")).set("supplier_id", supplierId)
                .set("status", biz.getBool("is_confirm", false) ? "Confirmed" : "WaitConfirm")
                .set(prefix + "_date", DateUtil.now()).set("modified", DateUtil.now()).set("items", items);
        db.getJSONArray(table).add(purchase);
        return JSONUtil.createObj().set(prefix + "_id", id).set("so_id", purchase.getStr("so_id"));
    }

    private JSONObject purchaseCancel(JSONObject biz, String table, String prefix) {
        List<JSONObject> purchases = rows(table).filter(in(biz, "so_ids", "so_id")).collect(Collectors.toList());
        require(ids(biz, "so_ids") != null && !purchases.isEmpty(), 10, "no purchase with so_ids " + biz.get("so_ids"));
        purchases.forEach(p -> p.set("status", "Cancelled").set("modified", DateUtil.now()));
        JSONObject last = purchases.get(purchases.size() - 1);
        return JSONUtil.createObj().set("so_id", last.getStr("so_id")).set(prefix + "_id", last.getInt(prefix + "_id"));
    }

    private static JSONObject page(JSON biz, String key, Stream<JSONObject> rows) {
        List<JSONObject> all = rows.collect(Collectors.toList());
        int index = ((JSONObject) biz).getInt("page_index", 1);
        int size = ((JSONObject) biz).getInt("page_size", 30);
        require(index > 0 && size > 0, 10, "invalid page_index or page_size");
        int count = PageUtil.totalPage(all.size(), size);
        return JSONUtil.createObj().set("page_index", index).set("page_size", size).set("data_count", all.size())
                .set("page_count", count).set("has_next", index < count)
                .set(key, all.stream().skip((long) (index - 1) * size).limit(size).collect(Collectors.toList()));
    }

    private Stream<JSONObject> rows(String table) {
        return db.getJSONArray(table).stream().map(JSONObject.class::cast);
    }

    private int nextId(String table, String key) {
        return rows(table).mapToInt(row -> row.getInt(key)).max().orElse(0) + 1;
    }

    /**
     * The biz value at key as strings: a JSON array, or a comma list; null when absent or empty.
     */
    private static List<String> ids(JSON biz, String key) {
        Object value = ((JSONObject) biz).get(key);
        List<String> ids = value instanceof JSONArray ? ((JSONArray) value).toList(String.class)
                : value == null ? null : StrUtil.split(value.toString(), ',', true, true);
        return ids == null || ids.isEmpty() ? null : ids;
    }

    /**
     * Rows whose field is one of the biz values at key; every row when there are none.
     */
    private static Predicate<JSONObject> in(JSON biz, String key, String field) {
        List<String> ids = ids(biz, key);
        return row -> ids == null || ids.contains(row.getStr(field));
    }

    /**
     * Rows whose modified lies in modified_begin..modified_end, each bound when given.
     */
    private static Predicate<JSONObject> modified(JSON biz) {
        String begin = ((JSONObject) biz).getStr("modified_begin");
        String end = ((JSONObject) biz).getStr("modified_end");
        return row -> (begin == null || !DateUtil.parse(row.getStr("modified")).before(DateUtil.parse(begin)))
                && (end == null || !DateUtil.parse(row.getStr("modified")).after(DateUtil.parse(end)));
    }

    private static void require(boolean ok, int code, String msg) {
        if (!ok) {
            throw new Refused(code, msg);
        }
    }

    private static class Refused extends RuntimeException {
        private final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
