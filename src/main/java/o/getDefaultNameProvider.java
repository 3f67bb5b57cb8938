/*
 * Callback contract that supplies a JSON object and receives an IOException.
 */
package o;

import java.io.IOException;

import org.json.JSONObject;

public interface getDefaultNameProvider {

    JSONObject RemoteActionCompatParcelizer();

    void read(IOException exception);
}
