package sdds;

import java.util.Iterator;

/**
 * Base of a separate-chaining hash table. Each bucket holds a singly linked chain of Node, and
 * subclasses supply the mutators.
 */
public abstract class HashTable<K, V> implements Cloneable
{
	//Fields
	/**
	 * The default initial size as an integer
	 */
	protected static final int DEFAULT_INITIAL_SIZE = 10;
	/**
	 * The default expansion factor as an integer
	 */
	protected static final int DEFAULT_EXPANSION_FACTOR = 2;
	/**
	 * The default value that the loadfactor may not surpass as a float
	 */
	protected static final float DEFAULT_LOAD_FACTOR_THRESHOLD = 0.75f;

	/**
	 * The current total number of items in this hashtable as an int type.
	 */
	protected int size;
	/**
	 * The table or array containing all field information.
	 */
	protected Node<K, V>[] table;

	//Inner class
	static class Node<NK, NV>
	{
		//Fields
		public NK key;
		public NV value;
		public Node<NK, NV> next;

		public Node(NK key, NV value, Node<NK, NV> next)
		{
			this.key = key;
			this.value = value;
			this.next = next;
		}

		/**
		 * Recursive copy of the rest of the chain. Recursion depth equals chain length, and key
		 * and value references are shared.
		 */
		public Node<NK, NV> clone()
		{
			if(this.next == null)
				return new Node<NK, NV>(key, value, null);
			return new Node<NK, NV>(key, value, next.clone());
		}
	}

	//Constructors
	protected HashTable(int size, Node<K, V>[] table)
	{
		this.size = size;
		this.table = table;
	}

	public HashTable()
	{
		// An empty table with 10 buckets.
		this(0, new Node[DEFAULT_INITIAL_SIZE]);
	}

	@SuppressWarnings("unchecked")
	public HashTable(K[] keys, V[] values)
	{
		if(keys.length != values.length)
			throw new ArrayIndexOutOfBoundsException("The array of keys must be the same length as the array of values.");

		// Sized so the initial load stays at or under the threshold. For example, 6 keys give
		// (int)(6/0.75) = 8 buckets. Empty arrays give the default 10 buckets.
		table = new Node[keys.length == 0 ? DEFAULT_INITIAL_SIZE : (int)(keys.length/DEFAULT_LOAD_FACTOR_THRESHOLD)];
		size = 0;
		for(int i = 0; i < keys.length; i++)
		{
			int index = getBucket(keys[i], table);
			boolean newMapping = true;
			for(Node<K, V> current = table[index]; current != null; current = current.next)
			{
				// A repeated key (same reference) overwrites the earlier value and is counted
				// once.
				if(current.key == keys[i])
				{
					current.key = keys[i];
					current.value = values[i];
					newMapping = false;
					break;
				}
			}
			if(newMapping)
			{
				table[index] = new Node<K, V>(keys[i], values[i], table[index]);
				size++;
			}
		}
	}

