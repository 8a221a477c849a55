package sdds;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Singly linked list stored backwards. last is the newest element, each next points to the element
 * added before it, and index 0 is the chain's end.
 */
public abstract class List<O>
{
	protected int length;
	protected Node<O> last;

	//Inner class
	static class Node<NO>
	{
		/**
		 * content is final, so removal works only by relinking nodes.
		 */
		public final NO content;
		public Node<NO> next;

		//Constructors
		public Node(NO content, Node<NO> next)
		{
			this.content = content;
			this.next = next;
		}
		//Instance methods
		public Node<NO> clone()
		{
			if(this.next == null)
				return new Node<NO>(content, null);
			return new Node<NO>(content, next.clone());
		}
	}

	//Constructors
	protected List(int length, Node<O> last)
	{
		this.length = length;
		this.last = last;
	}

	protected List()
	{
		this(0, null);
	}

	protected List(O[] elements)
	{
		for(int i = 0; i < elements.length; i++)
			last = new Node<O>(elements[i], last);
		length = elements.length;
	}

	//Instance methods
	/**
	 * A method returning the length of the list.
	 * @return The current length of the list.
	 */
	public int length()
	{
		return length;
	}

	/**
	 * An abstract method adding an element to the list.
	 * @param element The element to add.
	 * @return Returns itself.
	 */
	public abstract List<O> add(O element);

	/**
	 * A method to add multiple elements to the list.
	 * @param elements The elements to add.
	 * @return Returns itself.
	 */
	public abstract List<O> add(O[] elements);

	/**
	 * A method to add all elements from another list to this list.
	 * @param otherList The other list from which to add elements.
	 * @return Returns itself.
	 */
	public abstract List<O> add(List<O> otherList);

	/**
	 * A method returning the last value of the list.
	 * @return The last element in this list OR null if the list is empty.
	 */
	public O getLast()
	{
		if(last == null)
			return null;
		return last.content;
	}

	/**
	 * A method returning the element at the speficied index. The first index is 0 the last is length-1.
	 * @param index The index of the desired element.
	 * @return The specified element OR null if not found.
	 */
	public O get(int index)
	{
		// Any index at or past length yields null.
		if(index >= length)
			return null;

		Node<O> current = last;
		// Converts an index from the front into steps from last. For example, length 5 and index 1
		// take 3 steps.
		index = (length-index-1);//start reading from the end
		for(int i = 0; i < index; i++)
			current = current.next;
		return current.content;
	}

	/**
	 * A method checking using == if this list contains the element.
	 * @param element The element to search for.
	 * @return true if the element was found, otherwise false.
	 */
	public boolean contains(O element)
	{
		for(Node<O> current = last; current != null; current = current.next)
		{
			if(current.content == element)
			    return true;
		}
		return false;
	}

	/**
	 * A method checking with .equals if this list contains the element.
	 * @param element The element to search for.
	 * @return true if the element was found, otherwise false.
	 */
	public boolean containsEquals(O element)
	{
		for(Node<O> current = last; current != null; current = current.next)
		{
			if(current.content.equals(element))
			    return true;
		}
		return false;
	}

	/**
	 * A method removing the first instance of the element in the list.
	 * @param element The element to remove.
	 * @return Returns itself.
	 */
	public abstract List<O> remove(O element);

	/**
	 * A method removing the first instance of the element using .equals in the list.
	 * @param element The element to remove.
	 * @return Returns itself.
	 */
	public abstract List<O> removeEquals(O element);

	/**
	 * A method removing occurrences of the element in the list.
	 * @param element The element to remove.
	 * @return Returns itself.
	 */
	public abstract List<O> removeAll(O element);

	/**
	 * A method removing occurrences of the element using .equals in the list.
	 * @param element The element to remove.
	 * @return Returns itself.
	 */
	public abstract List<O> removeAllEquals(O element);

	/**
	 * Returns an iterator that iterates all elements of this list, from the last to the first.
	 * @return An iterator conataining all the elements.
	 */
	public Iterator<O> iterator()
	{
		return new ListIterator<O>(this);
	}

	/**
	 * A method returning the contents from this list as an array
	 * @param array The declared array type: new String[0] -> copies all or new Double[list.length()] -> more efficient.
	 * @return The content of this list as the given array type
	 */
	public O[] toArray(O[] array)
	{
		// The copy has exactly length slots and keeps the runtime component type of the given
		// array.
		array = Arrays.copyOf(array, length);

		Node<O> current = last;
		// Filled from the back because the walk starts at the last element, so the array comes out
		// in insertion order.
		for(int i = (length-1); i >= 0; i--)
		{
			array[i] = current.content;
			current = current.next;
		}
		return array;
	}

	/**
	 * Compares this list element by element with another list using .equals.
	 * @param other The expected object that is equal to this list
	 * @return true if they are equal, otherwise false
	 */
	public boolean equals(Object other)
	{
		if(!(other instanceof List<?>))
			return false;

		@SuppressWarnings("unchecked")
		List<O> otherList = (List<O>)other;
		// Equal lengths let both walks end together. Contents are compared with this list's
		// elements' equals().
		if(length != otherList.length)
			return false;

		Node<O> myCurrent = last;
		Node<O> otherCurrent = otherList.last;

		while(myCurrent != null && otherCurrent != null)
		{
			if(!myCurrent.content.equals(otherCurrent.content))
				return false;

			myCurrent = myCurrent.next;
			otherCurrent = otherCurrent.next;
		}
		return true;
	}

	/**
	 * A method returning a copied version of this list. Changes made to the copied version will not affect the
	 * original and vice-versa.
	 * @return The cloned version.
	 */
	public abstract List<O> clone();


	public String toString()
	{
		String str = getClass().getSimpleName()+": ";
		// An Object[] is passed as O[], so toArray returns Object[] and the loop prints in
		// insertion order.
		O[] elements = toArray(((O[])(new Object[0])));
		boolean first = true;
		for(O element : elements)
		{
			if(first)
				first = false;
			else
				str += ", ";

			str += element;
		}
		return str;
	}
}
