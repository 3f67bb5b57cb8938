/*
 * A cache Key that turns a Resource into another Resource of the same type, given a Context and
 * two int arguments.
 */
package o;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

public interface ResourceTransformation<T> extends Key {
    Resource<T> write(Context context, Resource<T> makeimagerequest, int i, int j);
}
