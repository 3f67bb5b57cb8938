/*
 * An abstract transport context built from a backend name, a setHelperTextEnabled priority and
 * optional extras bytes, each supplied by a subclass. toString prints all three, and
 * write(priority) copies the name and extras into a new builder, so the result differs only in
 * priority.
 */
package o;

import android.util.Base64;

public abstract class DataTransportContext {
    public abstract String IconCompatParcelizer();

    public abstract setHelperTextEnabled RemoteActionCompatParcelizer();

    public abstract byte[] write();

    @Override
    public final String toString() {
        Object obj;
        Object[] objArr = new Object[3];
        objArr[0] = IconCompatParcelizer();
        objArr[1] = RemoteActionCompatParcelizer();
        // Extras are printed as Base64 with flag 2, NO_WRAP, so the string has no line breaks.
        // Null extras leave the third field empty.
        byte[] extras = write();
        if (extras == null) {
            obj = "";
        } else {
            obj = Base64.encodeToString(extras, 2);
        }
        objArr[2] = obj;
        return String.format("TransportContext(%s, %s, %s)", objArr);
    }

    public static CustomActionResultReceiver MediaBrowserCompat$CustomActionResultReceiver() {
        // New builders start at DEFAULT priority, so a context built without calling
        // write(priority) has that priority.
        return new separateCamelCase.CustomActionResultReceiver().write(setHelperTextEnabled.DEFAULT);
    }

    public DataTransportContext write(setHelperTextEnabled priority) {
        return MediaBrowserCompat$CustomActionResultReceiver().write(IconCompatParcelizer()).write(priority).RemoteActionCompatParcelizer(write()).MediaBrowserCompat$CustomActionResultReceiver();
    }

    public static abstract class CustomActionResultReceiver {
        public abstract DataTransportContext MediaBrowserCompat$CustomActionResultReceiver();

        public abstract CustomActionResultReceiver RemoteActionCompatParcelizer(byte[] extras);

        public abstract CustomActionResultReceiver write(String backendName);

        public abstract CustomActionResultReceiver write(setHelperTextEnabled priority);
    }
}
