package o;

import com.google.android.gms.tasks.Task;

public interface getMaxSelect extends setName<setMaxLengthField> {
    /**
     * Completes with no value; only the signal that the work finished matters.
     */
    Task<Void> read(getMinSelect getminselect);
}
