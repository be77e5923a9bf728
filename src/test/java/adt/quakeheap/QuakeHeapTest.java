/*
 * Tests the quake heap in two ways: it runs the demo mains with standard output captured and
 * compares the printed lines, and it builds one heap directly to check a cut. The two helpers turn
 * captured lines into data: one collects the numbers after a prefix, the other takes the last few
 * lines.
 */
package adt.quakeheap;

import static adt.tournament.TournamentTreeTest.output;
import static org.junit.Assert.assertEquals;

import adt.tournament.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class QuakeHeapTest {

	/**
	 * Keeps output order, so the list shows the order in which the demo printed values; a matching
	 * line whose rest is not an integer throws NumberFormatException.
	 */
	private static List<Integer> valuesAfter(String prefix, List<String> lines) {
		List<Integer> values = new ArrayList<Integer>();
		for (String line : lines) {
			if (line.startsWith(prefix)) {
				values.add(Integer.parseInt(line.substring(prefix.length())));
			}
		}
		return values;
	}

	private static List<String> tail(List<String> lines, int n) {
		// Returns a view of the last n lines and throws if n is larger than the line count.
		return lines.subList(lines.size() - n, lines.size());
	}

	@Test
	public void insertAndDecrease() {
		List<String> lines = output(() -> Test1.main(new String[0]));
		assertEquals(Arrays.asList("6,[none,none]", "3,[none,none]", "8,[none,none]", "4,[none,none]"), tail(lines, 4));
	}

	@Test
	public void deleteMinUntilEmpty() {
		List<String> lines = output(() -> Test2.main(new String[0]));
		// Four keys come out in ascending order, and the fifth printed minimum, taken from the
		// empty heap, is expected to be Integer.MAX_VALUE.
		assertEquals(Arrays.asList(3, 4, 6, 8, Integer.MAX_VALUE), valuesAfter("minimum: ", lines));
	}

	@Test
	public void randomInsertsComeOutSorted() {
		List<String> lines = output(() -> Test3.main(new String[0]));
		List<Integer> inserted = valuesAfter("insert: ", lines);
		// The sorted inserted values are the expected sequence of minima, and the size check
		// confirms that all 1000 inserts were printed.
		Collections.sort(inserted);
		assertEquals(1000, inserted.size());
		assertEquals(inserted, valuesAfter("minimum: ", lines));
	}

	@Test
	public void randomDecreasesMatchValidator() {
		List<String> lines = output(() -> Test4.main(new String[0]));
		assertEquals("correct: true", lines.get(lines.size() - 1));
	}

	@Test
	public void quake() {
		List<String> lines = output(() -> Test5.main(new String[0]));
		assertEquals(Arrays.asList("after quake:", "19,[none,none]", "16,[17,[none,none],16,[none,none]]",
				"12,[13,[none,none],12,[none,none]]"), tail(lines, 4));
	}

	@Test
	public void decreaseBelowHighestNodeCutsSubtree() {
		QuakeHeap qh = new QuakeHeap();
		qh.insert(1);
		Node five = qh.insert(5);
		qh.insert(9);
		qh.insert(3);
		qh.insert(7);
		// After 1 is removed, the four remaining items form one tree, and 5's highest node sits
		// below the root, so decreasing it must cut a subtree off.
		assertEquals(1, qh.deleteMin());
		assertEquals(1, qh.getAllTrees().size());
		assertEquals(false, five.getHighestEqualNode().isRoot());
		qh.decreaseKey(five, 2);
		assertEquals(2, qh.getAllTrees().size());
		// The cut subtree now has root key 2 and pairs 9's leaf with the leaf whose key dropped
		// from 5 to 2.
		assertEquals("2,[9,[none,none],2,[none,none]]", qh.getAllTrees().get(0).toString());
		assertEquals(2, qh.deleteMin());
	}
}
