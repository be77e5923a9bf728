package adt.quakeheap;

import adt.tournament.Node;

/**
 * Creates a quake heap and prints it to the screen. Initiates a quake and
 * prints it again to the screen. This test must be verified using by eye
 * checking the result.
 */
public class Test5 {

	public static void main(String[] args) {
		QuakeHeap qk = new QuakeHeap();
		System.out.println("Creating test heap...");
		int length = 10;
		Node[] nodes = new Node[length];
		for (int i = 0; i < length; i++) {
			nodes[i] = qk.insert(i + 10);
		}
		// The class comment says this sequence leaves a heap whose next deleteMin quakes.
		qk.deleteMin();
		qk.decreaseKey(nodes[4], 9);
		qk.decreaseKey(nodes[8], 8);
		qk.deleteMin();
		qk.deleteMin();
		qk.deleteMin();
		qk.decreaseKey(nodes[5], 7);

		System.out.println("before quake:");
		TestUtil.printTrees(qk.getAllTrees());
		// When a quake happens, deleteMin also prints the failing level and the element count.
		qk.deleteMin();
		System.out.println("after quake:");
		TestUtil.printTrees(qk.getAllTrees());
	}
}
