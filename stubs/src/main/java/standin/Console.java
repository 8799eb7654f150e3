// Part of the stand-in host (not a game class): the console that plays a game session around the mod, one verb a line from standard input.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Console {
	public static void main(String[] args) throws IOException {
		Output.echo = System.out;
		Host host = new Host();
		System.out.println("Hearts of Power loaded; type verbs (join NAME, NAME /command, tick N, status NAME, ...), end with Ctrl-D");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			System.out.println("> " + line.trim());
			try {
				host.run(line);
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}
}
