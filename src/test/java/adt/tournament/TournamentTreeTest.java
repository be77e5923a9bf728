/*
 * Captures a demo's printed lines and checks the tree strings it prints after a link and after a
 * leaf cut; the capture helper is also used by the quake heap tests.
 */
package adt.tournament;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TournamentTreeTest {

	/**
	 * Runs a demo's main with System.out captured and returns its lines
	 */
	public static List<String> output(Runnable main) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush sends each println to the buffer right away.
		System.setOut(new PrintStream(buffer, true));
		try {
			main.run();
		} finally {
			// Restoring in finally keeps System.out intact for later tests even if the demo
			// throws.
			System.setOut(out);
		}
		// \R splits on any line break style, and split drops the trailing empty string.
		return Arrays.asList(buffer.toString().split("\\R"));
	}

	@Test
	public void linkThenCutLeaf() {
		List<String> lines = output(() -> Test1.main(new String[0]));
		assertEquals("3,[4,[8,[none,none],4,[none,none]],3,[3,[none,none],6,[none,none]]]", lines.get(6));
		assertEquals(Arrays.asList("4,[none,none]", "3,[4,[8,[none,none],none],3,[3,[none,none],6,[none,none]]]"),
				lines.subList(lines.size() - 2, lines.size()));
	}
}
