/*
 * Walks a list from last along the next links, so elements come out newest-first. hasNext stays
 * true until current passes the oldest node.
 */
package sdds;

import java.util.Iterator;
import java.util.NoSuchElementException;

class ListIterator<O> implements Iterator<O>
{
	//Fields
	private List.Node<O> current;
	//Constructors
	ListIterator(List<O> list)
	{
		current = list.last;
	}
	//Instance methods
	public boolean hasNext()
	{
		if(current != null)
			return true;
		return false;
	}

	public O next()
	{
		// Calling next past the end throws rather than returning null.
		if(current == null)
			throw new NoSuchElementException("No more elements exists for this iterator.");
		
		O next = current.content;
		current = current.next;
		return next;
	}

	public void remove()
	{
		throw new UnsupportedOperationException("This iterator does not support the remove() method.");
	}
}
