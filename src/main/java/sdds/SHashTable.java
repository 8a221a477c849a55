/*
 * Keeps an immutable chained hash table: each add or remove leaves the receiver untouched and
 * returns a new SHashTable built through makeHashTable, or the receiver itself when nothing
 * changed. Changes go into a cloned or rehashed bucket array, and within a bucket only the nodes
 * in front of the affected key are copied while the rest of the chain is shared. Methods without
 * the Equals suffix match keys by reference (==); the Equals variants use the stored key's equals.
 * The private copyChain helpers signal "key not found" by returning the very chain they were
 * given, which each caller tests with ==.
 */
package sdds;

public class SHashTable<K, V> extends HashTable<K, V> {
    protected SHashTable(int size, Node<K, V>[] table){ super(size, table); }

    /**
     * Every table this class returns is created here, so a subclass that overrides it decides the
     * runtime type of each result.
     */
    protected SHashTable<K, V> makeHashTable(int size, Node<K, V>[] table) { return new SHashTable<K, V>(size, table); }

    public SHashTable(){}

    public SHashTable(K[] keys, V[] values) { super(keys, values); }

    /**
     * The load factor is checked on the receiver before inserting. A key that is already present
     * as the same reference keeps its place in its chain and the size stays the same; otherwise a
     * node is pushed on the front of the chain and the size grows by one.
     */
    public SHashTable<K, V> add(K key, V value) {
        Node<K, V>[] newTable;

        if (getLoadFactor() > DEFAULT_LOAD_FACTOR_THRESHOLD) {
            newTable = rehash();
        } else {
            newTable = table.clone();
        }

        int bucket = getBucket(key, newTable);
        Node<K, V> newChain = copyChainReplace(newTable[bucket], key, value);

        // copyChainReplace returns its input unchanged only when no node held the key, which
        // includes an empty bucket where null == null; then the new node goes in front of the old
        // chain.
        if (newChain == newTable[bucket]) {
            newTable[bucket] = new Node<K, V>(key, value, newTable[bucket]);
            return makeHashTable(size + 1, newTable);
        } else {
            newTable[bucket] = newChain;
            return makeHashTable(size, newTable);
        }
    }

    /**
     * Walks the chain recursively. At the first node whose key is the same reference, it returns a
     * fresh node with the new value that points at the old successor. On the way back each earlier
     * node is copied only if its tail changed, so for A->B->C, replacing B yields A'->B'->C with C
     * shared, and a miss returns the original A.
     */
    private final Node<K, V> copyChainReplace(Node<K, V> node, K key, V value) {
        if (node == null) return null;
        if (node.key == key) return new Node<K, V>(key, value, node.next);

        Node<K, V> newChain = copyChainReplace(node.next, key, value);

        if (newChain == node.next) return node;
        return new Node<K, V>(node.key, node.value, newChain);
    }

    /**
     * Inserts all pairs into one cloned array and checks the load factor once at the end, unlike
     * add(K, V), which checks before inserting. A key repeated in the array is counted once and
     * ends with the value of its later occurrence, because each step sees the earlier ones.
     */
    public SHashTable<K, V> add(K[] keys, V[] values) {
        // Mismatched lengths throw before anything is copied; a pair of empty arrays returns the
        // receiver itself.
        if (keys.length != values.length)
            throw new ArrayIndexOutOfBoundsException("The array of keys must be the same length as the array of values.");
        if (keys.length == 0) return this;

        int newSize = size;
        Node<K, V>[] newTable = table.clone();

        for (int i = 0; i < keys.length; i++) {
            int bucket = getBucket(keys[i], newTable);
            Node<K, V>newChain = copyChainReplace(newTable[bucket], keys[i], values[i]);

            if (newChain == newTable[bucket]) {
                newTable[bucket] = new Node<K, V>(keys[i], values[i], newTable[bucket]);
                newSize++;
            } else newTable[bucket] = newChain;
        }

        SHashTable<K, V> newHashTable = makeHashTable(newSize, newTable);

        // The new object is not yet shared, so its table field can be swapped for a rehashed
        // array. The argument is the old slot count divided by the threshold and truncated; for
        // example, 16 slots and a threshold of 0.75 would give (int)21.33 = 21.
        if (newHashTable.getLoadFactor() > DEFAULT_LOAD_FACTOR_THRESHOLD)
            newHashTable.table = newHashTable.rehash((int)(newTable.length / DEFAULT_LOAD_FACTOR_THRESHOLD));

        return newHashTable;
    }

    /**
     * Same flow as add(K, V), but an existing key is recognised with equals, so an equal but
     * distinct key object replaces the stored mapping.
     */
    public SHashTable<K, V> addEquals(K key, V value) {
        Node<K, V>[] newTable;

        if (getLoadFactor() > DEFAULT_LOAD_FACTOR_THRESHOLD) {
            newTable = rehash();
        } else {
            newTable = table.clone();
        }

        int bucket = getBucket(key, newTable);
        Node<K, V> newChain = copyChainReplaceEquals(newTable[bucket], key, value);

        if (newChain == newTable[bucket]) {
            newTable[bucket] = new Node<K, V>(key, value, newTable[bucket]);
            return makeHashTable(size + 1, newTable);
        } else {
            newTable[bucket] = newChain;
            return makeHashTable(size, newTable);
        }
    }

