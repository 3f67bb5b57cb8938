/*
 * Turns any object into a put observer. Objects that already implement put or AsyncCache are
 * wrapped or returned directly. Other classes are classified once as generated or reflective, and
 * the result is cached in two static maps. A generated class gets its adapters from a constructor
 * of a same-package class named from its own name. A class without its own adapter may also
 * collect adapters from lifecycle superclasses and interfaces.
 */
package o;

import androidx.lifecycle.CompositeGeneratedAdaptersObserver;
import androidx.lifecycle.FullLifecycleObserverAdapter;
import androidx.lifecycle.ReflectiveGenericLifecycleObserver;
import androidx.lifecycle.SingleGeneratedAdapterObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Lifecycling {

    /**
     * Caches the result of computeType per class, so each class is inspected once.
     */
    private static Map<Class<?>, Integer> generatedAdapterTypes = new HashMap<>();
    /**
     * Holds entries only for classes classified as GENERATED_CALLBACK; getLifecycleObserver
     * expects an entry whenever getType returns that value.
     */
    private static Map<Class<?>, List<Constructor<? extends GeneratedAdapter>>> adapterConstructors
            = new HashMap<>();

    private static final int REFLECTIVE_CALLBACK = 1;

    private static final int GENERATED_CALLBACK = 2;

    /**
     * Checks run in a fixed order: both interfaces, then AsyncCache alone, then put alone, and
     * only after that the class-based lookup.
     */
    static put getLifecycleObserver(Object object) {

        final boolean isObserver = object instanceof put;
        final boolean isLifecycleObserver = object instanceof AsyncCache;

        // An object that plays both roles gets one adapter that uses it for both.
        if (isObserver && isLifecycleObserver) {
            return new FullLifecycleObserverAdapter((AsyncCache) object,
                    (put) object);
        }

        if (isLifecycleObserver) {
            return new FullLifecycleObserverAdapter((AsyncCache) object,
                    null);
        }

        if (isObserver) {
            return (put) object;
        }

        final Class<?> klass = object.getClass();

        final int type = getType(klass);
        if (type == GENERATED_CALLBACK) {
            // This lookup is never empty here, because computeType stores constructors on both
            // paths that return GENERATED_CALLBACK.
            final List<Constructor<? extends GeneratedAdapter>> constructors =
                    adapterConstructors.get(klass);
            // One constructor gets the single wrapper. For example, a class whose superclass and
            // one interface each have an adapter gets two adapters inside a composite.
            if (constructors.size() == 1) {
                final GeneratedAdapter invalidate =
                        createAdapter(constructors.get(0), object);
                return new SingleGeneratedAdapterObserver(invalidate);
            }
            final GeneratedAdapter[] invalidates = new GeneratedAdapter[constructors.size()];
            for (int i = 0; i < constructors.size(); i++) {
                final GeneratedAdapter invalidate =
                        createAdapter(constructors.get(i), object);
                invalidates[i] = invalidate;
            }
            return new CompositeGeneratedAdaptersObserver(invalidates);
        }

        return new ReflectiveGenericLifecycleObserver(object);
    }

    private static GeneratedAdapter createAdapter(Constructor<? extends GeneratedAdapter> constructor,
            Object object) {
        // All three reflective failures are rethrown, wrapped in RuntimeException.
        try {
            return constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * For example, class Outer.Inner in package a.b has its package prefix stripped to
     * "Outer.Inner", and then "a.b.Outer_Inner_LifecycleAdapter" is loaded.
     */
    private static Constructor<? extends GeneratedAdapter> generatedConstructor(Class<?> klass) {
        try {
            final Package aPackage = klass.getPackage();
            final String name = klass.getCanonicalName();
            // In the default package the whole canonical name is used and no dot prefix is added.
            final String fullPackage = aPackage != null ? aPackage.getName() : "";
            final String adapterName = getAdapterName(fullPackage.isEmpty() ? name :
                    name.substring(fullPackage.length() + 1));
            @SuppressWarnings("unchecked")
            final Class<? extends GeneratedAdapter> aClass =
                    (Class<? extends GeneratedAdapter>) Class.forName(
                            fullPackage.isEmpty() ? adapterName : fullPackage + "." + adapterName);
            Constructor<? extends GeneratedAdapter> constructor =
                    aClass.getDeclaredConstructor(klass);
            // This lets constructors that are not public still be called.
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        } catch (ClassNotFoundException e) {
            // A missing adapter class means there is no generated adapter. An adapter class
            // without a constructor taking klass is an error instead.
            return null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * computeType recurses into supertypes through here, so shared supertypes are resolved once.
     */
    private static int getType(Class<?> klass) {
        if (generatedAdapterTypes.containsKey(klass)) {
            return generatedAdapterTypes.get(klass);
        }

        final int type = computeType(klass);
        generatedAdapterTypes.put(klass, type);
        return type;
    }

    private static int computeType(Class<?> klass) {
        // Anonymous and local classes have no canonical name, so they always go to the reflective
        // path.
        if (klass.getCanonicalName() == null) {
            return REFLECTIVE_CALLBACK;
        }

        Constructor<? extends GeneratedAdapter> constructor = generatedConstructor(klass);
        if (constructor != null) {
            adapterConstructors.put(klass, Collections.<Constructor<? extends GeneratedAdapter>>singletonList(
                    constructor));
            return GENERATED_CALLBACK;
        }

        // When this check returns true, the reflective path is used even if supertypes have
        // adapters.
        boolean hasLifecycleMethods = ConstraintTrackingWorker.read_3.RemoteActionCompatParcelizer(klass);
        if (hasLifecycleMethods) {
            return REFLECTIVE_CALLBACK;
        }

        Class<?> superclass = klass.getSuperclass();
        List<Constructor<? extends GeneratedAdapter>> constructors = null;
        // A reflective supertype makes the whole class reflective. Otherwise its list is copied,
        // because the cached list may be an immutable singletonList that addAll would reject.
        if (isLifecycleClass(superclass)) {
            if (getType(superclass) == REFLECTIVE_CALLBACK) {
                return REFLECTIVE_CALLBACK;
            }
            constructors = new ArrayList<>(adapterConstructors.get(superclass));
        }

        // Each lifecycle interface follows the same rule, and its constructors are added after
        // those of the superclass.
        for (Class<?> intrface : klass.getInterfaces()) {
            if (!isLifecycleClass(intrface)) {
                continue;
            }
            if (getType(intrface) == REFLECTIVE_CALLBACK) {
                return REFLECTIVE_CALLBACK;
            }
            if (constructors == null) {
                constructors = new ArrayList<>();
            }
            constructors.addAll(adapterConstructors.get(intrface));
        }
        // A null list means no lifecycle supertype contributed an adapter.
        if (constructors != null) {
            adapterConstructors.put(klass, constructors);
            return GENERATED_CALLBACK;
        }

        return REFLECTIVE_CALLBACK;
    }

    private static boolean isLifecycleClass(Class<?> klass) {
        // The null check covers getSuperclass returning null, as it does for Object and for
        // interfaces.
        return klass != null && AsyncCache$OnGetCompleteCallback.class.isAssignableFrom(klass);
    }

    // Simple name of the generated adapter class for the given class name.
    public static String getAdapterName(String className) {
        // For example, "Outer.Inner" becomes "Outer_Inner_LifecycleAdapter".
        return className.replace(".", "_") + "_LifecycleAdapter";
    }
}
