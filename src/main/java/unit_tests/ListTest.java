package unit_tests;

import java.util.Iterator;
import java.util.NoSuchElementException;

import junit.framework.TestCase;

import sdds.List;

/**
 * An abstract class for testing any class that implements the List interface.
 */
public abstract class ListTest extends TestCase {

	// Create four Items each with a unique value, and three more Items with the same values as
	// the three objects listed first.
	protected final static Item a = new Item("a");
	protected final static Item b = new Item("b");
	protected final static Item c = new Item("c");
	protected final static Item d = new Item("d");
	/**
	 * These three are distinct objects from a, b and c. The equals-based tests need each one to be
	 * equal to its counterpart, while the identity-based tests need each one to count as a
	 * different element.
	 */
	protected final static Item a2 = new Item("a");
	protected final static Item b2 = new Item("b");
	protected final static Item c2 = new Item("c");

	// A static array to use for testing addition of multiple elements.
	protected final static Item[] fourItems = {a, b, c, d};
	
	/**
	 * Test that the list size increases as elements are added.
	 * 
	 * @param list	An empty List object.
	 */
	public void testAddLength(List<Item> list) {
		// JUnit 3 runs only public no-argument methods whose names start with "test", so it never
		// calls these methods itself. A subclass must call each one with a fresh empty list of the
		// class under test.
		System.out.println("\n=== The length of an empty " + list.getClass().getSimpleName() + " shiould be 0; the length of a " + list.getClass().getSimpleName() + " with 1 element should be 1. ===");
		System.out.print("Begin with an empty list.  It should be length 0: ");
		assertEquals(list.length(), 0);
		System.out.println(list.length());
		System.out.print("Add " + a + ".  The new list should be of length 1: ");
		// The result of add is assigned back because an implementation may return a new list
		// instead of changing the receiver. Every test works only with the returned list from then
		// on.
		list = list.add(a);
		assertEquals(list.length(), 1);
		System.out.println(list.length());
	}
	
	/**
	 * Test that multiple elements can be added at a time.
	 * 
	 * @param list	An empty List object.
	 */
	public void testMultiAdd(List<Item> list) {
		System.out.println("\n=== Multiple elements can be added to a " + list.getClass().getSimpleName() + " at once. ===");
		System.out.println("Begin with an empty list.  Add an array of 4 items: " + a + ", " + b + ", " + c + ", " + d);
		list = list.add(fourItems);
		System.out.print("The list should contain those four items:");
		assertEquals(list.length(), 4);
		for (int i = 0; i < list.length(); i++) {
			Item item = list.get(i);
			System.out.print(" " + item);
			// get(i) must return the very object stored at fourItems[i].
			assertSame(item, fourItems[i]);
		}
		System.out.println();
	}

	/**
	 * Test that the last element of the list can be retrieved.
	 * 
	 * @param list	An empty List object.
	 */
	public void testGetLast(List<Item> list) {
		System.out.println("\n=== The last element in a " + list.getClass().getSimpleName() + " should be the last element added. ===");
		System.out.print("Begin with an empty list.  Getting the last element should return null: ");
		// On an empty list getLast must return null rather than throw.
		Item item = list.getLast();
		if (item == null) System.out.println("null");
		assertNull(item);
		System.out.println("Add " + a + ", then " + b + ".");
		list = list.add(a);
		list = list.add(b);
		System.out.print("The last element should be " + b + ": ");
		// getLast returns the element added most recently, which is also the one the iterator
		// yields first.
		item = list.getLast();
		System.out.println(item);
		assertSame(item, b);
	}

	/**
	 * Test that an arbitrary element of the list can be retrieved.
	 * 
	 * @param list	An empty List object.
	 */
	public void testGet(List<Item> list) {
		System.out.println("\n=== An element in a " + list.getClass().getSimpleName() + " can be retrieved by its index. ===");
		System.out.print("Begin with an empty list.  Getting element 0 should return null: ");
		// On an empty list get(0) must return null rather than throw.
		Item item = list.get(0);
		if (item == null) System.out.println("null");
		assertNull(item);
		System.out.println("Add " + a + ", then " + b + ".");
		list = list.add(a);
		list = list.add(b);
		System.out.print("Element 0 should be " + a + ": ");
		item = list.get(0);
		System.out.println(item);
		assertSame(item, a);
		System.out.print("Element 1 should be " + b + ": ");
		item = list.get(1);
		assertSame(item, b);
		System.out.println(item);
	}
	
