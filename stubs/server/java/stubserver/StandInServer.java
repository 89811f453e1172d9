// Stands in for the app's server: a small HTTP server on 127.0.0.1 (JDK httpserver + Gson).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in server. Serves every path at the root: GET query parameters, POST form fields
 * (UTF-8) and multipart uploads; the token comes from the header "token" or a "token" parameter.
 * Replies are {code, msg, data} built from the in-memory {@link Store}.
 */
public class StandInServer {

    public static final int DEFAULT_PORT = 8089;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;
    private final int port;
    /** While false every request gets HTTP 503, as from a server that is down. */
    private volatile boolean available = true;
    /** When the last request ended (or is still running, while busy > 0): tests wait for quiet. */
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long lastRequestAt;

    private StandInServer(int port) throws IOException {
        this.store = new Store(Reference.load());
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = http.getAddress().getPort();
        this.store.baseUrl = "http://127.0.0.1:" + this.port + "/";
        this.api = new Api(store);
        this.pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with a clean store. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot listen on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Forgets every account, token, code, job, record, message, order and upload; answers again. */
    public void reset() {
        store.reset();
        available = true;
    }

    /** For tests of the app's error paths: false makes the server answer every request with HTTP 503. */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    /** The newest SMS code sent to this phone (any purpose), or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    public Store store() {
        return store;
    }

    /**
     * Runs one endpoint in-process, as a request with these parameters (key, value, ...) and this
     * token would: for tests that set up state through the real handlers (e.g. company/job/create).
     */
    public JsonObject call(String path, String token, String... params) {
        Req req = new Req();
        req.method = "POST";
        req.path = path.startsWith("/") ? path.substring(1) : path;
        req.token = token == null ? "" : token;
        for (int i = 0; i + 1 < params.length; i += 2) {
            req.params.put(params[i], params[i + 1]);
        }
        Object reply;
        synchronized (store) {
            reply = api.handle(req);
        }
        if (reply instanceof Raw) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 1);
            o.addProperty("msg", ((Raw) reply).type);
            return o;
        }
        return (JsonObject) reply;
    }

    /**
     * Posts a job for the logged-in company through company/job/create (full-time, category
     * 技术/Java开发, an address in Beijing) and returns its id; the company must be verified and
     * have paid its deposit.
     */
    public int addJob(String token, String title) {
        JsonObject reply = call("company/job/create", token, "title", title, "category", "1", "job_id", "101",
                "salary_start", "8", "salary_end", "12", "major_id", "", "education", "2", "work_age", "2",
                "type", "1", "welfare", "1|4", "duty", "负责后台开发", "demand", "本科及以上",
                "province", "110000", "city", "110100", "area", "110108", "longitude", "116.316",
                "latitude", "39.983", "working_address", "中关村大街1号", "address", "北京市海淀区中关村大街1号",
                "address_id", "0");
        if (reply.get("code").getAsInt() != 1) {
            throw new IllegalStateException("company/job/create: " + reply.get("msg").getAsString());
        }
        synchronized (store) {
            int id = 0;
            for (JsonObject j : store.jobsOf(store.accountByToken(token))) {
                id = Math.max(id, j.get("id").getAsInt());
            }
            return id;
        }
    }

    public int port() {
        return port;
    }

    public String baseUrl() {
        return store.baseUrl;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandInServer server = start(port);
        System.out.println("stand-in server on " + server.baseUrl());
        Thread console = new Thread(server::console, "stand-in console");
        console.setDaemon(true);
        console.start();
        Thread.currentThread().join();
    }

    /**
     * The operator's side, typed on standard input: the verification review and what candidates
     * do in their own app. Ends quietly when there is no input.
     */
    private void console() {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        System.out.println("stand-in console: approve PHONE | reject PHONE REASON | apply JOB_ID RESUME_ID"
                + " | answer RECORD_ID 1|2 | fee PHONE RESUME_ID ENTRY_DATE | invitee PHONE NAME");
        try {
            String line;
            while ((line = in.readLine()) != null) {
                String[] w = line.trim().split("\\s+");
                try {
                    synchronized (store) {
                        switch (w[0]) {
                            case "approve":
                                store.approveCompany(w[1]);
                                break;
                            case "reject":
                                store.rejectCompany(w[1], w.length > 2 ? w[2] : "资料不完整");
                                break;
                            case "apply":
                                int record = store.receiveResume(Integer.parseInt(w[1]), Integer.parseInt(w[2])).id;
                                System.out.println("stand-in console: record " + record);
                                break;
                            case "answer":
                                store.answerInvitation(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
                                break;
                            case "fee":
                                store.chargeFee(w[1], Integer.parseInt(w[2]), w[3]);
                                break;
                            case "invitee":
                                store.addInvitee(w[1], w[2]);
                                break;
                            default:
                                if (!w[0].isEmpty()) {
                                    System.out.println("stand-in console: unknown command " + w[0]);
                                }
                                continue;
                        }
                    }
                    System.out.println("stand-in console: done");
                } catch (RuntimeException e) {
                    System.out.println("stand-in console: " + e);
                }
            }
        } catch (IOException e) {
            // no console
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastRequestAt = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    /** True when no request is running and none has ended in the last quietMillis. */
    public boolean isQuiet(long quietMillis) {
        return busy.get() == 0 && System.currentTimeMillis() - lastRequestAt >= quietMillis;
    }

    private void answer(HttpExchange ex) throws IOException {
        if (!available) {
            send(ex, 503, "text/plain; charset=utf-8", "service unavailable".getBytes(StandardCharsets.UTF_8));
            ex.close();
            return;
        }
        try {
            Req req = parse(ex);
            Object reply;
            synchronized (store) {
                reply = api.handle(req);
            }
            if (reply instanceof Raw) {
                Raw raw = (Raw) reply;
                send(ex, raw.status, raw.type, raw.body);
            } else {
                String json = GSON.toJson((JsonElement) reply);
                System.out.println("stand-in server: " + req.method + " " + req.path + " " + req.params
                        + " -> " + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("code", 0);
            o.addProperty("msg", "服务器错误");
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        String query = ex.getRequestURI().getRawQuery();
        // "/?s=Name/" style paths keep their query name as the path
        if ((path.equals("/") || path.isEmpty()) && query != null && query.startsWith("s=")) {
            int amp = query.indexOf('&');
            path = "?" + (amp < 0 ? query : query.substring(0, amp));
            query = amp < 0 ? null : query.substring(amp + 1);
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        req.path = URLDecoder.decode(path, "UTF-8");
        decodeForm(query, req.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            Multipart.parse(type, body, req);
        } else if (body.length > 0) {
            decodeForm(new String(body, StandardCharsets.ISO_8859_1), req.params);
        }
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) {
            token = req.params.get("token");
        }
        req.token = token == null ? "" : token;
        return req;
    }

    // The raw text is ASCII after percent-encoding; the decoded bytes are UTF-8.
    private static void decodeForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** One request: method, path without leading/trailing '/', all parameters, token, file parts. */
    public static final class Req {
        public String method;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public String token;
        public final List<Part> files = new ArrayList<>();

        /** The parameter, trimmed, or "" when absent. */
        public String s(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        public boolean has(String key) {
            return params.containsKey(key);
        }

        public int i(String key, int def) {
            String v = s(key);
            if (v.isEmpty()) {
                return def;
            }
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** An uploaded file part of a multipart request. */
    public static final class Part {
        public String name;
        public String filename;
        public String contentType;
        public byte[] data;
    }

    /** A reply that is not JSON (PDF, uploaded files). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** multipart/form-data: file parts go to Req.files, plain fields to Req.params. */
    static final class Multipart {
        static void parse(String contentType, byte[] body, Req req) {
            String boundary = null;
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.startsWith("boundary=")) {
                    boundary = p.substring(9);
                    if (boundary.startsWith("\"") && boundary.endsWith("\"")) {
                        boundary = boundary.substring(1, boundary.length() - 1);
                    }
                }
            }
            if (boundary == null) {
                return;
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF
                int next = indexOf(body, delim, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int dataStart = headerEnd + 4;
                int dataEnd = next - 2; // CRLF before the delimiter
                byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
                System.arraycopy(body, dataStart, data, 0, data.length);
                String name = null;
                String filename = null;
                String type = null;
                for (String h : headers.split("\r\n")) {
                    String lower = h.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        name = attr(h, "name");
                        filename = attr(h, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        type = h.substring(h.indexOf(':') + 1).trim();
                    }
                }
                if (filename != null) {
                    Part part = new Part();
                    part.name = name;
                    part.filename = filename;
                    part.contentType = type;
                    part.data = data;
                    req.files.add(part);
                } else if (name != null) {
                    req.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String header, String key) {
            for (String p : header.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) {
                    String v = p.substring(key.length() + 1);
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                        v = v.substring(1, v.length() - 1);
                    }
                    return v;
                }
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
