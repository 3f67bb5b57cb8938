/*
 * Per-thread flag whose value starts as false in each thread until set.
 */
package o;

final class setSaleGroups extends ThreadLocal {
    setSaleGroups() {
    }

    @Override // java.lang.ThreadLocal
    protected final Object initialValue() {
        // Autoboxed to Boolean.FALSE; callers of the raw get() must cast.
        return false;
    }
}
