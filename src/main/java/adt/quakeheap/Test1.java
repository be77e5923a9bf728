package adt.quakeheap;

import adt.tournament.Node;
import adt.tournament.TournamentTree;

import java.util.List;

/**
 * Test the implementation of the single operations: insert and decrease. Print
 * all trees together after each operation to verify the result with what is
 * expected.
 */
public class Test1 {

	public static void main(String[] args) {
		QuakeHeap qh = new QuakeHeap();
		System.out.println("inserting 6");
		qh.insert(6);
		printTrees(qh.getAllTrees());
		System.out.println("inserting 3");
		qh.insert(3);
		printTrees(qh.getAllTrees());
		System.out.println("inserting 8");
		qh.insert(8);
		printTrees(qh.getAllTrees());
		System.out.println("inserting 5");
		// The leaf returned by insert is kept so decreaseKey can be given that element's node.
		Node n = qh.insert(5);
		printTrees(qh.getAllTrees());
		System.out.println("decreasing 5 to 4");
		// No deleteMin has run, so all four trees are still the single-node trees that insert
		// made.
		qh.decreaseKey(n, 4);
		printTrees(qh.getAllTrees());
	}

	private static void printTrees(List<TournamentTree> trees) {
		for (TournamentTree tt : trees) {
			System.out.println(tt);
		}
	}
}
