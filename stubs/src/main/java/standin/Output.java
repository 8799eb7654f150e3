// Part of the stand-in host (not a game class): where the host writes what players and the server see.
package standin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class Output {
	/** Every line written since the last clear, formatting codes removed. */
	public static final List<String> LINES = new ArrayList<>();
	/** Where lines are echoed as they happen (the console sets System.out), or null. */
	public static PrintStream echo;

	public static void line(String text) {
		String plain = text.replaceAll("\u00a7.", "");
		LINES.add(plain);
		if (echo != null)
			echo.println(plain);
	}
}
