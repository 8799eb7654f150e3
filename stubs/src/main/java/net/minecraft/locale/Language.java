// Stand-in for net.minecraft.locale.Language (Minecraft 1.20.1): en_us translations read from the assets' lang files.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class Language {
	private static Language instance = new Language(Map.of());
	private final Map<String, String> storage;

	private Language(Map<String, String> storage) {
		this.storage = storage;
	}

	public static Language getInstance() {
		return instance;
	}

	public String getOrDefault(String key) {
		return storage.getOrDefault(key, key);
	}


	/** Loads assets/NAMESPACE/lang/en_us.json of the given namespaces from the class path. */
	public static void loadDefault(ClassLoader loader, String... namespaces) throws IOException {
		Map<String, String> map = new HashMap<>();
		for (String namespace : namespaces) {
			Enumeration<URL> files = loader.getResources("assets/" + namespace + "/lang/en_us.json");
			while (files.hasMoreElements())
				try (InputStream in = files.nextElement().openStream()) {
					parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), map);
				}
		}
		instance = new Language(map);
	}

	/** A flat JSON object of strings. */
	static void parse(String json, Map<String, String> into) {
		int[] at = {json.indexOf('{') + 1};
		while (true) {
			String key = string(json, at);
			if (key == null)
				return;
			at[0] = json.indexOf(':', at[0]) + 1;
			into.put(key, string(json, at));
		}
	}

	private static String string(String json, int[] at) {
		int start = json.indexOf('"', at[0]);
		if (start < 0)
			return null;
		StringBuilder sb = new StringBuilder();
		int i = start + 1;
		// Unlike the game's JSON reader, \b, \f and \r come out as the bare letter, and only
		// string values are read.
		for (char c; (c = json.charAt(i)) != '"'; i++) {
			if (c == '\\') {
				char e = json.charAt(++i);
				switch (e) {
					case 'n' -> sb.append('\n');
					case 't' -> sb.append('\t');
					case 'u' -> {
						sb.append((char) Integer.parseInt(json.substring(i + 1, i + 5), 16));
						i += 4;
					}
					default -> sb.append(e);
				}
			} else
				sb.append(c);
		}
		at[0] = i + 1;
		return sb.toString();
	}
}
