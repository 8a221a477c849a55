/*
 * Keeps an immutable singly linked list whose field last points at the most recently added node,
 * with each node linking back toward older ones. Adds push new nodes in front of last and share
 * the whole existing chain. Removals copy only the nodes before the removed one and return the
 * receiver itself when nothing matched. Plain methods match elements by reference, and the Equals
 * variants match with equals.
 */
package sdds;

public class SList<O> extends List<O> {
    protected SList(int length, Node<O> last) { super(length, last); }

    protected SList<O> makeList(int length, Node<O> last) { return new SList<O>(length, last); }

    public SList(){}

    public SList(O[] elements) { super(elements); }

    /**
     * Prepends one node, so the new element becomes the head of the shared chain.
     */
    public SList<O> add(O element) { return makeList(length + 1, new Node<O>(element, last)); }

    /**
     * Pushes the elements in array order, so the array's final element becomes the new last. An
     * empty array leaves the chain unchanged, but a new list object is still returned.
     */
    public SList<O> add(O[] elements) {
        Node<O> newLast = last;

        for (int i = 0; i < elements.length; i++)
            newLast = new Node<O>(elements[i], newLast);

        return makeList(length + elements.length, newLast);
    }

    /**
     * Copies every node of the other list in its original order and links the copy's tail to this
     * list's last. This list's nodes are shared, and the other list's newest element becomes the
     * head.
     */
    public SList<O> add(List<O> otherList) {
        return makeList(length + otherList.length(), recursiveConcatenate(otherList.last));
    }

    private final Node<O> recursiveConcatenate(Node<O> node) {
        // An empty other list yields this list's chain unchanged.
        if (node == null) return last;
        if (node.next == null)
            return new Node<O>(node.content, last);
        else return new Node<O>(node.content, recursiveConcatenate(node.next));
    }

    public SList<O> remove(O element) {
        Node<O> newLast = removeFind(last, element);
        if (newLast == last) return this;
        return makeList(length - 1, newLast);
    }

    /**
     * Removes only the first match met from last onward, which is the most recently added
     * occurrence.
     */
    private final Node<O> removeFind(Node<O> node, O object) {
        if (node == null) return null;
        if (node.content == object) return node.next;

        Node<O> rest = removeFind(node.next, object);

        if (rest == node.next) return node;
        return new Node<O>(node.content, rest);
    }

    public SList<O> removeEquals(O element) {
        Node<O> newLast = removeFindEquals(last, element);
        if (newLast == last) return this;
        return makeList(length - 1, newLast);
    }

    private final Node<O> removeFindEquals(Node<O> node, O object) {
        if (node == null) return null;
        if (node.content.equals(object)) return node.next;

        Node<O> rest = removeFindEquals(node.next, object);

        if (rest == node.next) return node;
        return new Node<O>(node.content, rest);
    }

    /**
     * Mutable holder that lets the recursive removeFindAll variants report how many nodes they
     * dropped while still returning the rebuilt chain.
     */
    private final class Counter {
        public int count;

        public Counter(int count) {
            this.count = count;
        }
    }

    /**
     * Removes every reference-equal occurrence; for example, a list of length 5 holding the
     * element twice gives a count of 5 - 2 = 3.
     */
    public SList<O> removeAll(O element) {
        Counter lengthCounter = new Counter(length);
        Node<O> newLast = removeFindAll(last, element, lengthCounter);

        if (newLast == last) return this;
        return makeList(lengthCounter.count, newLast);
    }

    private final Node<O> removeFindAll(Node<O> node, O object, Counter lengthCounter) {
        if (node == null) return null;
        if (node.content == object) {
            lengthCounter.count--;
            return removeFindAll(node.next, object, lengthCounter);
        }

        Node<O> rest = removeFindAll(node.next, object, lengthCounter);

        if (rest == node.next) return node;
        return new Node<O>(node.content, rest);
    }

    public SList<O> removeAllEquals(O element) {
        Counter lengthCounter = new Counter(length);
        Node<O> newLast = removeFindAllEquals(last, element, lengthCounter);

        if (newLast == last) return this;
        return makeList(lengthCounter.count, newLast);
    }

    private final Node<O> removeFindAllEquals(Node<O> node, O object, Counter lengthCounter) {
        if (node == null) return null;
        if (node.content.equals(object)) {
            lengthCounter.count--;
            return removeFindAllEquals(node.next, object, lengthCounter);
        }

        Node<O> rest = removeFindAllEquals(node.next, object, lengthCounter);

        if (rest == node.next) return node;
        return new Node<O>(node.content, rest);
    }

    /**
     * Shares the same chain rather than copying it.
     */
    public SList<O> clone() { return makeList(length, last); }
}
