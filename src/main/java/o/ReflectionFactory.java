/*
 * Creates getHeight and bindSurface objects from a class, and builds display names for function
 * objects. IconCompatParcelizer passes its argument on to an overload of
 * RemoteActionCompatParcelizer. The getCurrentPosition overload builds the name from the runtime
 * class's first generic interface.
 */
package o;

public class ReflectionFactory {
    public saveRemainder write(Class cls, String name) {
        return new getHeight(cls, name);
    }

    public reset MediaBrowserCompat$CustomActionResultReceiver(Class cls) {
        return new bindSurface(cls);
    }

    public String IconCompatParcelizer(getFrameDuration duration) {
        return RemoteActionCompatParcelizer(duration);
    }

    /**
     * Only the first generic interface is read, so an instance with none throws
     * ArrayIndexOutOfBoundsException.
     */
    public String RemoteActionCompatParcelizer(getCurrentPosition position) {
        String name = position.getClass().getGenericInterfaces()[0].toString();
        // strip the Kotlin function interface package prefix
        return name.startsWith("kotlin.jvm.functions.") ? name.substring(21) : name;
    }

    /**
     * The argument is returned as is, with no wrapping or copying.
     */
    public KFunction RemoteActionCompatParcelizer(getCurrentLoop loop) {
        return loop;
    }
}
