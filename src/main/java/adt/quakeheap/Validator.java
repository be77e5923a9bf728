package adt.quakeheap;

import java.util.PriorityQueue;

/**
 * Utility class used to validate the functionality QuakeHeap's. Implements an
 * interface similar to the normal QuakeHeap using a Java internal
 * PriorityQueue.
 */
public class Validator {
	private PriorityQueue<Integer> h = new PriorityQueue<Integer>();

	/**
	 * Insert the given value.
	 * 
	 * @param val
	 */
	public void insert(int val) {
		h.add(val);
	}

	/**
	 * Decrease the given key value
	 * 
	 * @param old key to be decreased
	 */
	public void decreaseKey(int old, int newV) {
		// Removes one element equal to old, not a specific one. With duplicate values, the
		// multiset of stored values comes out the same.
		h.remove(Integer.valueOf(old));
		h.add(newV);
	}

	/**
	 * @return the minimum value
	 */
	public int deleteMin() {
		// poll returns null on an empty queue, and unboxing that null throws NullPointerException.
		int val = h.poll();
		return val;
	}
}
