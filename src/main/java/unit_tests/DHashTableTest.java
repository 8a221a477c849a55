/*
 * Runs the shared HashTableTest scenarios against fresh DHashTable instances and adds the checks
 * only this class needs. These cover building a table from key and value arrays, and the dynamic
 * behaviour in which add and remove change the receiver and return it. Each test prints a
 * narrative of its steps alongside its assertions.
 */
package unit_tests;

import sdds.DHashTable;

public class DHashTableTest extends HashTableTest {
    public void testArrayConstructor() {
        System.out.println("\n=== A DHashTable can be constructed from an array of keys and values. ===");
        System.out.println("Construct a hash table using an array of keys consisting of " + keys[0] + " to "
            + keys[keys.length - 1] + " and an array of values consisting of " + values[0] + " to " + values[values.length - 1] + '.');
        System.out.print("The hash table should have 100 mappings: ");
        DHashTable<Item,Item> hashTable = new DHashTable<Item,Item>(keys, values);
        assertEquals(hashTable.size(), 100);
        System.out.println(hashTable.size());
        System.out.print("Each key should map to its corresponding value: ");
        for (int i = 0; i < keys.length; i++)
            assertSame(values[i], hashTable.get(keys[i]));
        System.out.println("they do\n" + "Construct a hash table using the same arrays, except that the first and second keys are both "
            + keys[0] + '.');
        System.out.print("The hash table should have 99 mappings: ");
        Item[] repeatKeys = keys.clone();
        // Making the second key the same object as the first collapses two pairs into one mapping,
        // so 100 pairs give 99 entries and the later pair's value, values[1], wins.
        repeatKeys[1] = repeatKeys[0];
        hashTable = new DHashTable<Item,Item>(repeatKeys, values);
        assertEquals(hashTable.size(), 99);
        System.out.println(hashTable.size());
        System.out.print("The key " + repeatKeys[0] + " should map to " + values[1] + ": ");
        assertSame(hashTable.get(repeatKeys[0]), values[1]);
        System.out.print("it does\n" + "Construct a hash table using an array of 100 keys and an array of 99 values.  An exception should be thrown: ");
        // fail() throws an assertion error that the catch below does not handle, so the test fails
        // if the constructor accepts arrays of 100 and 99 elements.
        try {
            hashTable = new DHashTable<Item,Item>(keys, new Item[99]);
            fail();
        } catch (ArrayIndexOutOfBoundsException ex) {
            System.out.println(ex.getMessage());
        }
        System.out.print("Construct a hash table using two empty arrays, then add " + values[0] + " keyed on " + keys[0] + ".  It should map to " + values[0] + ": ");
        // Checks that a table built from empty arrays can still take an add.
        hashTable = new DHashTable<Item,Item>(new Item[0], new Item[0]).add(keys[0], values[0]);
        assertSame(hashTable.get(keys[0]), values[0]);
        System.out.println("it does");
    }

    /**
     * Each of these delegates to the matching HashTableTest scenario with a new, empty DHashTable.
     */
    public void testAddGet() { super.testAddGet(new DHashTable<Item,Item>()); }

    public void test100AddGet() { super.test100AddGet(new DHashTable<Item,Item>()); }

    public void test100AddGetEquals() { super.test100AddGetEquals(new DHashTable<Item,Item>()); }

    public void testReplace() { super.testReplace(new DHashTable<Item,Item>()); }

    public void testMultiAdd() { super.testMultiAdd(new DHashTable<Item,Item>()); }

    public void test100MultiReplace() { super.test100MultiReplace(new DHashTable<Item,Item>()); }

    public void testMultiAddEquals() { super.testMultiAddEquals(new DHashTable<Item,Item>()); }

    public void testMultiAddDifferentSizeArrays() { super.testMultiAddDifferentSizeArrays(new DHashTable<Item,Item>()); }

    public void testRemove() { super.testRemove(new DHashTable<Item,Item>()); }

    public void testMultiRemove() { super.testMultiRemove(new DHashTable<Item,Item>()); }

    public void testRemoveEquals() { super.testRemoveEquals(new DHashTable<Item,Item>()); }

    public void testMultiRemoveEquals() { super.testMultiRemoveEquals(new DHashTable<Item,Item>()); }

    public void testKeyIterator() { super.testKeyIterator(new DHashTable<Item,Item>()); }

    public void testValueIterator() { super.testValueIterator(new DHashTable<Item,Item>()); }

    public void testDynamic() {
        System.out.println("\n=== Changing a DHashTable should change the original. ===");
        DHashTable<Item,Item> hashTable1 = new DHashTable<Item,Item>();
        System.out.print("Begin with an empty dynamic hash table.  It should have 0 entries: ");
        assertEquals(hashTable1.size(), 0);
        System.out.println(hashTable1.size());
        System.out.println("Add " + values[1] + " keyed on " + keys[1] + '.');
        DHashTable<Item,Item> hashTable2 = hashTable1.add(keys[1], values[1]);
        System.out.print("The original (first) hash table should have 1 entry: ");
        assertEquals(hashTable1.size(), 1);
        System.out.println(hashTable1.size());
        System.out.print("And getting " + keys[1] + " from the first hash table should return " + values[1] + ": ");
        Item gotten = hashTable1.get(keys[1]);
        assertSame(gotten, values[1]);
        System.out.println(gotten);
        System.out.print("The returned (second) hash table should also have 1 entry: ");
        assertEquals(hashTable2.size(), 1);
        System.out.println(hashTable2.size());
        System.out.print("And getting " + keys[1] + " from the second hash table should also return " + values[1] + ": ");
        gotten = hashTable2.get(keys[1]);
        assertSame(gotten, values[1]);
        System.out.println(gotten);
        System.out.print("Both hash tables should be the same object: ");
        // Unlike SHashTable, add on a DHashTable hands back the receiver, so both variables name
        // one object.
        assertSame(hashTable1, hashTable2);
        System.out.println("they are\n" + "Add " + values[2] + " keyed on " + keys[2] + " to the second hash table.");
        hashTable2 = hashTable2.add(keys[2], values[2]);
        System.out.print("Getting " + keys[2] + " from the first hash table should return " + values[2] + ": ");
        // The key added through hashTable2 is visible through hashTable1 because they are the same
        // table.
        gotten = hashTable1.get(keys[2]);
        assertSame(gotten, values[2]);
        System.out.println(gotten);
        System.out.print("Remove key " + keys[1] + " from the first hash table.  The second hash table should have only 1 mapping: ");
        // After this removal the shared table holds only keys[2], so the size read through
        // hashTable2 is 1.
        hashTable1 = hashTable1.remove(keys[1]);
        assertEquals(hashTable2.size(), 1);
        System.out.println(hashTable1.size());
    }

    /**
     * testEquals receives two separate empty tables to compare.
     */
    public void testEquals() { super.testEquals(new DHashTable<Item, Item>(), new DHashTable<Item, Item>()); }

    public void testClone() { super.testClone(new DHashTable<Item, Item>()); }

    public void testToString() { super.testToString(new DHashTable<Item, Item>()); }
}