	/**
	 * Test that the iterator for the list does not allow removal, and that it yields all elements in the list.
	 * 
	 * @param list	An empty List object.
	 */
	public void testIterator(List<Item> list) {
		System.out.println("\n=== The " + list.getClass().getSimpleName() + " iterator should yield all elements in the list. ===");
		System.out.println("Begin with an empty list.  Add " + a + ", then " + b + ".");
		list = list.add(a);
		list = list.add(b);
		System.out.print("Get an iterator for the list.  The iterator should throw an exception if we try to remove an element: ");
		Iterator<Item> iterator = list.iterator();  // Get the iterator from the list
		try {
			// remove() is called before any next(). The iterator is then still expected to start
			// at the first element, so a rejected remove must neither advance it nor make it
			// unusable.
			iterator.remove();  // This should not happen!
			fail();
		} catch (UnsupportedOperationException ex) {
			System.out.println(ex.getMessage());
		}
		System.out.print("Iterate through all elements: ");
		assertTrue(iterator.hasNext());
		Item item = iterator.next();
		// The iterator walks from the most recently added element back to the first. After adding
		// a and then b it must yield b before a, even though get(0) and toArray follow insertion
		// order.
		assertSame(item, b);
		System.out.print(item + " ");
		assertTrue(iterator.hasNext());
		item = iterator.next();
		assertSame(item, a);
		System.out.print(item + ".\n");
		// After the two elements hasNext must be false, and a further next() must throw
		// NoSuchElementException.
		assertFalse(iterator.hasNext());
		System.out.print("The iterator should throw an exception if we try to get any more elements: ");
		try {
			iterator.next();  // This should not happen!
			fail();
		} catch (NoSuchElementException ex) {
			System.out.println(ex.getMessage());
		}
	}
	
	/**
	 * Test that the given list contains the {@code contains} method and that it functions properly.
	 * 
	 * @param list	An empty List object.
	 */
	public void testContains(List<Item> list) {
		System.out.println("\n=== A " + list.getClass().getSimpleName() + " can report if it contains a given element. ===");
		System.out.println("Begin with an empty list.  Add " + a + ", then " + b + ", then " + c + ".");
		list = list.add(a);
		list = list.add(b);
		list = list.add(c);
		System.out.print("The list should contain " + a + ": ");
		assertTrue(list.contains(a));
		System.out.print("it does\nThe list should contain " + b + ": ");
		assertTrue(list.contains(b));
		System.out.print("it does\nThe list should contain " + c + ": ");
		assertTrue(list.contains(c));
		System.out.print("it does\nThe list should not contain " + d + ": ");
		assertFalse(list.contains(d));
		System.out.print("it does not\nThe list should not contain " + a2 + " because it is a different object: ");
		// a2 has the same value as a but is a different object, so contains must compare by
		// identity.
		assertFalse(list.contains(a2));
		System.out.println("it does not");
	}
	
	/**
	 * Test that the given list contains the {@code containsEquals} method and that it functions properly.
	 * 
	 * @param list	An empty List object.
	 */
	public void testContainsEquals(List<Item> list) {
		System.out.println("\n=== A " + list.getClass().getSimpleName() + " can report if it contains a given element using equals(). ===");
		System.out.println("Begin with an empty list.  Add " + a + ", then " + b + ", then " + c + ".");
		list = list.add(a);
		list = list.add(b);
		list = list.add(c);
		System.out.print("The list should contain " + a + ": ");
		assertTrue(list.containsEquals(a));
		System.out.print("it does\nThe list should contain " + b + ": ");
		assertTrue(list.containsEquals(b));
		System.out.print("it does\nThe list should contain " + c + ": ");
		assertTrue(list.containsEquals(c));
		System.out.print("it does\nThe list should not contain " + d + ": ");
		assertFalse(list.containsEquals(d));
		System.out.print("it does not\nThe list should contain " + a2 + ", which is a different object but equal to " + a + ": ");
		// containsEquals must compare with equals, so a2 counts as present although only a was
		// added.
		assertTrue(list.containsEquals(a2));
		System.out.println("it does");
	}

