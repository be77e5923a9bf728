/*
 * Inserts 1000 random values below 10000, then repeatedly calls deleteMin until the heap's element
 * counter reaches zero, printing each minimum.
 */
package adt.quakeheap;

import adt.tournament.TournamentTree;

import java.util.List;
import java.util.Random;

/**
 * Insert random values and return their minimum one after another.
 */
public class Test3 {

	public static void main(String[] args) {
		int max = 10000;
		int nvals = 1000;

		QuakeHeap qh = new QuakeHeap();
		Random r = new Random();
		for (int i = 0; i < nvals; i++) {
			int v = r.nextInt(max);
			System.out.println("insert: " + v);
			qh.insert(v);
		}
		// Each call should lower the counter by one, so the printed minima should come out
		// non-decreasing.
		while (qh.hasElements()) {
			int x = qh.deleteMin();
			System.out.println("minimum: " + x);
		}
	}

	private static void printTrees(List<TournamentTree> trees) {
		for (TournamentTree tt : trees) {
			System.out.println(tt);
		}
	}
}
