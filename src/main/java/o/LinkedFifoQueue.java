/*
 * Keeps elements in a chain of Node objects, appending at tail and removing at head, and updates a
 * size counter alongside. add and offer append, element and peek read head, and remove and poll go
 * through dequeue. isEmpty checks only head, so every path relies on head being null exactly when
 * no elements remain. No method synchronizes, so a shared instance needs outside locking.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Queue;

/**
 * Singly linked FIFO queue; bulk, search and iteration operations are unsupported.
 */
public class LinkedFifoQueue<T> implements Queue<T> {
    /**
     * Incremented by add and decremented by dequeue. toArray trusts it as the chain length.
     */
    private int size;

    /**
     * An inner class, so each node also holds a reference to its owning queue through outer.
     */
    class Node<T> {
        public T value;
        public LinkedFifoQueue<T>.Node<T> next;
        final LinkedFifoQueue outer = LinkedFifoQueue.this;

        private Node() {
        }
    }

    private LinkedFifoQueue<T>.Node<T> head;
    private LinkedFifoQueue<T>.Node<T> tail;

    public LinkedFifoQueue() {
        this.clear();
        this.size = 0;
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Drops both ends at once. The nodes stay linked to each other, but the queue can no longer
     * reach them.
     */
    public void clear() {
        this.tail = null;
        this.head = null;
        this.size = 0;
    }

    @Override
    public boolean contains(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEmpty() {
        // Only head decides emptiness; size and tail are not consulted.
        return this.head == null;
    }

    public Iterator iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object[] toArray() {
        // Walks exactly size nodes from head; size must equal the chain length or this reaches a
        // null node.
        Object[] array = new Object[this.size];
        // Example: after add(a), add(b) and poll(), size is 1 and head is b's node, so the array
        // is [b].
        LinkedFifoQueue.Node node = this.head;
        for (int i = 0; i < this.size; ++i) {
            array[i] = node.value;
            node = node.next;
        }
        return array;
    }

    @Override
    public Object[] toArray(Object[] object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean add(T value) {
        Node<T> node = new Node<>();
        node.value = value;
        // Emptiness is judged by head alone, so a leftover tail from dequeue is overwritten here
        // rather than appended to.
        if (this.isEmpty()) {
            this.tail = node;
            this.head = node;
            ++this.size;
            return true;
        }
        // Links the new node after the current tail and moves tail to it. Example: with a and b
        // queued, adding c links b to c, makes c the tail and sets size to 3.
        this.tail.next = node;
        this.tail = this.tail.next;
        ++this.size;
        return true;
    }

    @Override
    public T element() {
        if (this.isEmpty()) {
            throw new NoSuchElementException();
        }
        return this.head.value;
    }

    @Override
    public boolean offer(T value) {
        return this.add(value);
    }

    @Override
    public T peek() {
        // Following Queue, peek and poll return null on empty while element and remove throw, so a
        // stored null value looks the same as an empty queue here.
        if (this.isEmpty()) {
            return null;
        }
        return this.head.value;
    }

    @Override
    public T poll() {
        if (this.isEmpty()) {
            return null;
        }
        return this.dequeue();
    }

    @Override
    public T remove() {
        if (this.isEmpty()) {
            throw new NoSuchElementException();
        }
        return this.dequeue();
    }

    /**
     * Callers check isEmpty first, so head is non-null here. When the last node leaves, tail still
     * points at it; isEmpty reads only head, so the next add replaces both ends.
     */
    private T dequeue() {
        LinkedFifoQueue.Node node = this.head;
        // When node is the last one, its next is null, so head becomes null and isEmpty turns
        // true.
        this.head = node.next;
        // Unlinking the removed node drops its hold on the rest of the chain.
        node.next = null;
        --this.size;
        return (T) node.value;
    }
}
