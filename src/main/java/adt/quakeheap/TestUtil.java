package adt.quakeheap;

import adt.tournament.Node;
import adt.tournament.TournamentTree;

import java.util.List;
import java.util.Random;

/**
 * Utility methods for testing of quake heaps.
 */
public class TestUtil {

	/**
	 * Print all given trees to the screen
	 * 
	 * @param trees
	 */
	public static void printTrees(List<TournamentTree> trees) {
		for (TournamentTree tt : trees) {
			System.out.println(tt);
		}
	}

	/**
	 * Decrease the key of a random leaf for n times.
	 */
	public static int decrease(QuakeHeap qh, Random r, double probDec, int decreaseTries, boolean onlyDecCuts,
			Validator v) {
		int changes = 0;
		for (int m = 0; m < decreaseTries; m++) {
			boolean changed = decrease(qh, r, probDec, onlyDecCuts, v);
			if(changed){
				changes++;
			}
		}
		return changes;
	}

	/**
	 * Decrease the key of a random leaf with probability 'prob'.
	 * 
	 * @param probDec
	 */
	public static boolean decrease(QuakeHeap qh, Random r, double probDec, boolean onlyDecCuts, Validator v) {
		// changed stays true only when a decrease is actually performed.
		boolean changed = true;
		double doDecrease = r.nextDouble();
		if (doDecrease < probDec) {
			Node n = qh.getRandomLeaf(r);
			// A zero is skipped because nextInt(old) needs a positive bound. With old > 0, the new
			// key lies in [0, old), so it is always strictly smaller.
			if (n.getValue() == 0) {
				// do not decrease 0's
				changed = false;
			} else if (onlyDecCuts && !n.willCauseCut()) {
				// do not decrease if that's not a cut
				changed = false;
			} else {
				int old = n.getValue();
				int newKey = r.nextInt(old);
				System.out.println("reducing " + old + " to " + newKey);
				qh.decreaseKey(n, newKey);
				// The validator is given the old value, since it locates elements by value rather
				// than by node.
				v.decreaseKey(old, newKey);
			}
		} else {
			changed = false;
		}
		return changed;
	}

	/**
	 * Returns true if two lists holding integer elements are equal.
	 * 
	 * @param quakeResult
	 * @param validatorResult
	 * @return true if two lists are equal.
	 */
	public static boolean compareLists(List<Integer> quakeResult, List<Integer> validatorResult) {
		// Sizes are compared first so that get(i) stays in range on both lists. The &= keeps
		// comparing after a mismatch.
		if (quakeResult.size() != validatorResult.size()) {
			return false;
		}
		boolean identical = true;
		for (int i = 0; i < quakeResult.size(); i++) {
			identical &= quakeResult.get(i).equals(validatorResult.get(i));
		}
		return identical;
	}
}
