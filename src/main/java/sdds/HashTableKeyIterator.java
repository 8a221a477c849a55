/*
 * Iterator over a hash table's keys, reading each node from the shared bucket walk.
 */
package sdds;

import java.util.Iterator;

@SuppressWarnings("unchecked")
class HashTableKeyIterator<K, V> extends HashTableIterator<K, V> implements Iterator<K>
{
	//Constructors
	HashTableKeyIterator(HashTable<K, V> hashTable)
	{
		super(hashTable);
	}

	//Instance methods
	public K next()
	{
		return getNextNode().key;
	}
}
