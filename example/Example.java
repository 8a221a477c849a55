import java.util.Iterator;

import sdds.DList;
import sdds.SHashTable;
import sdds.SList;

/**
 * A short tour of the library: a persistent list, a dynamic list and a persistent hash table.
 */
public class Example {
    public static void main(String[] args) {
        SList<String> words = new SList<String>(new String[] {"one", "two"});
        SList<String> more = words.add("three").add(new String[] {"four", "five"}).remove("two");
        System.out.println(words);
        System.out.println(more);

        DList<String> dynamic = new DList<String>(new String[] {"one", "two"});
        dynamic.add("three").add(new String[] {"four", "five"}).remove("two");
        System.out.println(dynamic);

        // get, add and remove match keys by identity; each string literal is one object, so they find it.
        SHashTable<String, Integer> ages = new SHashTable<String, Integer>();
        ages = ages.add("ann", 31).add("bob", 27).add("cy", 45);
        System.out.println("bob is " + ages.get("bob"));
        SHashTable<String, Integer> older = ages.add("bob", 28);
        System.out.println("bob is " + older.get("bob") + ", and " + ages.get("bob") + " in the original");
        older = older.remove("cy");
        System.out.println("mappings: " + older.size() + " after removing cy, " + ages.size() + " in the original");
        for (Iterator<String> keys = older.keys(); keys.hasNext();) {
            String key = keys.next();
            System.out.println(key + " => " + older.get(key));
        }
    }
}