	/**
	 * Test that the given list can remove elements, and that it functions properly.
	 * 
	 * @param list	An empty List object.
	 */
	public void testRemove(List<Item> list) {
		System.out.println("\n=== Elements can be removed from a " + list.getClass().getSimpleName() + ". ===");
		System.out.print("Begin with an empty list.  Removing " + a + " should result in no change: ");
		// Removing from an empty list must return the very same instance, not just an equal one.
		assertSame(list, list.remove(a));
		System.out.println("no change\nAdd " + a + ", then " + b + ", then " + b + ", then " + c + ".");
		list = list.add(a);
		list = list.add(b);
		list = list.add(b);
		list = list.add(c);
		assertEquals(list.length(), 4);
		System.out.print("Remove " + b + ".  Remaining elements: ");
		// b was added twice, and remove deletes exactly one occurrence. The length drops from 4 to
		// 3 and one b stays between c and a.
		list = list.remove(b);
		assertEquals(list.length(), 3);
		Iterator<Item> iterator = list.iterator();
		assertTrue(iterator.hasNext());
		Item item = iterator.next();
		assertSame(item, c);
		System.out.print(item + " ");
		assertTrue(iterator.hasNext());
		item = iterator.next();
		assertSame(item, b);
		System.out.print(item + " ");
		assertTrue(iterator.hasNext());
		item = iterator.next();
		assertSame(item, a);
		System.out.println(item);
		assertFalse(iterator.hasNext());
		System.out.print("Remove " + c + ".  Remaining elements: ");
		list = list.remove(c);
		assertEquals(list.length(), 2);
		iterator = list.iterator();
		assertTrue(iterator.hasNext());
		item = iterator.next();
		assertSame(item, b);
		System.out.print(item + " ");
		assertTrue(iterator.hasNext());
		item = iterator.next();
		assertSame(item, a);
		System.out.println(item);
	}
	
	/**
	 * Test that the given list can remove elements using equals, and that it functions properly.
	 * 
	 * @param list	An empty List object.
	 */
	public void testRemoveEquals(List<Item> list) {
		System.out.println("\n=== Elements can be removed from a " + list.getClass().getSimpleName() + " using equals(). ===");
		System.out.print("Begin with an empty list.  Removing " + a + " using equals() should result in no change: ");
		assertSame(list, list.removeEquals(a2));
		System.out.println("no change\nAdd " + a + ", then " + b + ", then " + b + ", then " + c + ".");
		list = list.add(a);
		list = list.add(b);
		list = list.add(b);
		list = list.add(c);
		assertEquals(list.length(), 4);
		System.out.print("Remove " + b2 + " using equals().  Remaining elements: ");
		// b2 is a different object with the same value as b, so removeEquals must match by equals.
		// Like remove, it deletes only one of the two b elements.
		list = list.removeEquals(b2);
		assertEquals(list.length(), 3);
		Iterator<Item> iterator = list.iterator();
		assertTrue(iterator.hasNext());
		Item item = iterator.next();
		assertSame(item, c);
		System.out.print(item + " ");
		assertTrue(iterator.hasNext());
		item = iterator.next();
		assertSame(item, b);
		System.out.print(item + " ");
		assertTrue(iterator.hasNext());
		item = iterator.next();
		assertSame(item, a);
		System.out.println(item);
		assertFalse(iterator.hasNext());
		System.out.print("Remove " + c2 + " using equals().  Remaining elements: ");
		list = list.removeEquals(c2);
		assertEquals(list.length(), 2);
		iterator = list.iterator();
		assertTrue(iterator.hasNext());
		item = iterator.next();
		assertSame(item, b);
		System.out.print(item + " ");
		assertTrue(iterator.hasNext());
		item = iterator.next();
		assertSame(item, a);
		System.out.println(item);
	}
	
	/**
	 * Test that the given list can remove all instances of a given element, and that it functions properly.
	 * 
	 * @param list	An empty List object.
	 */
	public void testRemoveAll(List<Item> list) {
		System.out.println("\n=== All instances of an element can be removed from a " + list.getClass().getSimpleName() + ". ===");
		System.out.print("Begin with an empty list.  Removing all instances of " + a + " should result in no change: ");
		assertSame(list, list.removeAll(a));
		System.out.println("no change\nAdd " + a + ", then " + b + ", then " + b + ", then " + c + ", then " + c + ".");
		list = list.add(a);
		list = list.add(b);
		list = list.add(b);
		list = list.add(c);
		list = list.add(c);
		assertEquals(list.length(), 5);
		System.out.print("Remove all instances of " + b + ".  Remaining elements: ");
		// removeAll deletes every occurrence. From a, b, b, c, c it leaves c, c, a, so the length
		// goes from 5 to 3.
		list = list.removeAll(b);
		assertEquals(list.length(), 3);
		Iterator<Item> iterator = list.iterator();
		assertTrue(iterator.hasNext());
		Item item = iterator.next();
		assertSame(item, c);
		System.out.print(item + " ");
		assertTrue(iterator.hasNext());
		item = iterator.next();
		assertSame(item, c);
		System.out.print(item + " ");
		assertTrue(iterator.hasNext());
		item = iterator.next();
		assertSame(item, a);
		System.out.println(item);
		assertFalse(iterator.hasNext());
		System.out.print("Remove all instances of " + c + ".  Remaining elements: ");
		list = list.removeAll(c);
		assertEquals(list.length(), 1);
		// After both c elements are removed only a remains, so getLast must return it.
		assertSame(list.getLast(), a);
		System.out.println(a);
	}

