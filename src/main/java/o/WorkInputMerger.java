/*
 * Declares how several Data inputs are merged into one, and builds a merger from a class name by
 * reflection.
 */
package o;

import androidx.work.Data;

import java.util.List;

public abstract class WorkInputMerger {
    private static final String TAG = WorkLogger.read("InputMerger");

    public abstract Data handleResponses(List<Data> list);

    /**
     * Reflectively creates the named class with its no-arg constructor; any failure, including a
     * wrong type, yields null.
     */
    public static WorkInputMerger createInstance(String str) {
        try {
            // Needs a public no-argument constructor and a class name that the loader of this
            // class can find.
            return (WorkInputMerger) Class.forName(str).newInstance();
        } catch (Exception e) {
            WorkLogger.read();
            (new Throwable[1])[0] = e;
            return null;
        }
    }
}
