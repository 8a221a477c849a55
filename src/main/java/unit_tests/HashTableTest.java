/*
 * Shared test bodies that exercise a generic HashTable of Item keys and Item values through add,
 * get, remove, their equals() variants, bulk array forms, key and value iterators, equals, clone
 * and toString. Each method takes the table to test as a parameter and expects it to start empty,
 * so a subclass that supplies a concrete implementation calls it. The return value of every
 * mutating call is assigned back to the local variable, so the tests work both for tables that
 * return a new instance and for tables that return themselves. The three static Item arrays are
 * built once at class load and shared by all methods. Because keys[i] and values[i] are therefore
 * the same objects in every test, identity checks with assertSame can find them. Each step prints
 * what it expects and then the observed result to standard output.
 */
package unit_tests;

import java.util.Iterator;
import java.util.NoSuchElementException;

import junit.framework.Assert;
import junit.framework.TestCase;

import sdds.HashTable;

/**
 * Tests that need to run for any kind of HashTable should go here.  Such tests
 * require a HashTable implementation to be passed in that they then test.
 *
 */
public abstract class HashTableTest extends TestCase {
	
	// group these items so they can be used by subclasses
	protected static final Item[] keys = makeKeys();
	/**
	 * values[i] pairs with keys[i] by index; tests look up keys[i] and expect exactly the
	 * values[i] object back.
	 */
	protected static final Item[] values = makeValues();
	/**
	 * A second set of 100 values for the same keys, used to overwrite every existing mapping
	 * without changing the mapping count.
	 */
	protected static final Item[] moreValues = makeMoreValues();
	/**
	 * Builds 100 Items from the strings k0 through k99, so keys[i] is the key for values[i] and
	 * moreValues[i] at the same index.
	 */
	private static final Item[] makeKeys() {
		Item[] keys = new Item[100];
		for (int i = 0; i < 100; i++) {
			keys[i] = new Item("k" + i);
		}
		return keys;
	}
	/**
	 * Builds 100 Items from v0 through v99, matching keys by index.
	 */
	private static final Item[] makeValues() {
		Item[] values = new Item[100];
		for (int i = 0; i < 100; i++) {
			values[i] = new Item("v" + i);
		}
		return values;
	}
	/**
	 * Builds 100 Items from vv0 through vv99, distinct objects from values so that replacing a
	 * mapping is observable.
	 */
	private static final Item[] makeMoreValues() {
		Item[] values = new Item[100];
		for (int i = 0; i < 100; i++) {
			values[i] = new Item("vv" + i);
		}
		return values;
	}

	/**
	 * Checks a single add on an empty table: size goes from 0 to 1, get of keys[1] returns
	 * values[1] by identity, and get of keys[2], which was never added, returns null instead of
	 * throwing.
	 */
	public void testAddGet(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== After an element is added to a " +
				hashTable.getClass().getSimpleName() + " it can be gotten by its key. ===");
		System.out.print("Begin with an empty hash table.  It should have 0 mappings: ");
		Assert.assertEquals(hashTable.size(), 0);
		// The size is printed only after the assertion passes, so a printed number always means it
		// matched.
		System.out.println(hashTable.size());
		System.out.print("Add " + HashTableTest.values[1] + " keyed on " + HashTableTest.keys[1] +
				".  The table should now have 1 mapping: ");
		// add may return a different table, so the result replaces the local reference before size
		// is read.
		hashTable = hashTable.add(HashTableTest.keys[1], HashTableTest.values[1]);
		Assert.assertEquals(hashTable.size(), 1);
		System.out.println(hashTable.size());

