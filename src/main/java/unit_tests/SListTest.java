/*
 * Runs the shared list checks inherited from ListTest against SList, giving each inherited check a
 * fresh empty list. It adds two checks of its own: one builds a list from an array, and the other
 * confirms that add and remove return new lists and leave the original as it was. As in the
 * hash-table tests, each step prints what it expects, asserts it, and then prints the actual
 * value.
 */
package unit_tests;

import sdds.SList;

public class SListTest extends ListTest {

   public void testArrayConstructor() {
      System.out.println("\n=== An SList can be constructed from an array. ===");
      System.out.print("Construct a list using an array of four objects.  The list should have 4 elements: ");
      // The elements come from fourItems, and the loop below expects them back in array order at
      // indices 0 to 3.
      SList<Item> list = new SList<Item>(fourItems);
      assertEquals(  list.length(), 4);
      System.out.println(list.length());
      System.out.print("The list should contain those four items:");
      for (int i = 0; i < list.length(); i++) {
         Item gotten = list.get(i);
         System.out.print(" " + gotten);
         // The comparison is by identity, so the list must store the array's own objects rather
         // than equal copies.
         assertSame(  gotten, fourItems[i]);
      }
      System.out.println();
   }

   public void testAddSize() {
      // Each inherited check gets a new empty SList, so the tests stay independent of one another.
      super.testAddLength(new SList<Item>());
   }

   public void testMultiAdd() {
      super.testMultiAdd(new SList<Item>());
   }

   public void testGetLast() {
      super.testGetLast(new SList<Item>());
   }

   public void testGet() {
      super.testGet(new SList<Item>());
   }

   public void testIterator() {
      super.testIterator(new SList<Item>());
   }

   public void testContains() {
      super.testContains(new SList<Item>());
   }

   public void testContainsEquals() {
      super.testContainsEquals(new SList<Item>());
   }

   public void testRemove() {
      super.testRemove(new SList<Item>());
   }

   public void testRemoveEquals() {
      super.testRemoveEquals(new SList<Item>());
   }

   public void testRemoveAll() {
      super.testRemoveAll(new SList<Item>());
   }

   public void testRemoveAllEquals() {
      super.testRemoveAllEquals(new SList<Item>());
   }

   public void testRemoveNonMember() {
      super.testRemoveNonMember(new SList<Item>());
   }

   public void testAddList() {
      // Two separate empty lists are passed so the inherited check works with two distinct
      // instances.
      super.testAddList(new SList<Item>(), new SList<Item>());
   }

   public void testToArray() {
      super.testToArray(new SList<Item>());
   }

   public void testStatic() {
      System.out.println("\n=== Changing an SList should change the original. ===");

      SList<Item> list1 = new SList<Item>();
      System.out.print("Begin with an empty static list.  It should be length 0: ");
      assertEquals(  list1.length(), 0);
      System.out.println(list1.length());

      System.out.print("Add " + a + ".  The returned (second) list should be of length 1: ");
      // add returns a new list, and list1 must still have length 0 afterwards.
      SList<Item> list2 = list1.add(a);
      assertEquals(  list2.length(), 1);
      System.out.println(list2.length());
      System.out.print("The the original (first) list should still be of length 0: ");
      assertEquals(  list1.length(), 0);
      System.out.println(list1.length());
      System.out.print("The first and second list should not be the same object: ");
      assertNotSame(  list1, list2);
      System.out.print("they are not");

      System.out.print("\nRemove " + a + " from the second list, discarding the returned list.  It should still have 1 element: ");
      // The returned list is dropped, so finding that list2 still has one element shows that
      // remove left its receiver unchanged.
      list2.remove(a);
      assertEquals(  list2.length(), 1);
      System.out.println(list2.length());
  }

   public void testEquals() {
      // The inherited equality check compares two distinct empty lists.
      super.testEquals(new SList<Item>(), new SList<Item>());
   }

   public void testClone() {
      super.testClone(new SList<Item>());
   }

   public void testToString() {
      super.testToString(new SList<Item>());
   }

}
