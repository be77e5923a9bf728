package adt.tournament;

public class Test1 {

	/**
	 * Builds a tree from the leaves 3, 6, 8 and 4 by linking,
	 * then cuts off the leaf 4 and prints both trees.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		TournamentTree tree6 = new TournamentTree(6);
		System.out.println(tree6);
		TournamentTree tree3 = new TournamentTree(3);
		System.out.println(tree3);
		TournamentTree tree36 = tree3.link(tree6);
		System.out.println(tree36);
		TournamentTree tree8 = new TournamentTree(8);
		System.out.println(tree8);
		TournamentTree tree4 = new TournamentTree(4);
		System.out.println(tree4);
		// Kept because cut takes a node, not a tree.
		Node leaf4 = tree4.root;
		TournamentTree tree48 = tree8.link(tree4);
		System.out.println(tree48);
		TournamentTree tree3468 = tree48.link(tree36);
		System.out.println(tree3468);
		// Leaf 4 beat 8, so its parent holds the same element.
		TournamentTree cut = TournamentTree.cut(leaf4);
		System.out.println(cut);
		System.out.println(tree3468);
	}
	
}
