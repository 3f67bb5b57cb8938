/*
 * Mutable state holder whose package-private fields other classes in the package read and write
 * directly. Only capacity, maxIndex, position and offset have getters; indices starts null and
 * mark starts at -1.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class EntryBuffer {
    int[] indices = null;
    int offset = 0;
    int capacity;
    int size;
     int minIndex;
     int maxIndex;
     int position = 0;
     int mark = -1;
     boolean isComplete;
    final List<removeEntry> entries = new ArrayList<>();
    removeEntry current;
    int counter;
     int flags;

    public int getCapacity() {
        return capacity;
    }

    public int getMaxIndex() {
        return maxIndex;
    }

    public int getPosition() {
        return position;
    }

    public int getOffset() {
        return offset;
    }
}
