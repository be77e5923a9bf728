package adt.quakeheap;

import adt.tournament.Node;
import adt.tournament.TournamentTree;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implementation of Quake Heaps.
 */
public class QuakeHeap {

	// tournament trees organized by height
	List<List<TournamentTree>> levels;

	// the number of nodes on each level
	List<Integer> sizes;

	// number of elements in all trees in this heap.
	int numberOfElements;

	/**
	 * Default constructor
	 */
	public QuakeHeap() {
		// Level 0 always exists, so insert can add to it without a check, and cleanUpArrays never
		// removes it.
		numberOfElements = 0;
		levels = new ArrayList<List<TournamentTree>>();
		sizes = new ArrayList<Integer>();
		levels.add(new ArrayList<TournamentTree>());
		sizes.add(0);
	}

	/**
	 * Insert a new element into this heap.
	 * 
	 * @param element
	 * @return the leaf node in which the element was inserted
	 */
	public Node insert(int element) {
		// Each insert only adds a one-node tree on level 0. Trees are linked only inside
		// deleteMin.
		numberOfElements++;
		TournamentTree t = new TournamentTree(element);
		Node leaf = t.getRoot();
		levels.get(0).add(t);
		sizes.set(0, sizes.get(0) + 1);
		return leaf;
	}

	/**
	 * Decrease the key value of the given node to new key. It is given that
	 * the new key is less then the currently stored value.
	 * 
	 * @param n
	 * @param newKey
	 */
	public void decreaseKey(Node n, int newKey) {
		// If the highest node for this element is a root, only its value changes. Otherwise the
		// tree returned by cut is stored on the level given by its height.
		Node h = n.getHighestEqualNode();
		if (h.isRoot()) {
			h.setValue(newKey);
		} else {
			TournamentTree cut = TournamentTree.cut(h);
			n.setValue(newKey);
			int cutHeight = cut.getHeight();
			levels.get(cutHeight).add(cut);
		}
	}

	/**
	 * Deletes the minimum element from this heap, and returns its value.
	 * 
	 * @return value of the minimum element in this heap
	 */
	public int deleteMin() {
		List<TournamentTree> allTrees = getAllTrees();
		// An empty heap returns Integer.MAX_VALUE instead of throwing, and the element count stays
		// unchanged.
		if (allTrees.size() == 0) {
			return Integer.MAX_VALUE;
		}
		numberOfElements--;

		// Linear scan over all roots. On ties the first tree found is kept, and lower levels come
		// first.
		TournamentTree minTree = allTrees.get(0);
		for (TournamentTree t : allTrees) {
			if (t.getRootValue() < minTree.getRootValue()) {
				minTree = t;
			}
		}
		int minTreeHeight = minTree.getHeight();

		// remove this tree from the heap
		levels.get(minTreeHeight).remove(minTree);

		// decompose min into its different descendant trees and reinsert
		// them to the heap
		Node minRoot = minTree.getRoot();
		List<Node> newRoots = minRoot.collectDifferentDescandents();
		for (Node n : newRoots) {
			TournamentTree tree = new TournamentTree(n);
			int treeHeight = tree.getHeight();
			levels.get(treeHeight).add(tree);
		}

		// reduce size counter
		for (int i = 0; i <= minTreeHeight; i++) {
			sizes.set(i, sizes.get(i) - 1);
		}

		// Empty top levels are dropped before the linking pass and the quake check run over the
		// levels.
		cleanUpArrays();

		// link pairs of trees on each level into trees of the next level
		for (int i = 0; i < levels.size(); i++) {
			List<TournamentTree> lts = levels.get(i);
			// Pairs come off the end of the list, so an odd tree stays on its level. levels.size()
			// is read on every pass, so a level created by ensureSizeOfArrays is linked too.
			while (lts.size() >= 2) {
				TournamentTree t1 = lts.remove(lts.size() - 1);
				TournamentTree t2 = lts.remove(lts.size() - 1);
				TournamentTree linked = t1.link(t2);
				ensureSizeOfArrays(i + 2);
				levels.get(i + 1).add(linked);
				sizes.set(i + 1, sizes.get(i + 1) + 1);
			}
		}

		// check if we need to quake
		int i;
		// Stops at the lowest level i where sizes[i+1] > 0.75 * sizes[i]. For example, counts 4
		// and 4 stop it, since 4 > 3. If every level passes, i ends at levels.size() - 1 and no
		// quake happens.
		for (i = 0; i < levels.size() - 1; i++) {
			boolean ok = sizes.get(i + 1) <= (0.75 * sizes.get(i));
			if (ok) {
				continue;
			} else {
				break;
			}
		}
		if (i < levels.size() - 1) {
			System.out.println("not ok on level: " + i);
			System.out.println("# elements: " + getNumberOfElements());

			// AMORTIZED QUAKE

			for (int k = i + 1; k < levels.size(); k++) {
				quake(k, i);
			}
			cleanUpArrays();

		}

		return minTree.getRootValue();
	}

