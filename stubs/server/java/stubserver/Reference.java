// Stands in for the app's server: loads its reference data (data/reference.json).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The reference data: districts, colleges, majors, job categories, welfare tags, job parameters,
 * industries, candidate resumes, recharge packages, deposit terms, the app version record.
 * Read from the class path, else from stubs/server/java/stubserver/data/ under the working dir.
 */
public final class Reference {

    final JsonObject root;

    private Reference(JsonObject root) {
        this.root = root;
    }

    static Reference load() {
        try (InputStream in = open()) {
            Reader r = new InputStreamReader(in, StandardCharsets.UTF_8);
            return new Reference(JsonParser.parseReader(r).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot read data/reference.json", e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("data/reference.json");
        if (in != null) {
            return in;
        }
        File f = new File("stubs/server/java/stubserver/data/reference.json");
        if (!f.exists()) {
            throw new IOException("reference.json not found on the class path nor at " + f.getAbsolutePath());
        }
        return new FileInputStream(f);
    }

    JsonArray array(String key) {
        return root.getAsJsonArray(key);
    }

    JsonObject object(String key) {
        return root.getAsJsonObject(key);
    }

    /** A deep copy of the array, so replies never share objects with the reference data. */
    JsonArray copy(String key) {
        return array(key).deepCopy();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
