/*
 * A synchronized chained hash table in which every public method locks the instance; lookups,
 * rehashing and iteration come from HashTable. The plain methods match keys by reference (==). The
 * Equals variants call equals() on the stored key. Mappings sit in singly linked chains in the
 * table array, and size counts them.
 */
package sdds;

import java.util.Iterator;

public class DHashTable<K, V> extends HashTable<K, V>
{
	//Constructors
	protected DHashTable(int size, Node<K, V>[] table)
	{
		super(size, table);
	}

	public DHashTable()
	{
		super();
	}

	public DHashTable(K[] keys, V[] values)
	{
		super(keys, values);
	}

	protected final synchronized float getLoadFactor()
	{
		return super.getLoadFactor();
	}

	public synchronized int size()
	{
		return size;
	}

	public synchronized DHashTable<K, V> add(K key, V value)
	{
		// Growth is checked before inserting, so the load can pass the threshold by one entry: 10
		// buckets with 7 entries gives 0.7, which does not trigger it, and the add makes 8; the
		// next add sees 0.8 and doubles to 20 buckets.
		if(getLoadFactor() > DEFAULT_LOAD_FACTOR_THRESHOLD)
			table = rehash();
		
		int index = getBucket(key, table);
		for(Node<K, V> current = table[index]; current != null; current = current.next)
		{
			// With a reference comparison, an equal but distinct key object gets a second mapping
			// instead of replacing the first.
			if(current.key == key)
			{
				current.key = key;
				current.value = value;
				return this;
			}
		}
		// A new mapping is pushed onto the head of its bucket chain.
		table[index] = new Node<K, V>(key, value, table[index]);
		size++;
		return this;
	}

	public synchronized DHashTable<K, V> add(K[] keys, V[] values)
	{
		// The lengths are checked before any pair goes in, so a mismatch leaves the table
		// unchanged.
		if(keys.length != values.length)
			throw new ArrayIndexOutOfBoundsException("The array of keys must be the same length as the array of values.");

		for(int i = 0; i < keys.length; i++)
			add(keys[i], values[i]);
		
		return this;
	}

	public synchronized DHashTable<K, V> addEquals(K key, V value)
	{
		if(getLoadFactor() > DEFAULT_LOAD_FACTOR_THRESHOLD)
			table = rehash();
		
		int index = getBucket(key, table);
		for(Node<K, V> current = table[index]; current != null; current = current.next)
		{
			if(current.key.equals(key))
			{
				current.key = key;
				current.value = value;
				return this;
			}
		}
		table[index] = new Node<K, V>(key, value, table[index]);
		size++;
		return this;
	}

	public synchronized DHashTable<K, V> addEquals(K[] keys, V[] values)
	{
		if(keys.length != values.length)
			throw new ArrayIndexOutOfBoundsException("The array of keys must be the same length as the array of values.");

		for(int i = 0; i < keys.length; i++)
			addEquals(keys[i], values[i]);
		
		return this;
	}

	public synchronized V get(K key)
	{
		return super.get(key);
	}

	public synchronized V getEquals(K key)
	{
		return super.getEquals(key);
	}

	public synchronized DHashTable<K, V> remove(K key)
	{
		int index = getBucket(key, table);
		Node<K, V> current = table[index];

		if(current == null)
			return this;

		// The head node needs its own case because removing it rewrites the bucket slot rather
		// than a predecessor's next link.
		if(current.key == key)
		{
			table[index] = current.next;
			size--;
			return this;
		}

		// Only the first matching node is unlinked, and size drops once.
		for(; current.next != null; current = current.next)
		{
			if(current.next.key == key)
			{
				current.next = current.next.next;
				size--;
				return this;
			}
		}
		return this;
	}

	public synchronized DHashTable<K, V> remove(K[] keys)
	{
		for(int i = 0; i < keys.length; i++)
			remove(keys[i]);
		
		
		return this;
	}

	public synchronized DHashTable<K, V> removeEquals(K key)
	{
		int index = getBucket(key, table);
		Node<K, V> current = table[index];

		if(current == null)
			return this;

		// equals() is called on the stored key, not on the argument.
		if(current.key.equals(key))
		{
			table[index] = current.next;
			size--;
			return this;
		}

		for(; current.next != null; current = current.next)
		{
			if(current.next.key.equals(key))
			{
				current.next = current.next.next;
				size--;
				return this;
			}
		}
		return this;
	}

	public synchronized DHashTable<K, V> removeEquals(K[] keys)
	{
		for(int i = 0; i < keys.length; i++)
			removeEquals(keys[i]);
		
		return this;
	}

	public synchronized Iterator<K> keys()
	{
		return super.keys();
	}

	public synchronized Iterator<V> values()
	{
		return super.values();
	}

	public synchronized boolean equals(Object other)
	{
		return super.equals(other);
	}

	public synchronized DHashTable<K, V> clone()
	{
		// cloneTable copies every chain's nodes, so the clone's links are independent while its
		// keys and values are shared.
		return new DHashTable<K, V>(size, cloneTable());
	}

	public synchronized String toString()
	{
		return super.toString();
	}
}
