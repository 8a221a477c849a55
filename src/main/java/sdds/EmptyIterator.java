package sdds;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of an empty hash table: it has no elements.
 */
class EmptyIterator<O> implements Iterator<O>
{
	//Instance methods
	public boolean hasNext()
	{
		return false;
	}

	public O next()
	{
		throw new NoSuchElementException("No more elements exists for this iterator.");
	}

	public void remove()
	{
		throw new UnsupportedOperationException("This iterator does not support the remove() method.");
	}
}
