/*
 * Static front for reflection lookups. Every method passes its argument straight to one
 * ReflectionFactory chosen when the class loads. That factory is either the kotlin.reflect
 * implementation, found by class name, or a plain ReflectionFactory, and callers never create one
 * themselves.
 */
package o;

public class KotlinReflection {
    private static final ReflectionFactory FACTORY;
    private static final reset[] EMPTY;

    static {
        // Resolved once at class load, so every method here uses the same factory.
        ReflectionFactory factory = null;
        try {
            // Uses the Kotlin reflection implementation when it is on the classpath; if it is
            // absent or cannot be created or cast, falls back to the base getDuration.
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        // A null here means one of the caught exceptions was thrown, and only then is the plain
        // factory built.
        FACTORY = factory == null ? new ReflectionFactory() : factory;
        EMPTY = new reset[0];
    }

    public static saveRemainder MediaBrowserCompat$CustomActionResultReceiver(Class cls) {
        return FACTORY.write(cls, "");
    }

    public static reset read(Class cls) {
        return FACTORY.MediaBrowserCompat$CustomActionResultReceiver(cls);
    }

    /**
     * None of these methods adds any logic, so each result depends wholly on which factory was
     * picked at class load.
     */
    public static String MediaBrowserCompat$CustomActionResultReceiver(getFrameDuration frameDuration) {
        return FACTORY.IconCompatParcelizer(frameDuration);
    }

    public static String write(getCurrentPosition currentPosition) {
        return FACTORY.RemoteActionCompatParcelizer(currentPosition);
    }

    public static KFunction MediaBrowserCompat$CustomActionResultReceiver(getCurrentLoop currentLoop) {
        return FACTORY.RemoteActionCompatParcelizer(currentLoop);
    }
}
