// Stand-in for net.minecraft.locale.Language, not the real class.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.*;
import java.util.*;
import java.util.stream.Collectors;

public class Language {
    private static final Map<String, String> TABLE = new HashMap<>();

    static { load("minecraft"); }

    public static void load(String namespace) {
        try (InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            if (in != null) JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonObject().entrySet().forEach(e -> TABLE.put(e.getKey(), e.getValue().getAsString()));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    // Component args format as their text. Unknown "item.minecraft.golden_apple" gives "Golden Apple", other keys stay.
    public static String translate(String key, Object... args) {
        String[] parts = key.split("\\.", 3);
        if (TABLE.containsKey(key)) return String.format(TABLE.get(key), args);
        // The real Language returns any missing key unchanged; only this stub builds a title-cased
        // name for item and block keys.
        if (parts.length < 3 || !parts[0].matches("item|block")) return key;
        return Arrays.stream(parts[2].split("_")).filter(w -> !w.isEmpty()).map(w -> Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining(" "));
    }
}
