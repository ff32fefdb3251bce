/*
 * Stands in for the company's REST back end, which can't be had. It is a small working server
 * (JDK HttpServer + Gson) with state taken from a seed file (salesmen, van, journey plans, items,
 * stock, prices, reasons, invoice defaults). Pairing issues a code that verify checks, passwords are
 * stored and checked, and what the app pushes (invoices, visits, secondary sales, images, stock-outs,
 * chat messages sent to "fcm/send") is kept and served back by the look-ups.
 * Every reply is {"StatusCode":"200","Message":"OK","Data":{...}}, or another StatusCode with a
 * reason. String fields of the app's models are sent as JSON strings and numeric fields as numbers.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackEndServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Type MAP = new TypeToken<Map<String, Object>>() {}.getType();
    /** The kinds of pushed records a test can read back with {@link #stored(String)}. */
    private static final List<String> KINDS = List.of("invoices", "visits", "secondarySales", "images", "stockOuts", "fcm");

    /** A refused call: its StatusCode, reason, and the HTTP status it goes out with. */
    private static final class Refusal extends RuntimeException {
        final String code; final int http;
        Refusal(String code, String message, int http) { super(message); this.code = code; this.http = http; }
    }
    /** A reply that is not wrapped in the envelope (FCM). */
    private record Raw(int http, Object json) {}
    private record Pairing(String device, String code, boolean verified) {}

    private final String tenant;
    private final List<Map<String, Object>> salesmen, journeyPlans, items, stock, prices, reasons, defaults;
    private final Map<String, Object> van;
    private final Map<String, List<Map<String, Object>>> stored = new HashMap<>();
    private final Map<String, Pairing> pairings = new HashMap<>();
    private final Random random = new SecureRandom();
    private int grvCount, fcmCount;
    private HttpServer http;

    private BackEndServer(Map<String, Object> seed) {
        tenant = str(seed.get("TenantID"));
        salesmen = list(seed.get("Salesmen"));
        journeyPlans = list(seed.get("JourneyPlanList"));
        items = list(seed.get("ItemList"));
        stock = list(seed.get("StockList"));
        prices = list(seed.get("ItemPrices"));
        reasons = list(seed.get("ReasonList"));
        defaults = list(seed.get("ConfigurationList"));
        van = map(seed.get("VanDetails"));
        KINDS.forEach(k -> stored.put(k, new ArrayList<>()));
    }

    /** Starts on the given port (0 = any free one) with the seed named by -Djashanmall.seed. */
    public static BackEndServer start(int port) throws IOException {
        Path seed = Path.of(System.getProperty("jashanmall.seed", "stubs/server/seed.json"));
        BackEndServer server = new BackEndServer(GSON.fromJson(Files.readString(seed, UTF_8), MAP));
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** What the app pushed, by kind: invoices, visits, secondarySales, images, stockOuts, fcm. */
    public synchronized List<Map<String, Object>> stored(String kind) {
        if (!stored.containsKey(kind)) throw new IllegalArgumentException("Unknown kind " + kind + ", expected one of " + KINDS);
        return new ArrayList<>(stored.get(kind));
    }

    /** A copy of a salesman's record (with Password and DeviceMACID as now held), or null. */
    public synchronized Map<String, Object> salesman(String salesRepId) {
        Map<String, Object> salesman = find(salesRepId);
        return salesman == null ? null : new LinkedHashMap<>(salesman);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = exchange.getRequestBody().readAllBytes();
            Object data;
            if (!"POST".equals(exchange.getRequestMethod())) throw new Refusal("405", "Only POST is served", 405);
            synchronized (this) { data = route(path, exchange.getRequestHeaders(), body); }
            if (data instanceof Raw raw) { status = raw.http(); reply = raw.json(); }
            else reply = envelope("200", "OK", data);
        } catch (Refusal refusal) {
            status = refusal.http;
            reply = envelope(refusal.code, refusal.getMessage(), null);
        } catch (RuntimeException e) {
            status = 500;
            reply = envelope("500", "Server error: " + e, null);
        }
        byte[] out = GSON.toJson(reply).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static Map<String, Object> envelope(String code, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("StatusCode", code);
        reply.put("Message", message);
        if (data != null) reply.put("Data", data);
        return reply;
    }

    private static Refusal refuse(String code, String message) { return new Refusal(code, message, 200); }

    /** Answers one call; returns the reply's Data, null for none, or a Raw reply. */
    private Object route(String path, Headers headers, byte[] raw) {
        if (path.equals("api/Image/UploadImage")) return uploadImage(headers, raw);
        Map<String, Object> request = raw.length == 0 ? null : GSON.fromJson(new String(raw, UTF_8), MAP);
        if (request == null) request = new LinkedHashMap<>();
        switch (path) {
            case "fcm/send": return fcmSend(headers, request);
            case "api/Salesman/PairMobile": {
                String id = str(rep(request, "SalesRepId").get("SalesRepID"));
                String code = String.valueOf(1000 + random.nextInt(9000));
                pairings.put(id, new Pairing(str(request.get("SalesmanDeviceID")), code, false));
                return Map.of("RegistrationCode", code);
            }
            case "api/Salesman/VerifyActivationCode": {
                String id = str(rep(request, "SalesRepId").get("SalesRepID"));
                Pairing pairing = pairings.get(id);
                if (pairing == null) throw refuse("400", "Salesman " + id + " has not paired a device");
                if (!pairing.device().equals(str(request.get("SalesmanDeviceID")))) throw refuse("400", "The code was issued to another device");
                if (!pairing.code().equals(str(request.get("ActivationCode")))) throw refuse("400", "Invalid activation code");
                pairings.put(id, new Pairing(pairing.device(), pairing.code(), true));
                return null;
            }
            case "api/Salesman/CreatePassword":
            case "api/Salesman/ForgotPassword": {
                Map<String, Object> salesman = rep(request, "SalesmanId");
                Pairing pairing = pairings.get(str(salesman.get("SalesRepID")));
                if (path.endsWith("CreatePassword") && (pairing == null || !pairing.verified()))
                    throw refuse("401", "Verify the activation code before creating a password");
                if (str(request.get("Password")).isEmpty()) throw refuse("400", "Password is required");
                salesman.put("Password", str(request.get("Password")));
                return null;
            }
            case "api/Salesman/Login": {
                Map<String, Object> salesman = find(str(request.get("SalesmanId")));
                if (salesman == null || !salesman.containsKey("Password") || !str(salesman.get("Password")).equals(str(request.get("Password"))))
                    throw refuse("401", "Invalid salesman ID or password");
                return Map.of("SalesmanDetails", view(salesman));
            }
            case "api/Salesman/UpdateDeviceToken": {
                Map<String, Object> salesman = rep(request, "SalesmanId");
                if (str(request.get("DeviceToken")).isEmpty()) throw refuse("400", "DeviceToken is required");
                salesman.put("DeviceMACID", str(request.get("DeviceToken")));
                return null;
            }
            case "api/Salesman/CheckUserStatus":
                return Map.of("UserStatus", Boolean.TRUE.equals(rep(request, "SalesmanId").get("isActive")) ? "True" : "False");
            case "api/Salesman/GetSalesmanUpdate": return Map.of("SalesmanDetails", view(rep(request, "SalesmanId")));
            case "api/Salesman/SalesmanDetails":
                rep(request, "SalesmanId");
                return Map.of("SalesmanDetails", salesmen.stream().filter(s -> tenant.equals(str(s.get("TenantID"))))
                        .map(BackEndServer::view).collect(Collectors.toList()));
            case "api/Invoice/GetInvoiceDefaults": rep(request, "SalesmanId"); return Map.of("ConfigurationList", defaults);
            case "api/Journey/GetJourneyPlan": rep(request, "SalesmanId"); return Map.of("JourneyPlanList", journeyPlans);
            case "api/Reason/GetReasonsList": rep(request, "SalesmanId"); return Map.of("ReasonList", reasons);
            case "api/Van/GetVanData": rep(request, "SalesmanId"); return Map.of("VanDetails", van);
            case "api/Item/GetItemList": rep(request, "SalesmanId"); return Map.of("ItemList", items);
            case "api/Stock/GetStockList": {
                Object repId = rep(request, "SalesmanId").get("SalesRepID");
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> row : stock) {
                    Map<String, Object> copy = new LinkedHashMap<>(row);
                    copy.put("SalesRepID", repId);
                    copy.put("OrganizationID", van.get("OrganizationID"));
                    rows.add(copy);
                }
                return Map.of("OrganizationID", van.get("OrganizationID"), "StockList", rows, "ItemPrices", prices);
            }
            case "api/Invoice/GetLastInvoiceData": {
                String id = str(rep(request, "SalesRepID").get("SalesRepID")), org = str(request.get("OrganizationID"));
                return Map.of("INVOICE_ID", lastInvoice(id, org, false), "Return_NVOICE_NO", lastInvoice(id, org, true));
            }
            case "api/Invoice/SaveInvoiceData": return saveInvoices(request);
            case "api/Invoice/GetInvoiceData": {
                String id = str(rep(request, "SalesRepID").get("SalesRepID")), invoiceId = str(request.get("InvoiceID"));
                return Map.of("InvoiceDetails", invoices(id).stream().filter(i -> invoiceId.equals(str(i.get("INVOICE_ID"))))
                        .findFirst().map(i -> returnable(invoiceView(i), invoices(id)))
                        .orElseThrow(() -> refuse("404", "Invoice " + invoiceId + " not found")));
            }
            case "api/Invoice/GetInvoiceDataOrder": {
                String id = str(rep(request, "SalesRepID").get("SalesRepID")), invoiceId = str(request.get("InvoiceID")), date = str(request.get("Date"));
                List<Map<String, Object>> found = invoices(id).stream()
                        .filter(i -> invoiceId.isEmpty() || invoiceId.equals(str(i.get("INVOICE_ID"))) || invoiceId.equals(str(i.get("INVOICE_NO"))))
                        .filter(i -> date.isEmpty() || str(i.get("INVOICE_DATE")).startsWith(date))
                        .map(BackEndServer::invoiceView).collect(Collectors.toList());
                return Map.of("InvoiceDetails", found);
            }
            case "api/StockOut/SaveStockList": return saveStockOut(request);
            case "api/Reason/SaveVisitHistory":
                rep(request, "SalesmanID");
                stored.get("visits").add(request);
                return null;
            case "api/Sales/SaveSecondarySaleList": {
                List<Map<String, Object>> sales = list(request.get("SecondarySalesList"));
                for (Map<String, Object> sale : sales) rep(sale, "SalesmanId");
                stored.get("secondarySales").addAll(sales);
                return null;
            }
            default: throw new Refusal("404", "No such endpoint: " + path, 404);
        }
    }

    // ---------------------------------------------------------------- salesmen

    private Map<String, Object> find(String salesRepId) {
        return salesmen.stream().filter(s -> str(s.get("SalesRepID")).equals(salesRepId)).findFirst().orElse(null);
    }

    /** The salesman whose SalesRepID is in key; refuses an unknown one or another tenant. */
    private Map<String, Object> rep(Map<String, Object> request, String key) {
        String tenantId = str(request.containsKey("TenantId") ? request.get("TenantId") : request.get("TenantID"));
        if (!tenantId.isEmpty() && !tenantId.equals(tenant)) throw refuse("404", "Unknown tenant " + tenantId);
        Map<String, Object> salesman = find(str(request.get(key)));
        if (salesman == null) throw refuse("404", "Unknown salesman " + str(request.get(key)));
        return salesman;
    }

    /** A salesman as the app sees it: the record without its password. */
    private static Map<String, Object> view(Map<String, Object> salesman) {
        Map<String, Object> copy = new LinkedHashMap<>(salesman);
        copy.remove("Password");
        return copy;
    }

    // ---------------------------------------------------------------- invoices

    private Object saveInvoices(Map<String, Object> request) {
        if (!(request.get("SalesInvoiceList") instanceof List)) throw refuse("400", "SalesInvoiceList is required");
        List<Map<String, Object>> batch = list(request.get("SalesInvoiceList"));
        for (Map<String, Object> inv : batch) {
            if (!str(inv.get("INVOICE_ID")).matches("\\d+")) throw refuse("400", "Invoice without a numeric INVOICE_ID");
            if (find(str(inv.get("SalesRepID"))) == null) throw refuse("404", "Unknown salesman " + str(inv.get("SalesRepID")));
        }
        List<Map<String, Object>> all = stored.get("invoices");
        for (Map<String, Object> inv : batch) {
            inv.putIfAbsent("SalesInvoiceLines", new ArrayList<>());
            // a re-sent invoice replaces the copy already held
            all.removeIf(old -> str(old.get("INVOICE_ID")).equals(str(inv.get("INVOICE_ID"))));
            all.add(inv);
        }
        return null;
    }

    private List<Map<String, Object>> invoices(String salesRepId) {
        return stored.get("invoices").stream().filter(i -> salesRepId.equals(str(i.get("SalesRepID")))).collect(Collectors.toList());
    }

    private static boolean isReturn(Map<String, Object> inv) {
        return Boolean.TRUE.equals(inv.get("IsReturn")) || "Return".equalsIgnoreCase(str(inv.get("TRANSACTION_TYPE")));
    }

    /** The highest INVOICE_ID of the rep's sale (or return) invoices, "" when there is none. */
    private String lastInvoice(String salesRepId, String org, boolean returns) {
        return invoices(salesRepId).stream()
                .filter(i -> isReturn(i) == returns && (org.isEmpty() || org.equals(str(i.get("OrganizationID")))))
                .map(i -> new BigDecimal(str(i.get("INVOICE_ID")))).max(Comparator.naturalOrder())
                .map(BigDecimal::toPlainString).orElse("");
    }

    /** A stored invoice as the look-ups answer it: its lines under "InvoiceLines". */
    private static Map<String, Object> invoiceView(Map<String, Object> inv) {
        Map<String, Object> copy = new LinkedHashMap<>(inv);
        copy.put("InvoiceLines", copy.remove("SalesInvoiceLines"));
        return copy;
    }

    /** The invoice with each line's QUANTITY less what the pushed returns against it (their
     *  ORIGINAL_INVOICE_NUM) took back of the same ITEM_ID and UOM_CODE: what may still be returned.
     *  Each returned quantity is used up once, line by line in invoice order. */
    private static Map<String, Object> returnable(Map<String, Object> view, List<Map<String, Object>> all) {
        String id = str(view.get("INVOICE_ID"));
        Map<String, BigDecimal> returned = new HashMap<>();
        for (Map<String, Object> ret : all)
            if (isReturn(ret) && id.equals(str(ret.get("ORIGINAL_INVOICE_NUM"))))
                for (Map<String, Object> returnedLine : list(ret.get("SalesInvoiceLines")))
                    returned.merge(str(returnedLine.get("ITEM_ID")) + "/" + str(returnedLine.get("UOM_CODE")), quantity(returnedLine), BigDecimal::add);
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> line : list(view.get("InvoiceLines"))) {
            String key = str(line.get("ITEM_ID")) + "/" + str(line.get("UOM_CODE"));
            BigDecimal sold = quantity(line), taken = sold.min(returned.getOrDefault(key, BigDecimal.ZERO));
            returned.computeIfPresent(key, (k, left) -> left.subtract(taken));
            Map<String, Object> copy = new LinkedHashMap<>(line);
            copy.put("QUANTITY", sold.subtract(taken).doubleValue());
            lines.add(copy);
        }
        view.put("InvoiceLines", lines);
        return view;
    }

    private static BigDecimal quantity(Map<String, Object> line) {
        return new BigDecimal(str(line.get("QUANTITY")).isEmpty() ? "0" : str(line.get("QUANTITY")));
    }

    // ---------------------------------------------------------------- stock-out, images, FCM

    private Object saveStockOut(Map<String, Object> request) {
        List<Map<String, Object>> rows = list(request.get("StockOutList"));
        if (rows.isEmpty()) throw refuse("400", "StockOutList is empty");
        for (Map<String, Object> row : rows)
            if (stockRow(str(row.get("ITEM_ID"))) == null) throw refuse("404", "Item " + str(row.get("ITEM_ID")) + " is not in the van's stock");
        String grv = "GRV-" + (++grvCount);
        for (Map<String, Object> row : rows) {
            Map<String, Object> stockItem = stockRow(str(row.get("ITEM_ID")));
            BigDecimal left = new BigDecimal(str(stockItem.get("Quantity"))).subtract(quantity(row));
            stockItem.put("Quantity", left.max(BigDecimal.ZERO).stripTrailingZeros().toPlainString());
            row.put("GRVNumber", grv);
            stored.get("stockOuts").add(row);
        }
        return Map.of("GRVNumber", grv);
    }

    private Map<String, Object> stockRow(String itemId) {
        return stock.stream().filter(s -> str(s.get("INVENTORY_ITEM_ID")).equals(itemId)).findFirst().orElse(null);
    }

    /** Keeps the text fields of a multipart/form-data upload and the file part's name and size. */
    private Object uploadImage(Headers headers, byte[] raw) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(headers.getFirst("Content-Type")));
        if (!m.find()) throw refuse("400", "Expected multipart/form-data");
        Map<String, Object> rec = new LinkedHashMap<>();
        // ISO-8859-1 maps each byte to one char, so lengths below are byte counts
        for (String part : new String(raw, ISO_8859_1).split(Pattern.quote("--" + m.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            String name = split < 0 ? null : attribute(part.substring(0, split), "name");
            if (name == null) continue;
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            String file = attribute(part.substring(0, split), "filename");
            if (file != null) {
                rec.put(name, file);
                rec.put(name + "Size", (long) content.length());
            } else rec.put(name, new String(content.getBytes(ISO_8859_1), UTF_8));
        }
        if (!rec.containsKey("ImageFileSize")) throw refuse("400", "ImageFile is missing");
        rep(rec, "SalesmanID");
        stored.get("images").add(rec);
        return null;
    }

    private static String attribute(String partHeaders, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(partHeaders);
        return m.find() ? m.group(1) : null;
    }

    /** The FCM legacy send: delivered when "to" is a salesman's device token, else NotRegistered. */
    private Object fcmSend(Headers headers, Map<String, Object> request) {
        // Any value after "key=" passes here, whereas the FCM legacy endpoint checks the server
        // key and refuses a wrong one with 401.
        if (!String.valueOf(headers.getFirst("Authorization")).startsWith("key="))
            return new Raw(401, Map.of("error", "Unauthorized: Authorization: key=<server key> is required"));
        String to = str(request.get("to"));
        // Only "to" is read, and it is matched against the salesmen's DeviceMACID values rather
        // than against registered tokens. A request that names its targets in registration_ids,
        // which the FCM legacy send also accepts, is answered here as a single NotRegistered
        // failure.
        boolean known = !to.isEmpty() && salesmen.stream().anyMatch(s -> to.equals(str(s.get("DeviceMACID"))));
        Map<String, Object> result = known ? Map.of("message_id", "0:" + System.currentTimeMillis() + "%" + (++fcmCount))
                : Map.of("error", "NotRegistered");
        Map<String, Object> rec = new LinkedHashMap<>(request);
        rec.putAll(result);
        stored.get("fcm").add(rec);
        return new Raw(200, Map.of("multicast_id", 5_000_000_000L + random.nextInt(1_000_000), "success", known ? 1 : 0,
                "failure", known ? 0 : 1, "canonical_ids", 0, "results", List.of(result)));
    }

    // ---------------------------------------------------------------- values

    /** A value as text; whole numbers lose their ".0" (Gson may hand back a Double). */
    private static String str(Object value) {
        if (value == null) return "";
        if (value instanceof Number) return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        return value.toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }
}
