/*
 * Stand-in for the app's back-end HTTP API: one server for every host name in the code (the
 * form-POST endpoints under mobile_api/cmc/, the update JSON appupdates/cosmocare.json, the uploaded
 * pictures and the mobile-debit endpoint mobiledebit/create/mandate). Plain JDK
 * (com.sun.net.httpserver), listens on the loopback address only, keeps its data in memory, seeded
 * from a plain text file, and computes every answer from that data.
 *
 * Run from the project root:  java stubs/backend/BackendServer.java 8085 [data file]
 * and start the app with backend.url=http://127.0.0.1:8085. The data file is stubs/backend/seed.txt
 * (relative to the working directory) unless the system property backend.seed or the second
 * argument names another one.
 *
 * Data file: one record per line, fields separated by "|" and trimmed; blank lines and lines
 * starting with "#" are skipped.
 *   member|PHONE|MEMBERNO|UID|EMAIL[|KEY=value...]    profile fields, e.g. FIRSTNAME=Ama, REGION=ASHANTI
 *   region|ID|NAME
 *   condition|ID|NAME
 *   insurance|PRODUCTID|NAME|DAILY|WEEKLY|MONTHLY|ANNUAL
 *   company|COMPANY_ID|COMPANY|PLAN_ID|PLAN
 *   payment|PLAN_ID|FULL_PAYMENT|INSTALLMENTS|DEP        PLAN_ID of a company line above it
 *   member_condition|MEMBERNO|CONDITION
 *   provider|PROVIDER_ID|FACILITY_NAME|FACILITY_REGION[|KEY=value...]   a facility; KEY is a ProviderApi
 *                                   field (e.g. facility_type=Hospital); FACILITY_REGION as the edit
 *                                   screen queries it, e.g. GREATER ACCRA REGION
 *   update|VERSION|VERSIONCODE|URL[|release note...]     a later update line replaces an earlier one
 *
 * Requests are matched on the end of the path (any host, any prefix) and on the METHOD field of the
 * form body (application/x-www-form-urlencoded, UTF-8); anything else gets HTTP 404.
 *   .../member_login.php            METHOD=MEMBERLOGIN        {STATUSCODE,STATUSMSG[,UID,MEMBERNO,EMAIL]}
 *   .../request_password.php        mode=reset_password       {STATUSCODE,STATUSMSG}
 *   .../insurance_plans_list.php    METHOD=INSURANCEPLANLIST  {resp_code,company_plans,payment_plans}
 *                                   (resp_code "001" when the data holds no company plans)
 *   .../create_new_member.php       METHOD=CREATEMEMBER       {STATUSCODE,STATUSMSG}
 *   .../conditions_push.php         METHOD=CONDITIONSPUSH     {STATUSCODE,STATUSMSG}
 *   .../pre_conditions_list.php     METHOD=PRECONDITIONSLIST  [{condition}]
 *   .../image_uploads.php           uid, image_string, image_name  {UPLOADSTATUS[,PICPATH]}
 *   .../mobile_api/cmc/             METHOD=REGIONSLIST, CONDITIONSLIST, INSURANCEPLANLIST, CREATEMEMBER,
 *                                   MEMBERUPDATE, PROVIDERSLIST ([{provider_id,facility_name,facility_region,KEY...}])
 *   .../appupdates/cosmocare.json   {latestVersion,latestVersionCode,url,releaseNotes}
 *   /uploads/NAME                   the uploaded picture (PICPATH points here)
 *   .../mobiledebit/create/mandate  JSON body                 {responseCode,responseMessage}
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    public static final String DEFAULT_SEED = "stubs/backend/seed.txt";
    private static final String UPLOADS = "/uploads/";
    // Request fields kept in a member's profile (sign-up and MEMBERUPDATE send them)
    private static final List<String> PROFILE_KEYS = Arrays.asList("FIRSTNAME", "LASTNAME", "SEX",
            "DATE_OF_BIRTH", "REGION", "NATIONALID", "NHIS", "HOMEADDRESS", "WORKADDRESS",
            "PREFERRED_PROVIDER", "HEALTHPLAN", "PLANPACKAGE", "PLANID", "EMPLOYER", "EMPLOYER_ID",
            "AGENCY_ID", "REP_ID");
    private static final List<String> MANDATE_KEYS = Arrays.asList("merchantId", "productId",
            "clientPhone", "amountToDebit", "frequencyType", "frequency", "startDate", "endDate",
            "debitDay");

    private final HttpServer server;

    // The data, guarded by this
    private final List<Member> members = new ArrayList<>();
    private final List<String[]> regions = new ArrayList<>();
    private final List<String[]> conditions = new ArrayList<>();
    private final List<String[]> insurancePlans = new ArrayList<>();
    private final List<String[]> companyPlans = new ArrayList<>();
    private final List<String[]> paymentPlans = new ArrayList<>();
    private final Map<String, List<String>> memberConditions = new LinkedHashMap<>();
    private final List<Map<String, String>> providers = new ArrayList<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final List<Map<String, String>> mandates = new ArrayList<>();
    private final List<String> passwordResets = new ArrayList<>();
    private String[] update;

    /** A member: phone, member number, uid, e-mail and the profile fields. */
    public static final class Member {
        public String phone;
        public String memberNo;
        public String uid;
        public String email;
        public final Map<String, String> profile = new LinkedHashMap<>();
    }

    /** Starts on the port (0 = a free one) with the data file (backend.seed or stubs/backend/seed.txt). */
    public BackendServer(int port) {
        this(port, defaultSeedText());
    }

    /** Starts on the port (0 = a free one) with the given data-file text. */
    public BackendServer(int port, String seedText) {
        seed(seedText);
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        return new BackendServer(port);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        Path seed = args.length > 1 ? Paths.get(args[1]) : seedPath();
        BackendServer backend = new BackendServer(port, readFile(seed));
        System.out.println("Back-end stand-in on " + backend.getBaseUrl() + " with data from " + seed);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, the value for backend.url. */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static Path seedPath() {
        return Paths.get(System.getProperty("backend.seed", DEFAULT_SEED));
    }

    /** The text of the data file (backend.seed or stubs/backend/seed.txt). */
    public static String defaultSeedText() {
        return readFile(seedPath());
    }

    private static String readFile(Path path) {
        try {
            return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the back-end data file " + path.toAbsolutePath(), e);
        }
    }

    // ---- data ----

    /** Replaces all data (including uploads, mandates and recorded resets) with the text's records. */
    public synchronized void seed(String text) {
        members.clear();
        regions.clear();
        conditions.clear();
        insurancePlans.clear();
        companyPlans.clear();
        paymentPlans.clear();
        memberConditions.clear();
        providers.clear();
        uploads.clear();
        mandates.clear();
        passwordResets.clear();
        update = null;
        String[] lines = text.split("\r?\n");
        for (int n = 0; n < lines.length; n++) {
            String line = lines[n].trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|", -1);
            for (int i = 0; i < f.length; i++) {
                f[i] = f[i].trim();
            }
            String[] values = Arrays.copyOfRange(f, 1, f.length);
            switch (f[0]) {
                case "member":
                    need(f, 5, n);
                    Member m = new Member();
                    m.phone = f[1];
                    m.memberNo = f[2];
                    m.uid = f[3];
                    m.email = f[4];
                    putKeyValues(f, 5, n, m.profile);
                    members.add(m);
                    break;
                case "region":
                    need(f, 3, n);
                    regions.add(values);
                    break;
                case "condition":
                    need(f, 3, n);
                    conditions.add(values);
                    break;
                case "insurance":
                    need(f, 7, n);
                    insurancePlans.add(values);
                    break;
                case "company":
                    need(f, 5, n);
                    companyPlans.add(values);
                    break;
                case "payment":
                    need(f, 5, n);
                    if (findCompanyPlan(f[1]) == null) {
                        throw new IllegalArgumentException("Line " + (n + 1) + ": no company plan with PLAN_ID " + f[1]);
                    }
                    paymentPlans.add(values);
                    break;
                case "member_condition":
                    need(f, 3, n);
                    memberConditions.computeIfAbsent(f[1], k -> new ArrayList<>()).add(f[2]);
                    break;
                case "provider":
                    need(f, 4, n);
                    Map<String, String> provider = new LinkedHashMap<>();
                    provider.put("provider_id", f[1]);
                    provider.put("facility_name", f[2]);
                    provider.put("facility_region", f[3]);
                    putKeyValues(f, 4, n, provider);
                    providers.add(provider);
                    break;
                case "update":
                    need(f, 4, n);
                    Integer.parseInt(f[2]);
                    update = values;
                    break;
                default:
                    throw new IllegalArgumentException("Line " + (n + 1) + ": unknown record " + f[0]);
            }
        }
    }

    private static void putKeyValues(String[] fields, int from, int line, Map<String, String> into) {
        for (int i = from; i < fields.length; i++) {
            int eq = fields[i].indexOf('=');
            if (eq < 1) {
                throw new IllegalArgumentException("Line " + (line + 1) + ": KEY=value expected: " + fields[i]);
            }
            into.put(fields[i].substring(0, eq).trim(), fields[i].substring(eq + 1).trim());
        }
    }

    private static void need(String[] fields, int count, int line) {
        if (fields.length < count) {
            throw new IllegalArgumentException("Line " + (line + 1) + ": " + fields[0] + " needs "
                    + (count - 1) + " fields");
        }
    }

    /** A copy of the member found by member number or phone (MEMBERNO, PHONENUMBER, UID, EMAIL and profile), or null. */
    public synchronized Map<String, String> getMember(String memberNoOrPhone) {
        Member m = memberByNo(memberNoOrPhone);
        if (m == null) {
            m = memberByPhone(memberNoOrPhone);
        }
        if (m == null) {
            return null;
        }
        Map<String, String> copy = new LinkedHashMap<>();
        copy.put("MEMBERNO", m.memberNo);
        copy.put("PHONENUMBER", m.phone);
        copy.put("UID", m.uid);
        copy.put("EMAIL", m.email);
        copy.putAll(m.profile);
        return copy;
    }

    public synchronized List<String> getMemberConditions(String memberNo) {
        List<String> list = memberConditions.get(memberNo);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Phone numbers (as stored) of the members whose password reset was requested, in order. */
    public synchronized List<String> getPasswordResets() {
        return new ArrayList<>(passwordResets);
    }

    /** The bytes stored for an upload under its (sanitised) image name, or null. */
    public synchronized byte[] getUpload(String imageName) {
        return uploads.get(imageName);
    }

    public synchronized List<Map<String, String>> getMandates() {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> m : mandates) {
            copy.add(new LinkedHashMap<>(m));
        }
        return copy;
    }

    private Member memberByNo(String memberNo) {
        if (memberNo == null) {
            return null;
        }
        for (Member m : members) {
            if (m.memberNo.equalsIgnoreCase(memberNo.trim())) {
                return m;
            }
        }
        return null;
    }

    private Member memberByPhone(String phone) {
        String wanted = normalPhone(phone);
        if (wanted.isEmpty()) {
            return null;
        }
        for (Member m : members) {
            if (normalPhone(m.phone).equals(wanted)) {
                return m;
            }
        }
        return null;
    }

    private Member memberByUid(String uid) {
        for (Member m : members) {
            if (m.uid.equals(uid)) {
                return m;
            }
        }
        return null;
    }

    // Digits only, "233XXXXXXXXX" written as "0XXXXXXXXX"
    static String normalPhone(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.length() == 12 && digits.startsWith("233")) {
            digits = "0" + digits.substring(3);
        }
        return digits;
    }

    private String[] findCompanyPlan(String planId) {
        for (String[] c : companyPlans) {
            if (c[2].equals(planId)) {
                return c;
            }
        }
        return null;
    }

    // ---- HTTP ----

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static Reply json(Object value) {
        return new Reply(200, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply text(int status, String message) {
        return new Reply(status, "text/plain; charset=utf-8", (message + "\n").getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Reply reply;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            reply = route(path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body);
            if (reply == null) {
                reply = text(404, "Not found: " + exchange.getRequestMethod() + " " + path);
            }
        } catch (IllegalArgumentException e) {
            reply = text(400, String.valueOf(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = text(500, e.toString());
        }
        System.out.println(exchange.getRequestMethod() + " " + path + " -> " + reply.status);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    // Returns null for an unknown path or METHOD (HTTP 404)
    private synchronized Reply route(String path, String query, String contentType, byte[] body) {
        if (path.endsWith("appupdates/cosmocare.json")) {
            return update == null ? null : json(updateJson());
        }
        if (path.startsWith(UPLOADS)) {
            String name = path.substring(UPLOADS.length());
            byte[] image = uploads.get(name);
            return image == null ? null : new Reply(200, imageType(name), image);
        }
        String bodyText = new String(body, StandardCharsets.UTF_8);
        if (path.endsWith("mobiledebit/create/mandate")) {
            boolean isJson = (contentType != null && contentType.contains("json")) || bodyText.trim().startsWith("{");
            return createMandate(isJson ? Json.parseFlatObject(bodyText) : formFields(query, bodyText));
        }
        Map<String, String> p = formFields(query, bodyText);
        String method = p.getOrDefault("METHOD", "");
        if (path.endsWith("member_login.php")) {
            return method.equals("MEMBERLOGIN") ? login(p) : null;
        }
        if (path.endsWith("request_password.php")) {
            return "reset_password".equals(p.get("mode")) ? resetPassword(p) : null;
        }
        if (path.endsWith("insurance_plans_list.php")) {
            return method.equals("INSURANCEPLANLIST") ? companyAndPaymentPlans() : null;
        }
        if (path.endsWith("create_new_member.php")) {
            return method.equals("CREATEMEMBER") ? createMember(p) : null;
        }
        if (path.endsWith("conditions_push.php")) {
            return method.equals("CONDITIONSPUSH") ? pushConditions(p) : null;
        }
        if (path.endsWith("pre_conditions_list.php")) {
            return method.equals("PRECONDITIONSLIST") ? memberConditionList(p) : null;
        }
        if (path.endsWith("image_uploads.php")) {
            return uploadImage(p);
        }
        if (path.endsWith("mobile_api/cmc") || path.endsWith("mobile_api/cmc/")) {
            switch (method) {
                case "REGIONSLIST":
                    return json(rows(regions, "id", "region"));
                case "CONDITIONSLIST":
                    return json(rows(conditions, "id", "condition"));
                case "INSURANCEPLANLIST":
                    return json(rows(insurancePlans, "productId", "name", "daily_charge", "weekly_charge",
                            "monthly_charge", "annual_charge"));
                case "CREATEMEMBER":
                    return createMember(p);
                case "MEMBERUPDATE":
                    return updateMember(p);
                case "PROVIDERSLIST":
                    return json(providers);
                default:
                    return null;
            }
        }
        return null;
    }

    // Query fields first, body fields override them
    private static Map<String, String> formFields(String query, String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static List<Map<String, Object>> rows(List<String[]> table, String... keys) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] row : table) {
            Map<String, Object> item = new LinkedHashMap<>();
            for (int i = 0; i < keys.length; i++) {
                item.put(keys[i], row[i]);
            }
            list.add(item);
        }
        return list;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Reply status(String code, String message) {
        return json(obj("STATUSCODE", code, "STATUSMSG", message));
    }

    private static String field(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value.trim();
    }

    // ---- endpoints ----

    private Reply login(Map<String, String> p) {
        Member m = memberByPhone(field(p, "PHONENUMBER"));
        if (m == null || !m.memberNo.equalsIgnoreCase(field(p, "MEMBERSHIPID"))) {
            return status("001", "Invalid phone number or member number");
        }
        return json(obj("STATUSCODE", "000", "STATUSMSG", "Login successful", "UID", m.uid,
                "MEMBERNO", m.memberNo, "EMAIL", m.email));
    }

    private Reply resetPassword(Map<String, String> p) {
        String number = field(p, "mobile_number");
        Member m = memberByPhone(number);
        if (m == null) {
            return status("001", "The number " + number + " is not registered");
        }
        passwordResets.add(m.phone);
        return status("000", "A new password has been sent to " + m.phone);
    }

    // With no company plans in the data there is nothing to offer: resp_code "001".
    private Reply companyAndPaymentPlans() {
        if (companyPlans.isEmpty()) {
            return json(obj("resp_code", "001", "resp_msg", "No plans available"));
        }
        return json(obj("resp_code", "000",
                "company_plans", rows(companyPlans, "COMPANY_ID", "COMPANY", "PLAN_ID", "PLAN"),
                "payment_plans", rows(paymentPlans, "PLAN_ID", "FULL_PAYMENT", "INSTALLMENTS", "DEP")));
    }

    // QUERY_TYPE signup (create_new_member.php), START_SIGNUP, or none: the availability check
    private Reply createMember(Map<String, String> p) {
        String type = field(p, "QUERY_TYPE");
        String phone = field(p, "PHONENUMBER");
        Member existing = memberByPhone(phone);
        boolean signup = type.equals("signup");
        if (!signup && !type.equals("START_SIGNUP") && !type.isEmpty()) {
            return null;
        }
        if (normalPhone(phone).isEmpty()) {
            return status("001", "A phone number is required");
        }
        if (type.isEmpty()) {
            return existing != null
                    ? status("002", phone + " already has an existing account")
                    : status("000", phone + " has no account yet and can sign up");
        }
        if (existing != null) {
            return status(signup ? "001" : "002", phone + " already has an existing account");
        }
        Member m = new Member();
        m.phone = phone;
        m.memberNo = nextMemberNo();
        m.uid = nextUid();
        m.email = "";
        copyProfile(p, m);
        members.add(m);
        String name = (field(p, "FIRSTNAME") + " " + field(p, "LASTNAME")).trim();
        return status(signup ? "000" : "003", (name.isEmpty() ? phone : name)
                + " is now registered with member number " + m.memberNo);
    }

    private String nextMemberNo() {
        int max = 1000;
        for (Member m : members) {
            String digits = m.memberNo.replaceAll("^.*?(\\d+)$", "$1");
            if (digits.matches("\\d+")) {
                max = Math.max(max, Integer.parseInt(digits));
            }
        }
        return "CMC" + (max + 1);
    }

    private String nextUid() {
        int max = 500;
        for (Member m : members) {
            if (m.uid.matches("\\d+")) {
                max = Math.max(max, Integer.parseInt(m.uid));
            }
        }
        return String.valueOf(max + 1);
    }

    private static void copyProfile(Map<String, String> p, Member m) {
        for (String key : PROFILE_KEYS) {
            if (p.containsKey(key)) {
                m.profile.put(key, field(p, key));
            }
        }
    }

    private Reply updateMember(Map<String, String> p) {
        String memberNo = field(p, "ID");
        Member m = memberByNo(memberNo);
        if (m == null) {
            return status("300", "No member with member number " + memberNo);
        }
        String phone = field(p, "PHONENUMBER").isEmpty() ? field(p, "PHONE_NUMBER") : field(p, "PHONENUMBER");
        Member owner = memberByPhone(phone);
        if (owner != null && owner != m) {
            return status("300", phone + " belongs to another member");
        }
        if (!phone.isEmpty()) {
            m.phone = phone;
        }
        if (p.containsKey("EMAIL_ADDRESS")) {
            m.email = field(p, "EMAIL_ADDRESS");
        }
        copyProfile(p, m);
        return status("200", "Member " + m.memberNo + " updated");
    }

    private Reply pushConditions(Map<String, String> p) {
        String memberNo = field(p, "PATIENT_ID");
        Member m = memberByNo(memberNo);
        if (m == null) {
            return status("001", "No member with member number " + memberNo);
        }
        List<String> texts = splitNonEmpty(field(p, "CONDITIONS_STRING"), "@@@");
        List<String> indices = splitNonEmpty(field(p, "CONDITIONS_STRING_INDEX"), "@@");
        if (texts.size() != indices.size()) {
            return status("001", "CONDITIONS_STRING_INDEX and CONDITIONS_STRING differ in length");
        }
        // Each index is the 1-based place of its condition in the CONDITIONSLIST answer.
        for (int i = 0; i < indices.size(); i++) {
            int place = indices.get(i).matches("\\d+") ? Integer.parseInt(indices.get(i)) : 0;
            if (place < 1 || place > conditions.size() || !conditions.get(place - 1)[1].equals(texts.get(i))) {
                return status("001", "Condition " + indices.get(i) + " is not " + texts.get(i));
            }
        }
        memberConditions.put(m.memberNo, texts);
        return status("000", texts.size() + " condition(s) saved for " + m.memberNo);
    }

    private static List<String> splitNonEmpty(String text, String separator) {
        List<String> parts = new ArrayList<>();
        if (!text.isEmpty()) {
            for (String part : text.split(java.util.regex.Pattern.quote(separator), -1)) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    private Reply memberConditionList(Map<String, String> p) {
        Member m = memberByNo(field(p, "MEMBERNO"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (m != null && memberConditions.containsKey(m.memberNo)) {
            for (String condition : memberConditions.get(m.memberNo)) {
                list.add(obj("condition", condition));
            }
        }
        return json(list);
    }

    private Reply uploadImage(Map<String, String> p) {
        String uid = field(p, "uid");
        Member m = memberByUid(uid);
        if (m == null) {
            return json(obj("UPLOADSTATUS", "Upload failed: no user with uid " + uid));
        }
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(field(p, "image_string"));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            return json(obj("UPLOADSTATUS", "Upload failed: image_string is not a Base64 image"));
        }
        String name = field(p, "image_name").replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty() || name.matches("\\.+")) {
            name = m.uid + ".jpg";
        }
        uploads.put(name, image);
        String url = getBaseUrl() + UPLOADS + name;
        m.profile.put("PICPATH", url);
        return json(obj("UPLOADSTATUS", "Picture uploaded (" + image.length + " bytes)", "PICPATH", url));
    }

    private static String imageType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    private Map<String, Object> updateJson() {
        return obj("latestVersion", update[0],
                "latestVersionCode", Integer.parseInt(update[1]),
                "url", update[2],
                "releaseNotes", Arrays.asList(update).subList(3, update.length));
    }

    private Reply createMandate(Map<String, String> fields) {
        List<String> missing = new ArrayList<>();
        for (String key : MANDATE_KEYS) {
            if (fields.get(key) == null || fields.get(key).trim().isEmpty()) {
                missing.add(key);
            }
        }
        if (!missing.isEmpty()) {
            return json(obj("responseCode", "01", "responseMessage", "Mandate not created, missing: "
                    + String.join(", ", missing)));
        }
        Map<String, String> mandate = new LinkedHashMap<>();
        mandate.put("mandateId", String.format("MD%04d", mandates.size() + 1));
        for (String key : MANDATE_KEYS) {
            mandate.put(key, fields.get(key).trim());
        }
        mandates.add(mandate);
        return json(obj("responseCode", "00", "responseMessage", "Mandate " + mandate.get("mandateId")
                + " created for " + mandate.get("clientPhone") + ": " + mandate.get("amountToDebit")
                + " " + mandate.get("frequencyType"), "mandateId", mandate.get("mandateId")));
    }

    // ---- JSON ----

    /** A tiny JSON writer (Map, Collection, String, Number, Boolean, null) and a flat-object reader. */
    static final class Json {

        static String write(Object value) {
            StringBuilder sb = new StringBuilder();
            append(sb, value);
            return sb.toString();
        }

        private static void append(StringBuilder sb, Object value) {
            if (value == null) {
                sb.append("null");
            } else if (value instanceof String) {
                quote(sb, (String) value);
            } else if (value instanceof Number || value instanceof Boolean) {
                sb.append(value);
            } else if (value instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    quote(sb, String.valueOf(e.getKey()));
                    sb.append(':');
                    append(sb, e.getValue());
                }
                sb.append('}');
            } else if (value instanceof Collection) {
                sb.append('[');
                boolean first = true;
                for (Object item : (Collection<?>) value) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    append(sb, item);
                }
                sb.append(']');
            } else {
                throw new IllegalArgumentException("Not a JSON value: " + value.getClass());
            }
        }

        private static void quote(StringBuilder sb, String s) {
            sb.append('"');
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    case '\b': sb.append("\\b"); break;
                    case '\f': sb.append("\\f"); break;
                    default:
                        if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                            sb.append(String.format("\\u%04x", (int) c));
                        } else {
                            sb.append(c);
                        }
                }
            }
            sb.append('"');
        }

        /** Reads {"key": scalar, ...}; numbers and booleans come back as their text, null as null. */
        static Map<String, String> parseFlatObject(String text) {
            Reader r = new Reader(text);
            Map<String, String> map = new LinkedHashMap<>();
            r.expect('{');
            if (r.peek() == '}') {
                r.pos++;
            } else {
                while (true) {
                    String key = r.string();
                    r.expect(':');
                    map.put(key, r.scalar());
                    char c = r.next();
                    if (c == '}') {
                        break;
                    }
                    if (c != ',') {
                        throw r.error("',' or '}' expected");
                    }
                }
            }
            if (r.peek() != 0) {
                throw r.error("text after the object");
            }
            return map;
        }

        private static final class Reader {
            final String s;
            int pos;

            Reader(String s) {
                this.s = s;
            }

            // Next non-blank character without taking it, 0 at the end
            char peek() {
                while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
                    pos++;
                }
                return pos < s.length() ? s.charAt(pos) : 0;
            }

            char next() {
                char c = peek();
                if (c == 0) {
                    throw error("unexpected end");
                }
                pos++;
                return c;
            }

            void expect(char c) {
                if (next() != c) {
                    throw error("'" + c + "' expected");
                }
            }

            String string() {
                expect('"');
                StringBuilder sb = new StringBuilder();
                while (true) {
                    if (pos >= s.length()) {
                        throw error("unterminated string");
                    }
                    char c = s.charAt(pos++);
                    if (c == '"') {
                        return sb.toString();
                    }
                    if (c != '\\') {
                        sb.append(c);
                        continue;
                    }
                    if (pos >= s.length()) {
                        throw error("unterminated string");
                    }
                    char e = s.charAt(pos++);
                    switch (e) {
                        case '"': case '\\': case '/': sb.append(e); break;
                        case 'n': sb.append('\n'); break;
                        case 'r': sb.append('\r'); break;
                        case 't': sb.append('\t'); break;
                        case 'b': sb.append('\b'); break;
                        case 'f': sb.append('\f'); break;
                        case 'u':
                            if (pos + 4 > s.length()) {
                                throw error("bad \\u escape");
                            }
                            try {
                                sb.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16));
                            } catch (NumberFormatException ex) {
                                throw error("bad \\u escape");
                            }
                            pos += 4;
                            break;
                        default:
                            throw error("bad escape \\" + e);
                    }
                }
            }

            String scalar() {
                if (peek() == '"') {
                    return string();
                }
                int start = pos;
                while (pos < s.length() && ",}] \t\r\n".indexOf(s.charAt(pos)) < 0) {
                    pos++;
                }
                String word = s.substring(start, pos);
                if (word.equals("null")) {
                    return null;
                }
                if (word.equals("true") || word.equals("false")
                        || word.matches("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?")) {
                    return word;
                }
                throw error("string, number, true, false or null expected");
            }

            IllegalArgumentException error(String message) {
                return new IllegalArgumentException("Bad JSON at " + pos + ": " + message);
            }
        }
    }
}
