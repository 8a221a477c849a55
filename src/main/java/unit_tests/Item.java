/*
 * Equality and hash code of an Item depend only on its name, while each instance gets a sequential
 * id from a static counter, so two Items with the same name are equal but distinct objects. The
 * hash is the name's String hash divided by 3 and negated when even; 12 gives -4, and 10 gives 3.
 */
package unit_tests;

public class Item {
    public final String name;
    private static int nextID = 0;
    public final int id;
    private final int hashCode;

    public Item(String name) {
        this.name = name;
        id = nextID;
        nextID++;
        int hc = name.hashCode()/3;
        if (hc % 2 == 0) hc *= -1;
        hashCode = hc;
    }

    public boolean equals(Object other) {
        if (other instanceof Item)
            return name.equals(((Item)other).name);
        else return false;
    }

    public int hashCode() { return hashCode; }

    public String toString() {
        return "[item " + id + ": " + name + "]";
    }

    public static void resetID() { nextID = 0; }
}
