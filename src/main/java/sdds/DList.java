/*
 * A synchronized singly linked list that keeps its elements newest-first: last is the most
 * recently added node, and each next link leads back toward the oldest. Adding pushes onto last,
 * removal unlinks nodes by == or equals(), and these methods keep length in step by hand. Reads,
 * iteration and comparison come from List.
 */
package sdds;

import java.util.Iterator;

public class DList<O> extends List<O>
{
	//Constructors
	protected DList(int length, Node<O> last)
	{
		super(length, last);
	}

	public DList()
	{
		super();
	}

	public DList(O[] elements)
	{
		super(elements);
	}

	public synchronized int length()
	{
		return super.length();
	}

	public synchronized DList<O> add(O element)
	{
		// The new node becomes last and links to the old last, so one add takes constant time.
		last = new Node<O>(element, last);
		length++;
		return this;
	}

	public synchronized DList<O> add(O[] elements)
	{
		for(int i = 0; i < elements.length; i++)
			last = new Node<O>(elements[i], last);
		// length grows once by the array length, after every node is linked.
		length += elements.length;
		return this;
	}

	public synchronized DList<O> add(List<O> otherList)
	{
		if(otherList.last == null)
			return this;

		// The other list's nodes are copied, not shared. Its oldest copy links to this list's last
		// and its newest copy becomes the new last, so this list's elements come first, then the
		// other's in their order.
		last = recursiveConcatenate(otherList.last);
		length += otherList.length();
		return this;
	}

	/**
	 * The recursion walks down to the other list's oldest node, so its depth equals that list's
	 * length.
	 */
	private final Node<O> recursiveConcatenate(Node<O> node)
	{
		if(node.next == null)
			return new Node<O>(node.content, last);
		return new Node<O>(node.content, recursiveConcatenate(node.next));

	}

	public synchronized O getLast()
	{
		return super.getLast();
	}

	public synchronized O get(int index)
	{
		return super.get(index);
	}

	public synchronized boolean contains(O element)
	{
		return super.contains(element);
	}

	public synchronized boolean containsEquals(O element)
	{
		return super.containsEquals(element);
	}

	/**
	 * The search starts at last, so the most recently added matching occurrence is the one
	 * removed.
	 */
	public synchronized DList<O> remove(O element)
	{
		if(length == 0)
			return this;

		if(last.content == element)
		{
			last = last.next;
			length--;
			return this;
		}

		for(Node<O> current = last; current.next != null; current = current.next)
		{
			if(current.next.content == element)
			{
				current.next = current.next.next;
				length--;
				return this;
			}
		}

		return this;
	}

	public synchronized DList<O> removeEquals(O element)
	{
		if(length == 0)
			return this;

		if(last.content.equals(element))
		{
			last = last.next;
			length--;
			return this;
		}

		for(Node<O> current = last; current.next != null; current = current.next)
		{
			if(current.next.content.equals(element))
			{
				current.next = current.next.next;
				length--;
				return this;
			}
		}

		return this;
	}

	public synchronized DList<O> removeAll(O element)
	{
		// Leading matches are stripped first because removing them changes last itself.
		while(last != null && last.content == element)
		{
			last = last.next;
			length--;
		}

		if(length == 0)
			return this;

		// current advances only when its successor is kept, so runs of matches all go. For
		// newest-first a, x, x, b with x removed, both x nodes are unlinked while current stays on
		// a.
		for(Node<O> current = last; current.next != null;)
		{
			if(current.next.content == element)
			{
				current.next = current.next.next;
				length--;
			}
			else
				current = current.next;
		}
		return this;
	}

	public synchronized DList<O> removeAllEquals(O element)
	{
		while(last != null && last.content.equals(element))
		{
			last = last.next;
			length--;
		}

		if(length == 0)
			return this;

		for(Node<O> current = last; current.next != null;)
		{
			if(current.next.content.equals(element))
			{
				current.next = current.next.next;
				length--;
			}
			else
				current = current.next;
		}
		return this;
	}

	public synchronized Iterator<O> iterator()
	{
		return super.iterator();
	}

	public synchronized O[] toArray(O[] array)
	{
		return super.toArray(array);
	}

	public synchronized boolean equals(Object other)
	{
		return super.equals(other);
	}

	public synchronized DList<O> clone()
	{
		// Node.clone copies the chain and shares the element objects.
		return new DList<O>(length, last == null ? null : last.clone());
	}

	public synchronized String toString()
	{
		return super.toString();
	}
}
