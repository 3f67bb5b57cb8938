/*
 * An abstract handler that takes copy items, plus a public static slot that can hold one shared
 * instance.
 */
package o;

public abstract class getSubItems {
    public static getSubItems IconCompatParcelizer;

    public abstract void write(copy item);
}
