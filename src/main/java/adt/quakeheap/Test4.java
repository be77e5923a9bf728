package adt.quakeheap;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Insert and decrease random values and return their minimum one after another.
 */
public class Test4 {

	public static void main(String[] args) {
		// probability for decrease
		double probDec = 0.9;
		// number of decreases to execute every time after an insertion
		int decreaseTries = 4;
		int max = 10000;
		int nvals = 1000;

		QuakeHeap qh = new QuakeHeap();
		Validator v = new Validator();
		List<Integer> heapResult = new ArrayList<Integer>();
		List<Integer> validatorResult = new ArrayList<Integer>();
		Random r = new Random();
		for (int i = 0; i < nvals; i++) {
			int val = r.nextInt(max);
			System.out.println("insert: " + val);
			qh.insert(val);
			v.insert(val);
			// Tries decreaseTries decreases, each with probability probDec. The validator receives
			// the same changes, so both structures hold the same values.
			TestUtil.decrease(qh, r, probDec, decreaseTries, true, v);
		}
		while (qh.hasElements()) {
			TestUtil.decrease(qh, r, probDec, decreaseTries, true, v);
			int x = qh.deleteMin();
			System.out.println("minimum: " + x);
			heapResult.add(x);
			validatorResult.add(v.deleteMin());
		}
		// The two lists match only if every deleteMin returned the same minimum as the
		// PriorityQueue.
		System.out.println("correct: " + TestUtil.compareLists(heapResult, validatorResult));

	}
}
