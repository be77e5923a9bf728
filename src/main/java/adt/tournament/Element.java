package adt.tournament;

/**
 * Key of one heap item, shared by all nodes from its leaf up to the highest
 * node that won with it.
 */
public class Element implements Comparable<Element> {

	int value;

	public Element(int value) {
		this.value = value;
	}

	/**
	 * Changes the key of every node sharing this element, from its leaf to its highest winner.
	 */
	public void setValue(int value) {
		this.value = value;
	}

	@Override
	public int compareTo(Element other) {
		return Integer.compare(this.value, other.value);
	}

	@Override
	public String toString() {
		return String.valueOf(this.value);
	}
}
