package org.prinetia.htmlfactory.utilities;

import java.util.List;

public class IterableStream<T> {

    private final T[] entries;

    private int position;

    private T currentToken = null;

    public IterableStream(List<T> entries, T[] base) {
        this.entries = entries.toArray(base);

        this.position = 0;
    }

    /**
     * Returns null once past the end; the current entry then keeps the last value returned.
     */
    public T step() {
        if (this.position >= this.entries.length) {
            return null;
        }
        currentToken = this.entries[this.position];
        this.position++;
        return currentToken;
    }

    public void stepBackwards() {
        this.position--;
    }

    /**
     * Leaves the first entry current and the position at 1, or at 0 when empty.
     */
    public void reset() {
        this.position = 0;
        step();
    }

    public boolean hasEntriesLeft() {
        return this.position < this.entries.length;
    }

    public T getCurrentEntry() {
        return currentToken;
    }

    public T[] getEntries() {
        return entries;
    }
}
