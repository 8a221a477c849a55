/*
 * Runs the shared hash-table checks inherited from HashTableTest against SHashTable, handing each
 * inherited check a fresh empty table, and adds two checks of its own. One builds tables from
 * parallel key and value arrays, covering matched, repeated-key, mismatched-length and empty
 * inputs. The other checks that add and remove return a new table and leave the receiver
 * untouched. Each step prints what it expects, asserts it, then prints the observed value, so a
 * failing assertion stops the printed narrative at the step that broke. The shared keys and values
 * arrays are only read here, and the one variant needed is built on a clone.
 */
package unit_tests;

import sdds.SHashTable;

public class SHashTableTest extends HashTableTest {

   public void testArrayConstructor() {
      System.out.println("\n=== An SHashTable can be constructed from an array of keys and values. ===");
      System.out.println("Construct a hash table using an array of keys consisting of " +
         keys[0] + " to " + keys[keys.length - 1] + " and an array of values consisting of " +
         values[0] + " to " + values[values.length - 1] + ".");
      System.out.print("The hash table should have 100 mappings: ");
      // The size assertion below expects keys and values to pair up into 100 distinct mappings,
      // one for each index.
      SHashTable<Item, Item> hashTable = new SHashTable<Item, Item>(keys, values);
      assertEquals(  hashTable.size(), 100);
      System.out.println(hashTable.size());
      System.out.print("Each key should map to its corresponding value: ");
      for (int i = 0; i < keys.length; i++) {
         // assertSame checks identity rather than equals, so the table must hand back the very
         // value object stored at index i, not an equal copy.
         assertSame(  values[i], hashTable.get(keys[i]));
      }
      System.out.println("they do");

      System.out.println("Construct a hash table using the same arrays, except that the first and second keys are both " + keys[0] + ".");
      System.out.print("The hash table should have 99 mappings: ");
      // Cloning leaves the shared keys array unchanged for the other tests; only the copy gets the
      // repeated key.
      Item[] repeatKeys = keys.clone();
      repeatKeys[1] = repeatKeys[0];
      hashTable = new SHashTable<Item, Item>(repeatKeys, values);
      // Indices 0 and 1 now carry the same key, so the 100 pairs collapse to 99 mappings.
      assertEquals(  hashTable.size(), 99);
      System.out.println(hashTable.size());
      System.out.print("The key " + repeatKeys[0] + " should map to " + values[1] + ": ");
      // The assertion expects the later pair to win: values[1], paired with the repeated key at
      // index 1, replaces values[0], which was paired with it at index 0.
      assertSame(  hashTable.get(repeatKeys[0]), values[1]);
      System.out.print("it does");

      System.out.print("\nConstruct a hash table using an array of 100 keys and an array of 99 values.  An exception should be thrown: ");
      try {
         // With 100 keys and only 99 values, construction is expected to index past the end of the
         // values array; reaching fail() means no exception was thrown.
         hashTable = new SHashTable<Item, Item>(keys, new Item[99]);
         fail();
      } catch (ArrayIndexOutOfBoundsException ex) {
         // catching this exception is good
         System.out.println(ex.getMessage());
      }

      System.out.print("Construct a hash table using two empty arrays, then add " + values[0] + " keyed on " + keys[0] + ".  It should map to " + values[0] + ": ");
      // Only the table returned by add is kept, because add gives back a new table rather than
      // changing its receiver, as testStatic checks.
      hashTable = new SHashTable<Item, Item>(new Item[0], new Item[0]).add(keys[0], values[0]);
      assertSame(  hashTable.get(keys[0]), values[0]);
      System.out.println("it does");
   }

   public void testAddGet() {
      // Each inherited check receives a new empty table, so no mappings carry over from one test
      // to the next.
      super.testAddGet(new SHashTable<Item, Item>());
   }

   public void test100AddGet() {
      super.test100AddGet(new SHashTable<Item, Item>());
   }

   public void test100AddGetEquals() {
      super.test100AddGetEquals(new SHashTable<Item, Item>());
   }

