/*
 * Small insertion-ordered set whose add and remove report whether anything changed.
 */
package util;

import java.util.LinkedHashSet;

/**
 * Set of objects in the order they were added.
 */
public final class ObjectSet {
    private final LinkedHashSet<Object> items = new LinkedHashSet<>();

    public boolean add(Object item) {
        // Returns false for a duplicate, which keeps its first position.
        return items.add(item);
    }

    public boolean remove(Object item) {
        return items.remove(item);
    }

    public Object[] values() {
        // Returns a new array on each call, so later changes to the set do not affect it.
        return items.toArray();
    }
}