	/**
	 * Test that the given list can remove all instances of a given element using equals,
	 * and that it functions properly.
	 * 
	 * @param list	An empty List object.
	 */
	public void testRemoveAllEquals(List<Item> list) {
		System.out.println("\n=== All instances of an element can be removed from a " + list.getClass().getSimpleName() + " using equals(). ===");
		System.out.print("Begin with an empty list.  Removing all instances of " + a + " using equals() should result in no change: ");
		assertSame(list, list.removeAllEquals(a2));
		System.out.println("no change\nAdd " + a + ", then " + b + ", then " + b + ", then " + c + ", then " + c + ".");
		list = list.add(a);
		list = list.add(b);
		list = list.add(b);
		list = list.add(c);
		list = list.add(c);
		assertEquals(list.length(), 5);
		System.out.print("Remove all instances of " + b2 + " using equals().  Remaining elements: ");
		list = list.removeAllEquals(b2);
		assertEquals(list.length(), 3);
		Iterator<Item> iterator = list.iterator();
		assertTrue(iterator.hasNext());
		Item item = iterator.next();
		assertSame(item, c);
		System.out.print(item + " ");
		assertTrue(iterator.hasNext());
		item = iterator.next();
		assertSame(item, c);
		System.out.print(item + " ");
		assertTrue(iterator.hasNext());
		item = iterator.next();
		assertSame(item, a);
		System.out.println(item);
		assertFalse(iterator.hasNext());
		System.out.print("Remove all instances of " + c2 + " using equals().  Remaining elements: ");
		list = list.removeAllEquals(c2);
		assertEquals(list.length(), 1);
		assertSame(list.getLast(), a);
		System.out.println(a);
	}
	
	/**
	 * Attempt to remove an item from a list in which it is not a member.
	 * Test that the resulting list has not changed.
	 * 
	 * @param list	An empty List object.
	 */
	public void testRemoveNonMember(List<Item> list) {
		System.out.println("\n=== Removing an element not in a " + list.getClass().getSimpleName() + " should result in no change. ===");
		System.out.println("Begin with an empty list.  Add " + a + ", then " + b + ".");
		list = list.add(a);
		list = list.add(b);
		System.out.print("Removing " + c + " should result in no change: ");
		List<Item> result = list.remove(c);
		assertEquals(list.length(), 2);
		// The identity check is made against the list that still holds a and b. An implementation
		// that copies the list on a removal that changes nothing fails here.
		if (result != list) {
			fail();  // The remove method should return the same list!
		}
		System.out.println("no change");
		System.out.print("Removing " + c2 + " using equals should result in no change: ");
		result = list.removeEquals(c2);
		assertEquals(list.length(), 2);
		// A removeEquals call that matches nothing must likewise return the same instance.
		if (result != list) {
			fail();  // The removeEquals method should return the same list!
		}
		System.out.println("no change");
	}
	
	/**
	 * Test a list's ability to add another list of the same class.
	 * 
	 * @param list1	An empty List object.
	 * @param list2	A second empty List object of the same class as the first.
	 */
	public void testAddList(List<Item> list1, List<Item> list2) {
		System.out.println("\n=== " + list1.getClass().getSimpleName() + "s can be concatenated. ===");
		System.out.println("Begin with two empty lists.  Add " + a + ", then " + b + " to the first.  Add " + c + ", then " + d + " to the second.");
		list1 = list1.add(a);
		list1 = list1.add(b);
		list2 = list2.add(c);
		list2 = list2.add(d);
		System.out.print("Add the second list onto the first:");
		list1 = list1.add(list2);
		assertEquals(list1.length(), 4);  // Test that the lengths were added.
		Item[] results = new Item[4];
		results[0] = d;
		results[1] = c;
		results[2] = b;
		results[3] = a;
		int i = 0;
		// In iteration the second list's elements come first. list1 holds a, b and list2 holds c,
		// d, so iterating the concatenation gives d, c, b, a.
		Iterator<Item> iterator = list1.iterator();  // Check the list elements in iteration order.
		while (iterator.hasNext()) {
			Item item = iterator.next();
			assertSame(item, results[i]);
			i++;
			System.out.print(" " + item);
		}
		System.out.println();
		System.out.print("Add " + a + " to the second list.  It should now be of length 3: ");
		// Adding to list2 after the concatenation must leave list1 at length 4, so list1 may not
		// share later changes with list2.
		list2 = list2.add(a);
		assertEquals(list2.length(), 3);
		System.out.println(list2.length());
		System.out.print("But the first list should still be of length 4: ");
		assertEquals(list1.length(), 4);
		System.out.println(list1.length());
	}
	