   public void testReplace() {
      super.testReplace(new SHashTable<Item, Item>());
   }

   public void testMultiAdd() {
      super.testMultiAdd(new SHashTable<Item, Item>());
   }

   public void test100MultiReplace() {
      super.test100MultiReplace(new SHashTable<Item, Item>());
   }

   public void testMultiAddEquals() {
      super.testMultiAddEquals(new SHashTable<Item, Item>());
   }

   public void testMultiAddDifferentSizeArrays() {
      super.testMultiAddDifferentSizeArrays(new SHashTable<Item, Item>());
   }

   public void testRemove() {
      super.testRemove(new SHashTable<Item, Item>());
   }

   public void testMultiRemove() {
      super.testMultiRemove(new SHashTable<Item, Item>());
   }

   public void testRemoveEquals() {
      super.testRemoveEquals(new SHashTable<Item, Item>());
   }

   public void testMultiRemoveEquals() {
      super.testMultiRemoveEquals(new SHashTable<Item, Item>());
   }

   public void testKeyIterator() {
      super.testKeyIterator(new SHashTable<Item, Item>());
   }

   public void testValueIterator() {
      super.testValueIterator(new SHashTable<Item, Item>());
   }

   public void testStatic() {
      System.out.println("\n=== Changing an SHashTable should not change the original. ===");

      SHashTable<Item, Item> hashTable1 = new SHashTable<Item, Item>();
      System.out.print("Begin with an empty static hash table.  It should have 0 entries: ");
      assertEquals(  hashTable1.size(), 0);
      System.out.println(hashTable1.size());

      System.out.println("Add " + values[1] + " keyed on " + keys[1] + ".");
      // add returns a new table, and the checks that follow confirm that hashTable1 still has no
      // mappings afterwards.
      SHashTable<Item, Item> hashTable2 = hashTable1.add(keys[1], values[1]);
      System.out.print("The original (first) hash table should still have 0 mappings: ");
      assertEquals(  hashTable1.size(), 0);
      System.out.println(hashTable1.size());
      System.out.print("And getting " + keys[1] + " from the first hash table should return null: ");
      Item gotten = hashTable1.get(keys[1]);
      assertNull(gotten);
      System.out.println(gotten);
      System.out.print("The returned (second) hash table should have 1 mapping: ");
      assertEquals(  hashTable2.size(), 1);
      System.out.println(hashTable2.size());
      System.out.print("And getting " + keys[1] + " from the second hash table should return " + values[1] + ": ");
      gotten = hashTable2.get(keys[1]);
      assertSame(  gotten, values[1]);
      System.out.println(gotten);
      System.out.print("The hash tables should not be the same object: ");
      assertNotSame(  hashTable1, hashTable2);
      System.out.println("they are not");

      System.out.println("Add " + values[2] + " keyed on " + keys[2] + " to the second hash table, discarding the returned hash table.");
      // The returned table is thrown away, so get returning null for keys[2] shows that add left
      // hashTable2 unchanged.
      hashTable2.add(keys[2], values[2]);
      System.out.print("Getting " + keys[2] + " from the second hash table should return null: ");
      gotten = hashTable2.get(keys[2]);
      assertNull(gotten);
      System.out.println(gotten);

      System.out.print("Remove key " + keys[1] + " from the second hash table, discarding the returned hash table."
         + "  The second hash table should still have 1 mapping: ");
      // remove's result is likewise discarded, and hashTable2 must keep its single mapping.
      hashTable2.remove(keys[1]);
      assertEquals(  hashTable2.size(), 1);
      System.out.println(hashTable2.size());
  }

   public void testEquals() {
      // Two separate empty tables are passed so the inherited check works with two distinct
      // instances.
      super.testEquals(new SHashTable<Item, Item>(), new SHashTable<Item, Item>());
   }

   public void testClone() {
      super.testClone(new SHashTable<Item, Item>());
   }

   public void testToString() {
      super.testToString(new SHashTable<Item, Item>());
   }

}