	/**
	 * Break all trees on level k down into their subtrees rooted at the target
	 * level and clear level k.
	 * 
	 * @param k
	 */
	private void quake(int k, int targetLevel) {
		// Level k is replaced by a new empty list only after the loop. Since targetLevel is below
		// k at the call site, adding to it does not touch the list being iterated.
		List<TournamentTree> lts = levels.get(k);
		for (TournamentTree t : lts) {
			List<Node> subTreeRoots = t.getNodesOnLevel(targetLevel);
			for (Node root : subTreeRoots) {
				TournamentTree n = new TournamentTree(root);
				levels.get(targetLevel).add(n);
			}
		}
		sizes.set(k, 0);
		levels.set(k, new ArrayList<TournamentTree>());
	}

	/**
	 * Grows levels and sizes together until both have i entries. It never shrinks them.
	 */
	private void ensureSizeOfArrays(int i) {
		int missing = i - levels.size();
		for (int x = 0; x < missing; x++) {
			levels.add(new ArrayList<TournamentTree>());
			sizes.add(0);
		}
	}

	private void cleanUpArrays() {
		// Removes empty levels from the top, stopping at the first nonempty one or at level 0. A
		// nonzero count on a removed level is only printed.
		int l = levels.size() - 1;
		while (l != 0) {
			List<TournamentTree> lts = levels.get(l);
			if (lts.size() == 0) {
				levels.remove(l);
				if (sizes.get(l) != 0) {
					System.out.println("clean up error: last should be 0, but it is " + sizes.get(l));
				}
				sizes.remove(l);
			} else {
				break;
			}
			l = levels.size() - 1;
		}
	}

	/**
	 * @return all trees currently stores in this heap.
	 */
	public List<TournamentTree> getAllTrees() {
		// Builds a new list on each call, ordered by level with the lowest first.
		List<TournamentTree> trees = new ArrayList<TournamentTree>();
		for (List<TournamentTree> lts : levels) {
			trees.addAll(lts);
		}
		return trees;
	}

	/**
	 * Return true if this heap has elements stored.
	 * 
	 * @return true if this heap has elements stored, false otherwise.
	 */
	public boolean hasElements() {
		if (getNumberOfElements() > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @return number of elements in the heap
	 */
	public int getNumberOfElements() {
		return numberOfElements;
	}

	/**
	 * Get a random tree from this heap.
	 * 
	 * @param r
	 * @return a random tree
	 */
	public TournamentTree getRandomTree(Random r) {
		List<TournamentTree> allTrees = getAllTrees();
		// nextInt needs a positive bound, so this throws IllegalArgumentException when the heap
		// has no trees.
		int pick = r.nextInt(allTrees.size());
		TournamentTree t = allTrees.get(pick);
		return t;
	}

	/**
	 * Get a random leaf from a random tree in this heap.
	 * 
	 * @param r
	 * @return a random leaf from a random tree
	 */
	public Node getRandomLeaf(Random r) {
		TournamentTree tt = getRandomTree(r);
		return tt.getRandomLeaf(r);
	}
}
