package adt.tournament;

import java.util.List;
import java.util.Random;

/**
 * 
 * Min tree -> works with linking 2 trees of the same height, the new
 * root gets height + 1 and the smaller element.
 * 
 *
 */
public class TournamentTree {
	
	Node root;
	
	public TournamentTree(int value) {
		this.root = new Node(value);
	}
	
	public TournamentTree(Node root) {
		this.root = root;
		// Makes this node the top of its element's path in the new tree.
		root.parent = null;
		root.lowestEqualNode.highestEqualNode = root;
	}
	
	/**
	 * Creates a new node with 2 childs & the corresponding subtrees
	 * 
	 * @param left
	 * @param right
	 */
	public TournamentTree(Node left, Node right) {
		root = new Node(left, right);
	}

	/**
	 * Link current tree with other: creates a new root with both roots
	 * as children, carrying the smaller element
	 * 
	 * @param other
	 * @return
	 */
	public TournamentTree link(TournamentTree other) {
		if (this.getHeight() != other.getHeight()) {
			System.out.println("LINK: fail, trees do not have same height");
		}
		// this becomes the left child, so on equal values other's element wins.
		TournamentTree result = new TournamentTree(this.root, other.root);
		return result;
	}

	/**
	 * Detaches the node from its parent and returns it as a new tree
	 * 
	 * @param node
	 * @return
	 */
	public static TournamentTree cut(Node node) {
		if (node.isRoot()) {
			System.out.println("CUT: node is root");
		}
		if (node.parent.element.equals(node.element)) {
			System.out.println("CUT: parent's element equals element");
		}
		// The former parent keeps its element. Nothing above it is recomputed.
		node.parent.removeChild(node);
		return new TournamentTree(node);
	}
	
	@Override
	public String toString() {
		return root.toString();
	}
	
	public Node getRoot() {
		return this.root;
	}
	
	public int getHeight() {
		return this.root.getHeight();
	}
	
	public int getRootValue() {
		return this.root.element.value;
	}
	
	/**
	 * Returns a random leaf
	 * 
	 * @param random
	 * 
	 * @return Node
	 */
	public Node getRandomLeaf(Random random) {
		Node node = root;
		while (!node.isLeaf()) {
			// After a cut an inner node can have one null child. isLeaf needs both to be null, so
			// follow the remaining side.
			if (node.childs[0] == null) {
				node = node.childs[1];
				continue;
			}
			if (node.childs[1] == null) {
				node = node.childs[0];
				continue;
			}
			node = random.nextBoolean() ? node.childs[0] : node.childs[1];
		}
		return node;
	}
	
	public List<Node> getNodesOnLevel(int keep) {
		return this.root.getNodesOnLevel(keep);

	}

}
