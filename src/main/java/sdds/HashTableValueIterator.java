/*
 * Iterator over a hash table's values, taken from each node of the bucket walk.
 */
package sdds;

import java.util.Iterator;

class HashTableValueIterator<K, V> extends HashTableIterator<K, V> implements Iterator<V>
{
	//Constructors
	HashTableValueIterator(HashTable<K, V> hashTable)
	{
		super(hashTable);
	}

	//Instance methods
	public V next()
	{
		return getNextNode().value;
	}
}
