/*
 * Contract to fetch a setCronetEngine by string key, take a key, list strings, and write an
 * engine.
 */
package o;

import java.util.List;

public interface SystemIdInfoDao {
    /**
     * Returns a setCronetEngine for the given string key.
     */
    setCronetEngine IconCompatParcelizer(String str);

    void RemoteActionCompatParcelizer(String str);

    List<String> read();

    void write(setCronetEngine engine);
}