	/**
	 * Test the toArray method of a given List object.
	 * 
	 * @param list	An empty List object.
	 */
	public void testToArray(List<Item> list) {
		System.out.println("\n=== A " + list.getClass().getSimpleName() + " can be converted to an array. ===");
		System.out.println("Begin with an empty list.  Add " + a + ", then " + b + ", then " + c + ".");
		list = list.add(a);
		list = list.add(b);
		list = list.add(c);
		System.out.print("Convert the list to an array: ");
		// The zero-length argument only supplies the element type. The test reads the returned
		// array, which must hold a, b and c in insertion order.
		Item[] array = list.toArray(new Item[0]);
		System.out.print("[");
		assertSame(array[0], a);
		System.out.print(array[0] + ", ");
		assertSame(array[1], b);
		System.out.print(array[1] + ", ");
		assertSame(array[2], c);
		System.out.println(array[2] + "].");
	}
	
	/**
	 * Test the equals method of a given list.
	 * 
	 * @param list1		An empty List object.
	 * @param list2		A second empty List object of the same class as the first.
	 */
	public void testEquals(List<Item> list1, List<Item> list2) {
		System.out.println("\n=== " + list1.getClass().getSimpleName() + "s can be compared using equals(). ===");
		// The two arguments must be different objects, or every comparison below would compare a
		// list with itself.
		assertNotSame(list1, list2);
		System.out.print("Begin with two empty lists.  The first list should not be equal to null: ");
		assertFalse(list1.equals(null));
		System.out.println("it is not\nAdd " + a + " and " + b + " to the first list.");
		list1 = list1.add(a);
		list1 = list1.add(b);
		System.out.print("The lists should not be equal: ");
		assertFalse(list1.equals(list2));
		System.out.println("they are not\nAdd " + c + " and " + b + " to the second list.");
		list2 = list2.add(c);
		list2 = list2.add(b);
		System.out.print("The lists should not be equal: ");
		// Both lists now hold two elements and share b, so equals must compare contents and not
		// just length.
		assertFalse(list1.equals(list2));
		System.out.println("they are not\nRemove " + b + " and " + c + " from the second list.  Add " + a + " and " + b + " to the second list.");
		list2 = list2.remove(b);
		list2 = list2.remove(c);
		list2 = list2.add(a);
		list2 = list2.add(b);
		System.out.print("The lists should be equal: ");
		// list2 reached a, b by adding and removing other elements first, so equality must depend
		// only on the elements it holds now.
		assertTrue(list1.equals(list2));
		System.out.println("they are");
	}

	/**
	 * Test the clone method of a given list.
	 * 
	 * @param list		An empty List object.
	 */
	public void testClone(List<Item> list) {
		System.out.println("\n=== " + list.getClass().getSimpleName() + "s can be cloned. ===");
		System.out.println("Begin with an empty list.  Add " + a + ", then " + b + ", then " + c + ".");
		list = list.add(a);
		list = list.add(b);
		list = list.add(c);
		System.out.print("Clone the list.  The original and the clone should not be the same: ");
		List<Item> clone = list.clone();
		// clone must return a new object that is still equal to the original by equals.
		assertNotSame(list, clone);
		System.out.print("they are not\nThe original and the clone should be equal: ");
		assertEquals(list, clone);
		System.out.print("they are\nAdd " + d + " to the clone.  The original should remain unchanged: ");
		// The clone's add must leave the original at length 3, so the clone may not share changes
		// with the original.
		clone = clone.add(d);
		assertEquals(list.length(), 3);
		System.out.println("no change");
	}
	
	/**
	 * Test the toString method of a List object.  The result is printed for demonstration.
	 * 
	 * @param list	An empty List object.
	 */
	public void testToString(List<Item> list) {
		System.out.println("\n=== Test toString() for " + list.getClass().getSimpleName() + ". ===");
		System.out.println("Begin with an empty list.  Add " + a + ", then " + b + ", then " + c + ".");
		list = list.add(a);
		list = list.add(b);
		list = list.add(c);
		System.out.println("Test the toString() method:\n");
		// Nothing is asserted here; the output is printed only for inspection.
		System.out.println(list.toString());
	}
}
