/*
 * Shared cursor for the key and value iterators. It walks the table array captured at
 * construction, bucket by bucket and down each chain. Removal is refused.
 */
package sdds;

import java.util.NoSuchElementException;

@SuppressWarnings({"unchecked","unused"})
abstract class HashTableIterator<K, V> //abstract class has a package protected scope (default)
{
	//Fields
	protected final HashTable.Node<K, V>[] table;
	protected int next = 0;
	protected HashTable.Node<K, V> current;

	//Constructors
	protected HashTableIterator(HashTable<K, V> hashTable)
	{
		this.table = hashTable.table;
		next = -1;
		// next starts at -1 so the do-while stops on the first non-empty bucket. This needs at
		// least one entry, which keys() and values() ensure by handing out an empty iterator when
		// size is 0.
		do {next++; current = table[next];}while(current == null);
	}

	//Instance methods
	public boolean hasNext()
	{
		if(current != null)
			return true;
		return false;
	}

	protected HashTable.Node<K, V> getNextNode()
	{
		if(current == null)
			throw new NoSuchElementException("No more elements exists for this iterator.");

		HashTable.Node<K, V> nextNode = current;
		current = current.next;
		while(current == null && next < (table.length-1))
		{
			next++;
			current = table[next];
		}
		return nextNode;
	}

	public void remove()
	{
		throw new UnsupportedOperationException("This iterator does not support the remove method.");
	}
}