	//Instance methods
	/**
	 * A static method returning a "bucket" or index for the given object with the given array.
	 * @param obj The object for which an index must be retrieved.
	 * @param table The array to operate the object on.
	 * @return A valid index in the array for the given object.
	 */
	protected static final int getBucket(Object obj, Node<?, ?>[] table)
	{
		// The remainder takes the sign of hashCode, so a negative remainder is negated. Example:
		// hash -13 with 10 buckets gives -3, then 3. obj must be non-null.
		int index = obj.hashCode() % table.length;
		
		if(index < 0)
			return index * -1;
		return index;
	}
	/**
	 * A method returning the load factor of this hash map as a float.
	 * @return A float represeting the current load factor.
	 */
	protected float getLoadFactor()
	{
		// Example: 8 entries in 10 buckets gives 0.8.
		return ((float)size/table.length);
	}
	/**
	 * A method that rehashes this hashtable to a new size.
	 * @param newSize The new capacity of the hash table.
	 * @return The new hashtable table as an array.
	 */
	@SuppressWarnings("unchecked")
	protected final Node<K, V>[] rehash(int newSize)
	{
		// New nodes are built and the old array is left intact until the caller assigns the
		// result. Within each new bucket, nodes end up in reverse order of the walk. size is
		// unchanged.
		Node<K, V>[] newTable = new Node[newSize];
		for(int i = 0; i < table.length; i++)
		{
			for(Node<K, V> current = table[i]; current != null; current = current.next)
			{
				int index = getBucket(current.key, newTable);
				newTable[index] = new Node<K, V>(current.key, current.value, newTable[index]);
			}
		}
		return newTable;
	}
	/**
	 * A method that rehashes this hashtable to a new size getting a default value from the default expansion factor.
	 * @return The new hashtable table as an array.
	 */
	protected final Node<K, V>[] rehash()
	{
		// Doubles the bucket count, for example 10 to 20.
		return rehash((table.length * DEFAULT_EXPANSION_FACTOR));
	}
	/**
	 * A method returning the size of the hash table.
	 * @return The current amount of items in this hashtable.
	 */
	public int size()
	{
		return size;
	}
	/**
	 * A method adding the given key and value into the hash map. If the key already exists its value will be replaced.
	 * @param key The key of the value.
	 * @param value The desired value to add.
	 * @return Returns itself.
	 */
	public abstract HashTable<K, V> add(K key, V value);
	/**
	 * A method allowing multiple key-value pairs to be added using one method.
	 * @param keys An array containing all the keys in the correct order.
	 * @param values An array containing all the values in the correct order.
	 * @return Returns itself
	 * @throws ArrayIndexOutOfBoundsException If the arrays are of different length. Mismatch between value-key pairs.
	 */
	public abstract HashTable<K, V> add(K[] keys, V[] values);
	/**
	 * A method adding the given key and value into the hash map. If the key already exists it will be replaced. The key type must override the
	 * equals method from the Object class.
	 * @param key The key of the value.
	 * @param value The desired value to add.
	 * @return Returns itself.
	 */
	public abstract HashTable<K, V> addEquals(K key, V value);
	/**
	 * A method allowing multiple key-value pairs to be added using one method. The key type must override the
	 * equals method from the Object class.
	 * @param keys An array containing all the keys in the correct order.
	 * @param values An array containing all the values in the correct order.
	 * @return Returns itself
	 * @throws ArrayIndexOutOfBoundsException If the arrays are of different length. Mismatch between value-key pairs.
	 */
	public abstract HashTable<K, V> addEquals(K[] keys, V[] values);
	/**
	 * A method returning the corresponding value of the key. If the key does not exist no value is returned.
	 * @param key The key used for lookup.
	 * @return If the key exists the corresponding value is returned, otherwise no value is returned.
	 */
	public V get(K key)
	{
		// Identity lookup. null is returned both for a missing key and for a key mapped to null.
		int index = getBucket(key, table);
		for(Node<K, V> current = table[index]; current != null; current = current.next)
		{
			if(current.key == key)
				return current.value;
		}
		return null;
	}
	/**
	 * A method returning the corresponding value of the key. If the key does not exist no value is returned. The key type must override the
	 * equals method from the Object class.
	 * @param key The key used for lookup.
	 * @return If the key exists the corresponding value is returned, otherwise no value is returned.
	 */
	public V getEquals(K key)
	{
		int index = getBucket(key, table);
		for(Node<K, V> current = table[index]; current != null; current = current.next)
		{
			// equals() is called on the stored key, with the argument passed in.
			if(current.key.equals(key))
				return current.value;
		}
		return null;
	}
	/**
	 * A method allowing a single value to be removed using its key.
	 * @param key The key of the value to remove.
	 * @return itself.
	 */
	public abstract HashTable<K, V> remove(K key);
	/**
	 * A method allowing multiple key-value pairs to be removed using one method.
	 * @param keys An array containing all the keys to remove.
	 * @return Returns itself
	 */
	public abstract HashTable<K, V> remove(K[] keys);
	/**
	 * A method allowing a single value to be removed using its key. The key type must override the
	 * equals method from the Object class.
	 * @param key The key of the value to remove.
	 * @return itself.
	 */
	public abstract HashTable<K, V> removeEquals(K key);
	/**
	 * A method allowing multiple key-value pairs to be removed using one method. The key type must override the
	 * equals method from the Object class.
	 * @param keys An array containing all the keys to remove.
	 * @return Returns itself
	 */
	public abstract HashTable<K, V> removeEquals(K[] keys);
	/**
	 * A method returning an iterator of all keys used in this hashtable.
	 * @return An iterator containing all keys in this hashtable.
	 */
	public Iterator<K> keys()
	{
		// The iterator constructor scans for a non-empty bucket, so it needs at least one entry.
		// An empty table therefore gets EmptyIterator.
		if(size == 0)
			return new EmptyIterator<K>();
		return new HashTableKeyIterator<K, V>(this);
	}
	/**
	 * A method returning an iterator of all values in this hashtable.
	 * @return An iterator containing all the vaues in this hashtable.
	 */
	public Iterator<V> values()
	{
		if(size == 0)
			return new EmptyIterator<V>();
		return new HashTableValueIterator<K, V>(this);
	}
	/**
	 * Compares this hashtable with another one by size, table length and the values of every key.
	 * @param other The object that must be equal to this object.
	 * @return true if they are equal, otherwise false.
	 */
	public boolean equals(Object other)
	{
		if(!(other instanceof HashTable<?, ?>))
			return false;

		@SuppressWarnings("unchecked")
		HashTable<K, V> otherht = (HashTable<K, V>)other;
		// Tables with the same entries but different bucket counts compare unequal.
		if(size != otherht.size || table.length != otherht.table.length)
			return false;
		
		for(Iterator<K> keys = keys(); keys.hasNext();)
		{
			K key = keys.next();
			// Keys are looked up with equals() in both tables, and the values are compared with
			// equals(). Two null values are equal.
			if(!java.util.Objects.equals(getEquals(key), otherht.getEquals(key)))
				return false;
		}
		return true;
	}
	/**
	 * A method returning a copied version of this hashtable. Changes made to the copied version will not affect the
	 * original and vice-versa. Contains references to the same objects but they reference different Nodes.
	 * @return The cloned version.
	 */
	public abstract HashTable<K, V> clone();
	/**
	 * A method returning a cloned version of this hashtable's array of buckets.
	 * @return The cloned bucket array.
	 */
	@SuppressWarnings("unchecked")//casting Object array to a generic array type of object
	protected Node<K, V>[] cloneTable()
	{
		// Keeping the same array length keeps every chain at the same index, so no rehash is
		// needed.
		Node<K, V>[] newTable = new Node[table.length];
		for(int i = 0; i < table.length; i++)
		{
			if(table[i] != null)
				newTable[i] = table[i].clone();
		}
		return newTable;
	}
	public String toString()
	{
		// Writes one line per bucket, empty buckets included.
		String str = getClass().getSimpleName() + ":";
		for(int i = 0; i < table.length; i++)
		{
			str += "\n[bucket "+i+"] ";
			for(Node<K, V> current = table[i]; current != null; current = current.next)
			{
				str += current.key+" => "+current.value+" ";
			}
		}
		return str;
	}
}
