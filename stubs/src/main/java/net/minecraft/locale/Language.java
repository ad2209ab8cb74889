// Stand-in for Minecraft's net.minecraft.locale.Language (not the real class): en_us tables from assets/<ns>/lang.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.network.chat.Component;

public final class Language {
    private static final Map<String, String> TABLE = new HashMap<>();
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([s%])");

    static { load("minecraft"); }

    public static void load(String namespace) {
        try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in == null) return;
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .entrySet().forEach(e -> TABLE.put(e.getKey(), e.getValue().getAsString()));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static String translate(String key, Object... args) {
        String pattern = TABLE.get(key);
        if (pattern == null) return derivedName(key);
        Matcher m = FORMAT.matcher(pattern);
        StringBuilder out = new StringBuilder();
        int next = 0;
        while (m.find()) {
            String value = "%";
            if (m.group(2).equals("s")) {
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                Object arg = i < args.length ? args[i] : "";
                value = arg instanceof Component c ? c.getString() : String.valueOf(arg);
            }
            m.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        return m.appendTail(out).toString();
    }

    /** "item.minecraft.golden_apple" -> "Golden Apple"; any other unknown key stays as it is. */
    private static String derivedName(String key) {
        int dot = key.indexOf('.', key.indexOf('.') + 1);
        if (!(key.startsWith("item.") || key.startsWith("block.")) || dot < 0) return key;
        StringBuilder name = new StringBuilder();
        for (String word : key.substring(dot + 1).split("_"))
            if (!word.isEmpty()) name.append(name.length() > 0 ? " " : "").append(word.substring(0, 1).toUpperCase(Locale.ROOT)).append(word.substring(1));
        return name.toString();
    }
}
