/*
 * The stand-in server's in-memory store (see CastServer): tables of rows seeded from seed.json,
 * the login tokens, the PINs "sent" by SMS, and the uploaded files.
 */
package castserver;

import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {

    private final Map<String, Object> tokens = new HashMap<>();
    private final Map<String, String> pins = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();

    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();

    Store() {
        seed("seed.json");
    }

    /** Adds the tables of a seed file beside this class, {"table": [rows]}. */
    public void seed(String resource) {
        Map<String, List<Map<String, Object>>> seeded = CastServer.GSON.fromJson(
                new InputStreamReader(Store.class.getResourceAsStream(resource), StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        for (Map.Entry<String, List<Map<String, Object>>> table : seeded.entrySet()) {
            for (Map<String, Object> row : table.getValue()) {
                // Gson reads every JSON number as a double; whole numbers are ids and counts.
                for (Map.Entry<String, Object> entry : row.entrySet()) {
                    if (entry.getValue() instanceof Double && (Double) entry.getValue() % 1 == 0) {
                        double number = (Double) entry.getValue();
                        entry.setValue(number == (int) number ? (Object) (int) number : (Object) (long) number);
                    }
                }
                table(table.getKey()).add(row);
            }
        }
    }

    public synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first row of the table whose column equals the value, compared as text. */
    public Map<String, Object> find(String table, String column, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get(column)).equals(String.valueOf(value))) return row;
        }
        return null;
    }

    public List<Map<String, Object>> where(String table, String column, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get(column)).equals(String.valueOf(value))) found.add(row);
        }
        return found;
    }

    public int nextId(String table, String column) {
        int max = 0;
        for (Map<String, Object> row : table(table)) {
            max = Math.max(max, Integer.parseInt(String.valueOf(row.get(column))));
        }
        return max + 1;
    }

    /** Page 1 is the first; ten rows a page. */
    public static <T> List<T> page(List<T> rows, int page) {
        int from = Math.max(0, (page - 1) * 10);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + 10, rows.size())));
    }

    /** A copy of the row with only the given columns. */
    public static Map<String, Object> pick(Map<String, Object> row, String... columns) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (String column : columns) copy.put(column, row.get(column));
        return copy;
    }

    public synchronized Map<String, Object> userByToken(String token) {
        Object userId = token == null || token.isEmpty() ? null : tokens.get(token);
        return userId == null ? null : find("users", "userid", userId);
    }

    public synchronized String login(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("userid"));
        return token;
    }

    public synchronized void logout(Map<String, Object> user) {
        tokens.values().remove(user.get("userid"));
    }

    /** Hands the user's sessions on to another account. */
    public synchronized void moveSessions(Map<String, Object> from, Map<String, Object> to) {
        for (Map.Entry<String, Object> session : tokens.entrySet()) {
            if (session.getValue().equals(from.get("userid"))) session.setValue(to.get("userid"));
        }
    }

    /** Makes a six-digit PIN for the phone, as an SMS gateway would send it. */
    public synchronized String sendPin(String phone) {
        String pin = String.format("%06d", random.nextInt(1000000));
        pins.put(phone, pin);
        System.out.println("stand-in server: SMS to " + phone + ": " + pin);
        return pin;
    }

    /** The PIN last sent to the phone: what its owner would read in the SMS. */
    public synchronized String lastPin(String phone) {
        return pins.get(phone);
    }

    public synchronized boolean checkPin(String phone, String pin) {
        return pin != null && pin.equals(pins.get(phone));
    }

    public synchronized String saveFile(String name, byte[] bytes) {
        String stored = UUID.randomUUID().toString().substring(0, 8) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(stored, bytes);
        return stored;
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }
}
