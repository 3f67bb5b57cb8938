package o;

import java.util.List;

public interface setLogAuthTokensInCurlCommands {
    /**
     * Returns a setCronetEngine for the given string key.
     */
    setCronetEngine IconCompatParcelizer(String str);

    void RemoteActionCompatParcelizer(String str);

    List<String> read();

    void write(setCronetEngine engine);
}