    /**
     * Mirror of copyChainReplace that uses the stored key's equals; the replacement node keeps the
     * key passed in, not the one it matched.
     */
    private final Node<K, V> copyChainReplaceEquals(Node<K, V> node, K key, V value) {
        if (node == null) return null;
        if (node.key.equals(key)) return new Node<K, V>(key, value, node.next);

        Node<K, V> newChain = copyChainReplaceEquals(node.next, key, value);

        if (newChain == node.next) return node;
        return new Node<K, V>(node.key, node.value, newChain);
    }

    public SHashTable<K, V> addEquals(K[] keys, V[] values) {
        if (keys.length != values.length)
            throw new ArrayIndexOutOfBoundsException("The array of keys must be the same length as the array of values.");
        if (keys.length == 0) return this;

        int newSize = size;
        Node<K, V>[] newTable = table.clone();

        for (int i = 0; i < keys.length; i++) {
            int bucket = getBucket(keys[i], newTable);
            Node<K, V> newChain = copyChainReplaceEquals(newTable[bucket], keys[i], values[i]);

            if (newChain == newTable[bucket]) {
                newTable[bucket] = new Node<K, V>(keys[i], values[i], newTable[bucket]);
                newSize++;
            } else newTable[bucket] = newChain;
        }

        SHashTable<K, V> newHashTable = makeHashTable(newSize, newTable);

        if (newHashTable.getLoadFactor() > DEFAULT_LOAD_FACTOR_THRESHOLD)
            newHashTable.table = newHashTable.rehash((int)(newTable.length / DEFAULT_LOAD_FACTOR_THRESHOLD));

        return newHashTable;
    }

    /**
     * Finds the key by reference. When it is absent, no array is cloned and the receiver is
     * returned; otherwise one bucket of a cloned array gets the shortened chain and the size drops
     * by one.
     */
    public SHashTable<K, V> remove(K key) {
        int bucket = getBucket(key, table);
        Node<K, V> newChain = copyChainRemove(table[bucket], key);

        if (newChain == table[bucket]) return this;

        Node<K, V>[] newTable = table.clone();

        newTable[bucket] = newChain;
        return makeHashTable(size - 1, newTable);
    }

    /**
     * Drops only the first node whose key is the same reference, by returning its successor. Nodes
     * before it are copied, nodes after it stay shared, and a miss returns the given node itself.
     */
    private final Node<K, V> copyChainRemove(Node<K, V> node, K key) {
        if (node == null) return null;
        if (node.key == key) return node.next;

        Node<K, V> newChain = copyChainRemove(node.next, key);

        if (newChain == node.next) return node;
        return new Node<K, V>(node.key, node.value, newChain);
    }

    /**
     * Keys are looked up against the receiver's own table until one is actually present, so a call
     * that removes nothing returns this without cloning. From that key on, the remaining keys are
     * removed from the cloned array, and each hit lowers newSize by one. A key listed twice
     * removes at most one mapping, because the second lookup sees the already shortened chain.
     */
    public SHashTable<K, V> remove(K[] keys) {
        for (int i = 0; i < keys.length; i++) { // Figure out whether there's actually anything to remove.
            int bucket = getBucket(keys[i], table);
            Node<K, V> newChain = copyChainRemove(table[bucket], keys[i]);

            if (newChain != table[bucket]) {
                Node<K, V>[] newTable = table.clone();
                newTable[bucket] = newChain;

                int newSize = size - 1;

                for (int j = i + 1; j < keys.length; j++) {
                    bucket = getBucket(keys[j], newTable);
                    newChain = copyChainRemove(newTable[bucket], keys[j]);

                    if (newChain != newTable[bucket]) {
                        newTable[bucket] = newChain;
                        newSize--;
                    }
                }

                return makeHashTable(newSize, newTable);
            }
        }

        return this;
    }

    /**
     * Same as remove(K), except that keys are matched with equals.
     */
    public SHashTable<K, V> removeEquals(K key) {
        int bucket = getBucket(key, table);
        Node<K, V> newChain = copyChainRemoveEquals(table[bucket], key);

        if (newChain == table[bucket]) return this;

        Node<K, V>[] newTable = table.clone();

        newTable[bucket] = newChain;
        return makeHashTable(size - 1, newTable);
    }

    private final Node<K, V> copyChainRemoveEquals(Node<K, V> node, K key) {
        if (node == null) return null;
        if (node.key.equals(key)) return node.next;

        Node<K, V> newChain = copyChainRemoveEquals(node.next, key);

        if (newChain == node.next) return node;
        return new Node<K, V>(node.key, node.value, newChain);
    }

    /**
     * Same two-phase scan as remove(K[]), matching keys with equals.
     */
    public SHashTable<K, V> removeEquals(K[] keys) {
        for (int i = 0; i < keys.length; i++) { // Figure out whether there's actually anything to remove.
            int bucket = getBucket(keys[i], table);
            Node<K, V> newChain = copyChainRemoveEquals(table[bucket], keys[i]);

            if (newChain != table[bucket]) {
                Node<K, V>[] newTable = table.clone();
                newTable[bucket] = newChain;

                int newSize = size - 1;

                for (int j = i + 1; j < keys.length; j++) {
                    bucket = getBucket(keys[j], newTable);
                    newChain = copyChainRemoveEquals(newTable[bucket], keys[j]);

                    if (newChain != newTable[bucket]) {
                        newTable[bucket] = newChain;
                        newSize--;
                    }
                }

                return makeHashTable(newSize, newTable);
            }
        }

        return this;
    }

    /**
     * Returns a new object that shares the same bucket array and nodes; the methods here put their
     * changes into a cloned array or into the array returned by rehash.
     */
    public SHashTable<K, V> clone() { return makeHashTable(size, table); }
}
