/*
 * Forward cursor over an array copied from a list: step() returns the next entry or null at the
 * end, and getCurrentEntry() keeps the last entry returned.
 */
package org.prinetia.htmlfactory.utilities;

import java.util.List;

public class IterableStream<T> {

    private final T[] entries;

    /**
     * Index of the entry the next step() will return.
     */
    private int position;

    private T currentEntry = null;

    public IterableStream(List<T> entries, T[] base) {
        // toArray fills base when it is large enough, otherwise it allocates an array of base's
        // runtime type.
        this.entries = entries.toArray(base);

        this.position = 0;
    }

    public T step() {
        if (this.position >= this.entries.length) {
            return null;
        }
        currentEntry = this.entries[this.position];
        this.position++;
        return currentEntry;
    }

    public void stepBackwards() {
        // Only the index moves back; currentEntry is unchanged, so the next step() returns that
        // entry again.
        this.position--;
    }

    public void reset() {
        this.position = 0;
        // Reset also consumes the first entry, leaving currentEntry at entries[0] and position at
        // 1.
        step();
    }

    public boolean hasEntriesLeft() {
        return this.position < this.entries.length;
    }

    public T getCurrentEntry() {
        return currentEntry;
    }

    public T[] getEntries() {
        return entries;
    }
}