		// test get
		System.out.print("Getting key " + HashTableTest.keys[1] + " should return the value " +
				HashTableTest.values[1] + ": ");
		Item gotten = hashTable.get(HashTableTest.keys[1]);
		Assert.assertSame(gotten, HashTableTest.values[1]);
		System.out.println(gotten);
		System.out.print("Getting key " + HashTableTest.keys[2] + " should return null: ");
		gotten = hashTable.get(HashTableTest.keys[2]);
		Assert.assertNull(gotten);
		System.out.println(gotten);
	}

	/**
	 * Adds the 50 even-indexed pairs (0, 2, ..., 98) and then probes all 100 keys, so the odd keys
	 * test misses against a populated table. The heading expects this many adds to force a rehash,
	 * which the test can only observe indirectly through size and lookups staying correct.
	 */
	public void test100AddGet(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== Many add operations should cause a " +
				hashTable.getClass().getSimpleName() + " to rehash. ===");
		System.out.println("Begin with an empty hash table.  For " + values[0] +
				" through " + values[99] + ", add items with an even ID to the table");
		System.out.println("Each item is keyed on a k item whose ID is the ID of the v item - 100.");
		// The step of 2 limits i to 0, 2, ..., 98, giving 50 adds.
		for (int i = 0; i < HashTableTest.keys.length; i += 2) {
			if ((i % 2) == 0) {
				hashTable = hashTable.add(HashTableTest.keys[i], HashTableTest.values[i]);
			}
		}
		System.out.print("The table should have 50 mappings: ");
		Assert.assertEquals(hashTable.size(), 50);
		System.out.println(hashTable.size());

		// test get
		System.out.print("Get every key from " + HashTableTest.keys[0] + " through " +
				HashTableTest.keys[99] + ".  Odd ID's should return null.  " +
		"Even ID's should return a v item: ");
		for (int i = 0; i < HashTableTest.keys.length; i++) {
			Item gotten = hashTable.get(HashTableTest.keys[i]);
			// Even index: the exact values[i] object must come back. Odd index: never added, so
			// the result must be null.
			if ((i % 2) == 0) {
				Assert.assertSame(gotten, HashTableTest.values[i]);
			} else {
				Assert.assertNull(gotten);
			}
		}
		System.out.println("they did.");
	}

	/**
	 * Same shape as test100AddGet but through addEquals and getEquals, which match keys with
	 * equals() instead of ==. The probes reuse the stored key objects, so either matching rule
	 * should find them here.
	 */
	public void test100AddGetEquals(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== Many add operations using equals() should cause a " +
				hashTable.getClass().getSimpleName() + " to rehash. ===");
		System.out.println("Begin with an empty hash table.  For " + values[0] +
				" through " + values[99] + ", add items with an even ID to the table.");
		System.out.println("Each item is keyed on a k item whose ID is 100 + the ID of the v item.");
		for (int i = 0; i < HashTableTest.keys.length; i += 2) {
			if ((i % 2) == 0) {
				hashTable = hashTable.addEquals(HashTableTest.keys[i], HashTableTest.values[i]);
			}
		}
		System.out.print("The table should have 50 mappings: ");
		Assert.assertEquals(hashTable.size(), 50);
		System.out.println(hashTable.size());

		// test get
		System.out.print("Get every key from " + HashTableTest.keys[0] + " through " +
				HashTableTest.keys[99] + " using equals().  Odd ID's should return null.  " +
		"Even ID's should return a v item: ");
		for (int i = 0; i < HashTableTest.keys.length; i++) {
			Item gotten = hashTable.getEquals(HashTableTest.keys[i]);
			if ((i % 2) == 0) {
				Assert.assertSame(gotten, HashTableTest.values[i]);
			} else {
				Assert.assertNull(gotten);
			}
		}
		System.out.println("they did.");
	}

	/**
	 * Checks overwriting in both matching modes. Adding the identical keys[1] object again
	 * replaces values[1] with values[3] and leaves the size at 2. addEquals with a new Item built
	 * from k1 is then expected to match keys[1] by equals() and take over that mapping. After
	 * that, get by identity finds the new key object and not the old one.
	 */
	public void testReplace(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== Adding a key or value that already exists in a " +
				hashTable.getClass().getSimpleName() + " should overwrite the original mapping. ===");
		System.out.print("Begin with an empty hash table.  It should have 0 mappings: ");
		Assert.assertEquals(hashTable.size(), 0);
		System.out.println(hashTable.size());
		System.out.print("Add " + HashTableTest.values[1] + " keyed on " + HashTableTest.keys[1] +
				" and " + HashTableTest.values[2] + " keyed on " + HashTableTest.keys[2] +
				".  These keys sould have the same hash code: ");
		// keys[1] and keys[2] are asserted to share a hash code, so the overwrite has to pick the
		// right entry among colliding keys. If this fails, the rest of the test is not exercising
		// a collision.
		Assert.assertEquals(HashTableTest.keys[1].hashCode(), HashTableTest.keys[2].hashCode());
		hashTable = hashTable.add(HashTableTest.keys[1], HashTableTest.values[1]);
		hashTable = hashTable.add(HashTableTest.keys[2], HashTableTest.values[2]);
		System.out.println("they do");
		System.out.print("The table should now have 2 mappings: ");
		Assert.assertEquals(hashTable.size(), 2);
		System.out.println(hashTable.size());

		// overwrite a value using == for comparison
		System.out.print("Add " + HashTableTest.values[3] + " keyed on " + HashTableTest.keys[1] +
				".  The table should still have only 2 mappings: ");
		// Same key object as the earlier add, so this must replace the value instead of adding a
		// third mapping.
		hashTable = hashTable.add(HashTableTest.keys[1], HashTableTest.values[3]);
		Assert.assertEquals(hashTable.size(), 2);
		System.out.println(hashTable.size());
		System.out.print("Getting key " + HashTableTest.keys[1] + " should return " +
				HashTableTest.values[3] + ": ");
		Item gotten = hashTable.get(HashTableTest.keys[1]);
		Assert.assertSame(gotten, HashTableTest.values[3]);
		System.out.println(gotten);

		// overwrite a value using .equals for comparison
		Item newKey = new Item("k1");
		System.out.print("Add " + HashTableTest.values[3] + " keyed on " + newKey +
				" using equals().  The table should still have only 2 mappings: ");
		// newKey is a different object from keys[1]; the test relies on Item equality treating the
		// two as equal.
		hashTable = hashTable.addEquals(newKey, HashTableTest.values[3]);
		// Here the size is printed before it is asserted, so a wrong count still appears in the
		// output.
		System.out.println(hashTable.size());
		Assert.assertEquals(hashTable.size(), 2);
		System.out.print("Getting the original key " + HashTableTest.keys[1] + " should return null: ");
		// Null here means addEquals stored newKey in place of keys[1], so an identity lookup with
		// the old object no longer matches.
		gotten = hashTable.get(HashTableTest.keys[1]);
		System.out.println(gotten);
		Assert.assertNull(gotten);
		System.out.print("Getting the new key " + newKey + " should return " + HashTableTest.values[3] + ": ");
		gotten = hashTable.get(newKey);
		Assert.assertSame(gotten, HashTableTest.values[3]);
		System.out.println(gotten);
	}

	/**
	 * A bulk add with empty arrays must hand back the very same table instance, checked for both
	 * add and addEquals. Then the full 100-pair arrays are added, and each key must map to the
	 * value at the same index.
	 */
	public void testMultiAdd(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== Many key / value pairs can be added into a " +
				hashTable.getClass().getSimpleName() + " at one time. ===");
		System.out.print("Begin with an empty hash table.  Add an array of 0 values keyed on 0 items.  " +
		"The hash table should not have changed: ");
		// backup keeps the reference from before the call, so assertSame can tell whether the
		// empty bulk add produced a new object.
		HashTable<Item, Item> backup = hashTable;
		hashTable = hashTable.add(new Item[0], new Item[0]);
		Assert.assertSame(backup, hashTable);
		System.out.println("it did not");
		System.out.print("Add an array of 0 values keyed on 0 items using equals().  " +
		"The hash table should not have changed: ");
		backup = hashTable;
		hashTable = hashTable.addEquals(new Item[0], new Item[0]);
		Assert.assertSame(backup, hashTable);
		System.out.println("it did not");
		System.out.println("Add an array of 100 v items keyed on 100 k items.");
		hashTable = hashTable.add(HashTableTest.keys, HashTableTest.values);
		System.out.print("The hash table should have 100 mappings: ");
		System.out.println(hashTable.size());
		Assert.assertEquals(hashTable.size(), 100);
		System.out.print("Getting each k item should return its associated v item: ");
		for (int i = 0; i < HashTableTest.keys.length; i++) {
			// assertEquals compares with equals() here, unlike the identity checks used elsewhere.
			Assert.assertEquals(hashTable.get(HashTableTest.keys[i]), HashTableTest.values[i]);
		}
		System.out.println("it does");
	}

	/**
	 * Adds all 100 pairs, then the same 100 keys with moreValues. Every key already exists, so
	 * each pair replaces a value, and the size must stay at 100 instead of reaching 200. The
	 * replaced values are not looked up afterwards.
	 */
	public void test100MultiReplace(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== Many key / value pairs can be added into a " +
				hashTable.getClass().getSimpleName() + " at one time, replacing values as nescessary. ===");
		System.out.println("Begin with an empty hash table.  Add an array of 100 v items keyed on 100 k items.");
		hashTable = hashTable.add(HashTableTest.keys, HashTableTest.values);
		System.out.print("The hash table should have 100 mappings: ");
		System.out.println(hashTable.size());
		Assert.assertEquals(hashTable.size(), 100);
		System.out.print("Add an array of 100 new v items keyed on the same k items.  " +
		"The hash table should still have 100 mappings: ");
		hashTable = hashTable.add(HashTableTest.keys, HashTableTest.moreValues);
		System.out.println(hashTable.size());
		Assert.assertEquals(hashTable.size(), 100);
	}

	/**
	 * Pair 0 is added alone first, so the bulk addEquals that follows contains one key already
	 * present. The count must be 100, not 101, which shows the duplicate replaced its mapping
	 * instead of being appended.
	 */
	public void testMultiAddEquals(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== Many key / value pairs can be added into a " +
				hashTable.getClass().getSimpleName() + " at one time using equals(). ===");
		System.out.println("Begin with an empty hash table.  Add " + HashTableTest.values[0] +
				" keyed on " + HashTableTest.keys[0] + " using equals().");
		hashTable = hashTable.addEquals(HashTableTest.keys[0], HashTableTest.values[0]);
		System.out.println("Add an array of 100 v items (including " + HashTableTest.values[0] +
				") keyed on 100 k items (including " + HashTableTest.keys[0] + ") using equals().");
		hashTable = hashTable.addEquals(HashTableTest.keys, HashTableTest.values);
		System.out.print("The hash table should have 100 mappings: ");
		System.out.println(hashTable.size());
		Assert.assertEquals(hashTable.size(), 100);
		System.out.print("Getting each k item should return its associated v item: ");
		for (int i = 0; i < HashTableTest.keys.length; i++) {
			// Plain get is enough here because the bulk call used the same key objects.
			Assert.assertEquals(hashTable.get(HashTableTest.keys[i]), HashTableTest.values[i]);
		}
		System.out.println("it does");
	}

	/**
	 * Passes 99 keys against 100 values and expects add to throw ArrayIndexOutOfBoundsException.
	 * The addEquals call after it prints the exception message if one is thrown, but asserts
	 * nothing either way.
	 */
	public void testMultiAddDifferentSizeArrays(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== Adding multiple key / value pairs into a " +
				hashTable.getClass().getSimpleName() + " should fail if the number of keys " +
				"is not equal to the number of values. ===");
		// try to add keys and values of different lengths (absence of exception is a failure here)
		System.out.println("Begin with an empty hash table.");
		System.out.print("Add 100 v items keyed on only 99 k items: ");
		// This local keys array hides the static keys field for the rest of the method, and its 99
		// slots stay null.
		Item[] keys = new Item[99];
		// thrown records whether the exception occurred, because a missing exception is the
		// failure case here.
		boolean thrown = false;
		try {
			hashTable = hashTable.add(keys, HashTableTest.values);
		} catch (ArrayIndexOutOfBoundsException ex) {
			System.out.println(ex.getMessage());
			thrown = true;
		}
		Assert.assertTrue(thrown);

		// try to add keys and values of different lengths using equals (an exception is only reported here)
		System.out.print("Add 100 v items keyed on only 99 k items using equals(): ");
		try {
			hashTable = hashTable.addEquals(keys, HashTableTest.values);
		} catch (ArrayIndexOutOfBoundsException ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * Removing a missing key from an empty table must return the same instance. With keys 1 to 3
	 * added, removing keys[1] drops the size to 2, and removing it a second time is again a no-op
	 * that returns the same instance. Removing keys[3] then leaves only keys[2].
	 */
	public void testRemove(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== Key mappings can be removed from a " +
				hashTable.getClass().getSimpleName() + ". ===");
		System.out.print("Begin with an empty hash table.  Removing the key " + HashTableTest.keys[1] +
		" should result in no change: ");
		// assertSame compares the table with what remove returns, so a removal that changes
		// nothing must not build a new table.
		Assert.assertSame(hashTable, hashTable.remove(HashTableTest.keys[1])); // remove key that doesn't exist
		System.out.println("no change\nAdd item " + HashTableTest.values[1] + " keyed on " + HashTableTest.keys[1] +
				", item " + HashTableTest.values[2] + " keyed on " + HashTableTest.keys[2] + ", and " +
				HashTableTest.values[3] + " keyed on " + HashTableTest.keys[3] + ".");

		hashTable = hashTable.add(HashTableTest.keys[1], HashTableTest.values[1]);
		hashTable = hashTable.add(HashTableTest.keys[2], HashTableTest.values[2]);
		hashTable = hashTable.add(HashTableTest.keys[3], HashTableTest.values[3]);
		System.out.println("3 mappings should exist: " + hashTable.size());
		Assert.assertEquals(hashTable.size(), 3);
		System.out.print("Getting " + HashTableTest.keys[1] + " should return " + HashTableTest.values[1] + ": ");
		Item gotten = hashTable.get(HashTableTest.keys[1]);
		System.out.println(gotten);
		Assert.assertSame(gotten, HashTableTest.values[1]);
		System.out.print("Getting " + HashTableTest.keys[3] + " should return " + HashTableTest.values[3] + ": ");
		gotten = hashTable.get(HashTableTest.keys[3]);
		System.out.println(gotten);
		Assert.assertSame(gotten, HashTableTest.values[3]);

		// now remove the first key
		System.out.print("Remove key " + HashTableTest.keys[1] + ".  There should now be 2 mappings: ");
		hashTable = hashTable.remove(HashTableTest.keys[1]); // remove a key that does exist
		System.out.println(hashTable.size());
		Assert.assertEquals(hashTable.size(), 2);
		System.out.print("Getting " + HashTableTest.keys[1] + " should return null: ");
		gotten = hashTable.get(HashTableTest.keys[1]);
		Assert.assertNull(gotten);
		System.out.println("null");
		System.out.print("Removing key " + HashTableTest.keys[1] + " should result in no change: ");
		// A key that was already removed must behave like one that never existed.
		Assert.assertSame(hashTable, hashTable.remove(HashTableTest.keys[1])); // remove key that doesn't exist
		System.out.println("no change");

		// now remove the last key
		System.out.print("Remove key " + HashTableTest.keys[3] + ".  There should now be 1 mapping: ");
		hashTable = hashTable.remove(HashTableTest.keys[3]); // remove a key that does exist
		System.out.println(hashTable.size());
		Assert.assertEquals(hashTable.size(), 1);
		System.out.print("Getting " + HashTableTest.keys[3] + " should return null: ");
		gotten = hashTable.get(HashTableTest.keys[3]);
		Assert.assertNull(gotten);
		System.out.println("null");
	}

	/**
	 * Bulk remove with keys 1, 2 and 3: on the empty table it must return the same instance. After
	 * only keys 1 and 2 are added, the same call must remove both and ignore keys[3], leaving 0
	 * mappings.
	 */
	public void testMultiRemove(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== Multiple key mappings can be removed from a " +
				hashTable.getClass().getSimpleName() + ". ===");
		System.out.print("Begin with an empty hash table.");

		// test remove multiple keys: remove 3 items but there are only 0 mappings in the table
		Item[] threeKeys = new Item[3];
		// These are the shared key objects, so removal by identity can match them.
		threeKeys[0] = HashTableTest.keys[1];
		threeKeys[1] = HashTableTest.keys[2];
		threeKeys[2] = HashTableTest.keys[3];
		System.out.print("  Remove all of these keys at the same time:");
		for (Item key : threeKeys) {
			System.out.print(" " + key);
		}
		System.out.print(": ");
		// Nothing in the table matches, so the same instance must come back.
		Assert.assertSame(hashTable, hashTable.remove(threeKeys)); // remove keys that don't exist
		System.out.println("no change\nAdd item " + HashTableTest.values[1] + " keyed on " + HashTableTest.keys[1] +
				" and item " + HashTableTest.values[2] + " keyed on " +
				HashTableTest.keys[2] + ".");

		// add items to the hash table and remove keys that do exist
		hashTable = hashTable.add(HashTableTest.keys[1], HashTableTest.values[1]);
		hashTable = hashTable.add(HashTableTest.keys[2], HashTableTest.values[2]);
		System.out.println("The hash table should have 2 mappings: " + hashTable.size());
		Assert.assertEquals(hashTable.size(), 2);
		System.out.print("Remove all of these keys at the same time:");
		for (Item key : threeKeys) {
			System.out.print(" " + key);
		}
		System.out.println();
		hashTable = hashTable.remove(threeKeys); // two of these keys exist, one doesn't
		System.out.println("The hash table should now have 0 mappings: " + hashTable.size());
		Assert.assertEquals(hashTable.size(), 0);
	}

	/**
	 * Mirrors testRemove through removeEquals and getEquals. All lookups and removals use fresh
	 * Items built from k1 and k3, which are different objects from the stored keys[1] and keys[3],
	 * so success depends on matching by equals(). Removing newKey1 twice checks that the second
	 * call returns the same instance.
	 */
	public void testRemoveEquals(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== Key mappings can be removed from a " +
				hashTable.getClass().getSimpleName() + " using equals(). ===");
		System.out.print("Begin with an empty hash table.  Removing the key " + HashTableTest.keys[1] +
		" using equals() should result in no change: ");
		// The table is still empty, so removeEquals must return the same instance.
		Assert.assertSame(hashTable, hashTable.removeEquals(HashTableTest.keys[1])); // remove a key using equals()
		System.out.println("no change\nAdd item " + HashTableTest.values[1] + " keyed on " + HashTableTest.keys[1] +
				", item " + HashTableTest.values[2] + " keyed on " + HashTableTest.keys[2] + ", and " +
				HashTableTest.values[3] + " keyed on " + HashTableTest.keys[3] + ".");
		hashTable = hashTable.add(HashTableTest.keys[1], HashTableTest.values[1]);
		hashTable = hashTable.add(HashTableTest.keys[2], HashTableTest.values[2]);
		hashTable = hashTable.add(HashTableTest.keys[3], HashTableTest.values[3]);
		System.out.println("3 mappings should exist: " + hashTable.size());
		Assert.assertEquals(hashTable.size(), 3);

		// New objects, not the stored keys; only equals() can connect them to keys[1] and keys[3].
		Item newKey1 = new Item("k1");
		Item newKey3 = new Item("k3");
		System.out.print("Getting " + newKey1 + " using equals() should return " + HashTableTest.values[1] + ": ");
		Item gotten = hashTable.getEquals(newKey1);
		System.out.println(gotten);
		Assert.assertSame(gotten, HashTableTest.values[1]);
		System.out.print("Getting " + newKey3 + " using equals() should return " + HashTableTest.values[3] + ": ");
		gotten = hashTable.getEquals(newKey3);
		System.out.println(gotten);
		Assert.assertSame(gotten, HashTableTest.values[3]);

		// now remove the first key using equals()
		System.out.print("Remove key " + newKey1 + " using equals().  There should now 2 mappings: ");
		hashTable = hashTable.removeEquals(newKey1); // remove a key that does exist
		System.out.println(hashTable.size());
		Assert.assertEquals(hashTable.size(), 2);
		System.out.print("Getting " + newKey1 + " using equals() should return null: ");
		gotten = hashTable.getEquals(newKey1);
		Assert.assertNull(gotten);
		System.out.println("null");
		System.out.print("Removing " + newKey1 + " using equals() should result in no change: ");
		Assert.assertSame(hashTable, hashTable.removeEquals(newKey1)); // remove key that doesn't exist
		System.out.println("no change");

		// now remove the last key using equals()
		System.out.print("Remove key " + newKey3 + " using equals().  There should now be 1 mapping: ");
		hashTable = hashTable.removeEquals(newKey3); // remove a key that does exist
		System.out.println(hashTable.size());
		Assert.assertEquals(hashTable.size(), 1);
		System.out.print("Getting " + newKey3 + " using equals() should return null: ");
		gotten = hashTable.getEquals(newKey3);
		Assert.assertNull(gotten);
		System.out.println("null");
	}

	/**
	 * Bulk removeEquals with three fresh Items built from k1, k2 and k3. On the empty table it
	 * must return the same instance. After keys[1] and keys[2] are added, the call must remove
	 * both through equals() and skip k3, leaving 0 mappings.
	 */
	public void testMultiRemoveEquals(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== Multiple key mappings can be removed from a " +
				hashTable.getClass().getSimpleName() + " using equals(). ===");
		System.out.print("Begin with an empty hash table.");

		// test remove multiple keys: remove 3 items using equals() but there are only 0 mappings in the table
		Item[] threeKeys = new Item[3];
		// Fresh objects, so plain identity removal would find none of the stored keys.
		threeKeys[0] = new Item("k1");
		threeKeys[1] = new Item("k2");
		threeKeys[2] = new Item("k3");
		System.out.print("Remove all of these keys at the same time using equals():");
		for (Item key : threeKeys) {
			System.out.print(" " + key);
		}
		System.out.println();
		Assert.assertSame(hashTable, hashTable.removeEquals(threeKeys)); // remove keys that don't exist
		System.out.println("no change\nAdd item " + HashTableTest.values[1] + " keyed on " + HashTableTest.keys[1] +
				" and item " + HashTableTest.values[2] + " keyed on " +
				HashTableTest.keys[2] + ".");

		// add items to the hash table and remove keys that do exist
		hashTable = hashTable.add(HashTableTest.keys[1], HashTableTest.values[1]);
		hashTable = hashTable.add(HashTableTest.keys[2], HashTableTest.values[2]);
		System.out.println("2 mappings should exist: " + hashTable.size());
		Assert.assertEquals(hashTable.size(), 2);
		System.out.print("Remove all of these keys at the same time using equals():");
		for (Item key : threeKeys) {
			System.out.print(" " + key);
		}
		System.out.println();
		// The absent k3 must not stop the other two from being removed.
		hashTable = hashTable.removeEquals(threeKeys); // two of these keys exist, one doesn't
		System.out.println("0 mappings should remain: " + hashTable.size());
		Assert.assertEquals(hashTable.size(), 0);
	}

	/**
	 * Checks keys() on an empty table, where hasNext is false and next throws
	 * NoSuchElementException. It then checks a table of the 50 even pairs: remove() on the
	 * iterator must throw UnsupportedOperationException, and each yielded key must map to a value
	 * whose id is the key's id plus 100. Calling next after the last key must throw again, and
	 * exactly 50 keys must be produced.
	 */
	public void testKeyIterator(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== A " + hashTable.getClass().getSimpleName() +
		"'s key iterator should yield all of its keys. ===");

		// test iterator over keys with no mappings in table
		System.out.print("Begin with an empty hash table.  Its key iterator should return no values: ");
		Iterator<Item> iterator = hashTable.keys();
		Assert.assertFalse(iterator.hasNext());
		System.out.println("no values");
		System.out.print("The iterator should throw an exception if we try to get any values: ");
		try {
			// Reaching Assert.fail means next() returned normally from an empty iterator.
			iterator.next();
			Assert.fail();
		} catch (NoSuchElementException ex) {
			System.out.println(ex.getMessage());
		}

		// add mappings to the hash table for an iterator test
		System.out.println("For " + HashTableTest.values[0] + " through " + HashTableTest.values[99] +
				", add items with an even ID to the table keyed on a k item whose ID equals the ID of the v item - 100.");
		for (int i = 0; i < 100; i += 2) {
			hashTable = hashTable.add(HashTableTest.keys[i], HashTableTest.values[i]);
		}
		System.out.print("The table should have 50 mappings: ");
		Assert.assertEquals(hashTable.size(), 50);
		System.out.println(hashTable.size());

		// test with mappings in the hash table
		System.out.print("Get an iterator for all the keys in the table.  " +
		"The iterator should throw an exception if we try to remove a value: ");
		// A fresh iterator is taken, because the earlier one was created on the empty table and
		// hashTable has since been reassigned.
		iterator = hashTable.keys();
		try {
			// remove is tried before any call to next, and the test still expects
			// UnsupportedOperationException.
			iterator.remove();
			Assert.fail();
		} catch (UnsupportedOperationException ex) {
			System.out.println(ex.getMessage());
		}
		System.out.print("Check that each k item returns its associated v item: ");
		// count totals the yielded keys, so a repeated or skipped entry shows up as a total other
		// than 50.
		int count = 0;
		Item key;
		while(iterator.hasNext()) {
			key = iterator.next();
			// Pairs were added as keys[i] with values[i], and the assertion expects the value id
			// to exceed the key id by 100 for every such pair.
			Assert.assertEquals(key.id + 100, hashTable.get(key).id);
			count++;
		}
		System.out.println("they do.");
		System.out.print("The iterator should throw an exception if we try to get any more values: ");
		try {
			// The iterator is exhausted after the loop, so next must throw instead of returning
			// null.
			iterator.next();
			Assert.fail();
		} catch (NoSuchElementException ex) {
			System.out.println(ex.getMessage());
		}
		System.out.print("The iterator should have yielded 50 keys: ");
		Assert.assertEquals(count, 50);
		System.out.println(count);
	}

	/**
	 * Runs the same checks as testKeyIterator over values(). Only even-indexed values were added,
	 * so every yielded value's id is asserted to be even and exactly 50 must appear.
	 */
	public void testValueIterator(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== A " + hashTable.getClass().getSimpleName() +
		"'s value iterator should yield all of its values. ===");

		System.out.print("Begin with an empty hash table.  Its value iterator should return no values: ");
		Iterator<Item> iterator = hashTable.values();
		Assert.assertFalse(iterator.hasNext());
		System.out.println("no values");
		System.out.print("The iterator should throw an exception if we try to get any values: ");
		try {
			iterator.next();
			Assert.fail();
		} catch (NoSuchElementException ex) {
			System.out.println(ex.getMessage());
		}
		System.out.println("For " + HashTableTest.values[0] + " through " + HashTableTest.values[99] +
				", add items with an even ID to the table keyed on a k item whose ID is the ID of the v item - 100.");
		for (int i = 0; i < 100; i += 2) {
			hashTable = hashTable.add(HashTableTest.keys[i], HashTableTest.values[i]);
		}
		System.out.print("The table should have 50 mappings: ");
		Assert.assertEquals(hashTable.size(), 50);
		System.out.println(hashTable.size());
		System.out.print("Get an iterator for all the values in the hash table.  " +
		"The iterator should throw an exception if we try to remove a value: ");
		// Taken after the adds; the empty-table iterator above would not see the new mappings.
		iterator = hashTable.values();
		try {
			iterator.remove();
			Assert.fail();
		} catch (UnsupportedOperationException ex) {
			System.out.println(ex.getMessage());
		}
		System.out.print("Check that each value has an even ID: ");
		int count = 0;
		Item value;
		while(iterator.hasNext()) {
			value = iterator.next();
			// we added all v items with even ID's so this should always be true
			Assert.assertTrue(value.id % 2 == 0);
			count++;
		}
		System.out.println("they do.");
		System.out.print("The iterator should throw an exception if we try to get any more values: ");
		try {
			iterator.next();
			Assert.fail();
		} catch (NoSuchElementException ex) {
			System.out.println(ex.getMessage());
		}
		System.out.print("The iterator should have yielded 50 keys: ");
		Assert.assertEquals(count, 50);
		System.out.println(count);
	}

	/**
	 * Takes two distinct empty tables and builds them toward equality step by step. First the
	 * entry counts differ, then the keys match but one value differs, and finally the mappings are
	 * identical, where equals must turn true. Adding keys[3] mapped to null in both tables checks
	 * that null values compare equal. The keys go in as 1 then 2 in the first table and 2 then 1
	 * in the second, so equality must not depend on insertion order.
	 */
	public void testEquals(HashTable<Item, Item> hashTable1, HashTable<Item, Item> hashTable2) {
		System.out.println("\n=== " + hashTable1.getClass().getSimpleName() +
		"s can be compared using equals(). ===");
		// The two arguments must be separate objects, otherwise the equality checks would pass
		// trivially.
		Assert.assertNotSame(hashTable1, hashTable2);
		System.out.print("Begin with two empty hash tables.  The first should not be equal to null: ");
		// equals(null) must return false rather than throw.
		Assert.assertFalse(hashTable1.equals(null));
		System.out.println("it is not\nAdd " + HashTableTest.values[1] + " keyed on " + HashTableTest.keys[1] +
				" and " + HashTableTest.values[2] + " keyed on " +
				HashTableTest.keys[2] + " to the first hash table.");
		hashTable1 = hashTable1.add(HashTableTest.keys[1], HashTableTest.values[1]);
		hashTable1 = hashTable1.add(HashTableTest.keys[2], HashTableTest.values[2]);

		// add one of the newly added items to the second table so that it is similar but not equal to the first
		System.out.println("Add " + HashTableTest.values[2] + " keyed on " +
				HashTableTest.keys[2] + " to the second hash table.");
		hashTable2 = hashTable2.add(HashTableTest.keys[2], HashTableTest.values[2]);
		System.out.print("The hash tables should not be equal: ");
		Assert.assertFalse(hashTable1.equals(hashTable2));

		// add the other item in the first table to the second table but with a different value
		System.out.println("they are not\nAdd " + HashTableTest.values[3] + " keyed on " + HashTableTest.keys[1] +
		" to the second hash table.");
		// keys[1] maps to values[3] here but to values[1] in the first table, so matching key sets
		// alone must not make the tables equal.
		hashTable2 = hashTable2.add(HashTableTest.keys[1], HashTableTest.values[3]);
		System.out.print("The hash tables should not be equal: ");
		Assert.assertFalse(hashTable1.equals(hashTable2));

		// add the other item in the first table to the second table but with the right value
		System.out.println("they are not\nAdd " + HashTableTest.values[1] + " keyed on " + HashTableTest.keys[1] +
		" to the second hash table.");
		// This replaces the keys[1] mapping instead of adding a second one, so both tables now
		// hold the same two pairs.
		hashTable2 = hashTable2.add(HashTableTest.keys[1], HashTableTest.values[1]);
		System.out.print("The hash tables should be equal: ");
		Assert.assertTrue(hashTable1.equals(hashTable2));
		System.out.println("they are");

		System.out.print("Add null keyed on " + HashTableTest.keys[3] + " to both hash tables.  They should still be equal: ");
		// null is used as a value, not a key; both tables must accept it and still compare equal.
		hashTable1 = hashTable1.add(HashTableTest.keys[3], null);
		hashTable2 = hashTable2.add(HashTableTest.keys[3], null);
		Assert.assertTrue(hashTable1.equals(hashTable2));
		System.out.println("they are");
	}

	/**
	 * Builds a two-entry table, clones it, and checks that the clone is a distinct but equal
	 * object. Removing keys[1] from the clone must leave the original with 2 entries, so the two
	 * must not share storage that remove changes.
	 */
	public void testClone(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== " + hashTable.getClass().getSimpleName() + "s can be cloned. ===");
		System.out.println("Begin with an empty hash table.  Add " + HashTableTest.values[1] + " keyed on " +
				HashTableTest.keys[1] + " and " + HashTableTest.values[2] + " keyed on " +
						HashTableTest.keys[2] + " to the first hash table.");
		hashTable = hashTable.add(HashTableTest.keys[1], HashTableTest.values[1]);
		hashTable = hashTable.add(HashTableTest.keys[2], HashTableTest.values[2]);
		System.out.print("Clone the hash table.  The original and the clone should not be the same object: ");
		HashTable<Item, Item> clone = hashTable.clone();
		Assert.assertNotSame(hashTable, clone);
		System.out.print("they are not\nThe original and the clone should be equal: ");
		// assertEquals goes through the table's equals, which testEquals exercises separately.
		Assert.assertEquals(hashTable, clone);
		System.out.print("they are\nRemove key " + HashTableTest.keys[1] +
				" from the clone.  The original should be unchanged: ");
		// The result of remove on the clone is reassigned, as with every other mutating call.
		clone = clone.remove(HashTableTest.keys[1]);
		Assert.assertEquals(clone.size(), 1);
		Assert.assertEquals(hashTable.size(), 2);
		System.out.println("no change");
	}

	/**
	 * Adds pairs 0 through 4 and prints toString. Nothing is asserted, so the output can only be
	 * checked by reading it.
	 */
	public void testToString(HashTable<Item, Item> hashTable) {
		System.out.println("\n=== Test toString() for " +
				hashTable.getClass().getSimpleName() + ". ===");
		System.out.println("Begin with an empty hash table.  Add " + HashTableTest.values[0] +
				" through " + HashTableTest.values[4] +
				" keyed on " + HashTableTest.keys[0] +
				" through " + HashTableTest.keys[4]);
		for (int i = 0; i < 5; i++) {
			hashTable = hashTable.add(HashTableTest.keys[i], HashTableTest.values[i]);
		}
		System.out.println("Test the toString() method:\n");
		// The printed format depends on the implementation's toString and on how Item renders
		// itself.
		System.out.println(hashTable.toString());
	}

}
