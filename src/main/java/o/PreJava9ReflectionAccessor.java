/*
 * Turns off Java access checks on the given reflected member by calling setAccessible(true).
 */
package o;

import java.lang.reflect.AccessibleObject;

final class PreJava9ReflectionAccessor extends setProductList {
    @Override
    public void IconCompatParcelizer(final AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
