/*
 * Converts Java arrays, including primitive ones, to and from a JSON array stream. The static
 * factory accepts only array types, finds an element adapter for the component type and keeps the
 * component class, and the constructor wraps that adapter in a setContentList. Reading collects
 * elements into a list, then copies them into a new array of the component class. Writing emits
 * each element through the same wrapped adapter between the array's open and close calls.
 */
package o;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ArrayTypeAdapter<E> extends setGroupItems<Object> {
    public static final getCalorieMinimum IconCompatParcelizer = new getCalorieMinimum() {
        @Override // o.getCalorieMinimum
        public <T> setGroupItems<T> read(getForm_name getform_name, getDay<T> getday) {
            Type type = getday.MediaBrowserCompat$CustomActionResultReceiver();
            // Returns null for any type that is not an array, letting other factories handle it.
            if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class) type).isArray())) {
                return null;
            }
            Type read = getSelectionGroups.read(type);
            // The element adapter is looked up from the array's component type, and the raw class
            // is kept for building the result array.
            return new ArrayTypeAdapter(getform_name, getform_name.IconCompatParcelizer(getDay.RemoteActionCompatParcelizer(read)), getSelectionGroups.RemoteActionCompatParcelizer(read));
        }
    };
    private final setGroupItems<E> elementAdapter;
    private final Class<E> elementClass;

    public ArrayTypeAdapter(getForm_name getform_name, setGroupItems<E> setgroupitems, Class<E> cls) {
        this.elementAdapter = new setContentList(getform_name, setgroupitems, cls);
        this.elementClass = cls;
    }

    @Override // o.setGroupItems
    public Object read(copy reader) {
        // A JSON null is consumed and read as a null array, not as an empty one.
        if (reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() == getClose.NULL) {
            reader.MediaSessionCompat$QueueItem();
            return null;
        }
        // Elements are first gathered into a list because the count is only known after the
        // closing bracket.
        ArrayList arrayList = new ArrayList();
        // Begins the array, and each pass of the loop reads one element with the wrapped adapter.
        reader.MediaBrowserCompat$CustomActionResultReceiver();
        while (reader.MediaBrowserCompat$SearchResultReceiver()) {
            arrayList.add(this.elementAdapter.read(reader));
        }
        // Ends the array after the last element, so the reader is left past the closing bracket
        // for the caller.
        reader.IconCompatParcelizer();
        // Example: reading [1, 2, 3] for int[] collects three boxed values, size is 3, and the
        // loop below stores them into a new int[3].
        int size = arrayList.size();
        // The array is built from elementClass so primitive component types work. Array.set
        // unboxes each element.
        Object newInstance = Array.newInstance((Class<?>) this.elementClass, size);
        for (int i = 0; i < size; i++) {
            // Array.set throws IllegalArgumentException when a null element is stored into a
            // primitive array.
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }

    @Override // o.setGroupItems
    public void read(getFileName writer, Object obj) {
        // A null array is written as JSON null, matching how read treats null.
        if (obj == null) {
            writer.MediaDescriptionCompat();
            return;
        }
        // Opens the JSON array, and writer.IconCompatParcelizer() below closes it. An empty array
        // therefore still writes an open and close rather than null.
        writer.write();
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            // Array.get boxes primitive elements so the generic element adapter can write them.
            this.elementAdapter.read(writer, (E) Array.get(obj, i));
        }
        writer.IconCompatParcelizer();
    }
}
