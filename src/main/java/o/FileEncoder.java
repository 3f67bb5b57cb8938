/*
 * Contract for writing a T into a File under given Options, returning a boolean.
 */
package o;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface FileEncoder<T> {
    boolean encode(T t, File file, Options diskbasedcache_1);
}
