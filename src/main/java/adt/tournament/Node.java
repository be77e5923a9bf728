/*
 * Builds and inspects a min tournament tree: leaves hold an element, and each inner node made by
 * linking two subtrees reuses the element object of its smaller child, so one element is shared
 * along a path of nodes. The bottom node of each such path stores a pointer to the top one in
 * highestEqualNode, and every node on the path points to that bottom node through lowestEqualNode.
 * getHighestEqualNode, collectDifferentDescandents and willCauseCut all rely on these shared
 * paths.
 */
package adt.tournament;

import java.util.ArrayList;
import java.util.List;

public class Node {

	int height = 0;
	Element element = null;
	Node parent = null;
	/**
	 * Updated only on the bottom node of a shared path, each time a new parent takes over its
	 * element.
	 */
	Node highestEqualNode = null;
	Node lowestEqualNode = null;
	Node[] childs = new Node[2];

	/**
	 * Initializes leaf node
	 * 
	 * 
	 * @param value
	 */
	public Node(int value) {
		this.element = new Element(value);
		highestEqualNode = this;
		lowestEqualNode = this;
		childs[0] = null;
		childs[1] = null;
	}
	
	/**
	 * Links two trees -> creates inner node. Inserts element with lower value
	 * 
	 * @param left
	 * @param right
	 */
	public Node(Node left, Node right) {
		left.parent = this;
		right.parent = this;
		this.childs[0] = left;
		this.childs[1] = right;
		// Ties go to the right child; for example, left 3 and right 6 make this node share 3's
		// element and extend 3's path up to here.
		if (left.element.compareTo(right.element) < 0) {
			this.lowestEqualNode = left.lowestEqualNode;
			left.lowestEqualNode.highestEqualNode = this;
			this.element = left.element;
		} else {
			this.lowestEqualNode = right.lowestEqualNode;
			right.lowestEqualNode.highestEqualNode = this;
			this.element = right.element;
		}
		// Two leaves of height 0 give an inner node of height 1.
		int max = left.getHeight() > right.getHeight() ? left.getHeight() : right.getHeight();
		height = max + 1;
	}
	
	@Override
	public String toString() {
		StringBuilder strb = new StringBuilder();
		strb.append(this.element.toString());
		strb.append(",[");
		if (this.childs[0] == null) {
			strb.append("none");
		} else {
			strb.append(this.childs[0].toString());
		}
		strb.append(",");
		if (this.childs[1] == null) {
			strb.append("none");
		} else {
			strb.append(this.childs[1].toString());
		}
		strb.append("]");
		return strb.toString();
	}
	
	public boolean isRoot() {
		if (this.parent == null) {
			return true;
		}
		return false;
	}
	
	public boolean isLeaf() {
		if (this.childs[0] == null && this.childs[1] == null) {
			return true;
		}
		return false;
	}
	
	public void removeChild(Node node) {
		if (this.childs[0] == node) {
			this.childs[0] = null;
		} else if (this.childs[1] == node) {
			this.childs[1] = null;
		} else {
			// A node that is not a child leaves both slots unchanged.
			System.out.println("REMOVE: failed, denoted node is not a child");
		}
	}
	
	public void setValue(int value) {
		this.element.setValue(value);
	}
	
	public int getValue() {
		return this.element.value;
	}
	
	public Node getHighestEqualNode() {
		// Reads through the bottom node because only that node's highestEqualNode is updated when
		// the path grows.
		return this.lowestEqualNode.highestEqualNode;
	}
	
	
	public int getHeight() {
		return this.height;
	}
	
	/**
	 * return all nodes that are not in the same equalNodes
	 * @return
	 */
	 public List<Node> collectDifferentDescandents() {
		List<Node> nodes = new ArrayList<Node>();
		this.collectDifferentDescandents(nodes, this, this);
		return nodes;
	 }
	
	private void collectDifferentDescandents(List<Node> nodes, Node node, Node root) {
		if (node.childs[0] != null) {
			collect(nodes, node.childs[0], root);
		}
		if (node.childs[1] != null) {
			collect(nodes, node.childs[1], root);
		}
	}
	
	private void collect(List<Node> nodes, Node node, Node root) {
		// Compares element references, not values: nodes sharing the root's element are descended
		// into, and the first node below with a different one is collected. For the tree of 3, 6,
		// 8 and 4 with root 3, this yields the 4/8 subtree root and leaf 6.
		if (node.element == root.element) {
			this.collectDifferentDescandents(nodes, node, root);
		} else {
			nodes.add(node);
		}
	}


	
	/**
	 * check if doing a delete at this node will cut a tree,
	 * i.e. the highest node sharing this element is not the root
	 */
	public boolean willCauseCut() {
		return !(this.highestEqualNode.isRoot());
	}

	/**
	 * Get all nodes of specified height
	 * @param keep
	 * @return
	 */
	public List<Node> getNodesOnLevel(int keep) {
		List<Node> result = new ArrayList<Node>();
		getNodesOnLevel(keep, result);
		return result;
	}
	
	private void getNodesOnLevel(int keep, List<Node> result) {
		// A matching node ends the descent, so nothing below it is visited.
		if (this.height == keep) {
			result.add(this);
			return;
		}
		if (this.childs[0] != null){this.childs[0].getNodesOnLevel(keep, result);}
		if (this.childs[1] != null){this.childs[1].getNodesOnLevel(keep, result);}
	}
	
}
