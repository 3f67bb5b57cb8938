/*
 * Contract for objects that are handed a ComponentRegistry through attach.
 */
package o;

public abstract interface RegistryAware {
    public abstract void attach(ComponentRegistry<?> registry);
}
