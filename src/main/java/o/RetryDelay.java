package o;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * Holds a wait time read from a server JSON response.
 */
public abstract class RetryDelay {

    /**
     * Returns the requested wait time, in milliseconds, before the next request.
     */
    public abstract long getDelayMillis();

    /**
     * Parses a JSON object with an embedded value for the wait time before the next request.
     * This JSON object is expected to look like:
     *
     * <p>{"nextRequestWaitMillis":24000, ... </p>
     *
     * <p>This field, whose value is expressed in milliseconds, is mandatory.  Additionally,
     * the JSON message may contain other fields, which will be ignored.
     *
     * @param in a reader over the JSON content.
     * @return the parsed wait time.
     * @throws IOException if the contents cannot be parsed or the field is missing.
     */
    public static RetryDelay parse(Reader in) throws IOException {
        // The reader is closed in the finally block, which also closes the Reader passed in, even
        // when parsing fails.
        JsonReader reader = new JsonReader(in);
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    long nextRequestWaitMillis;

                    // The value may arrive as a JSON string or a number. Long.parseLong throws
                    // NumberFormatException on non-numeric text, and that exception is not an
                    // IOException.
                    if (reader.peek() == JsonToken.STRING) {
                        nextRequestWaitMillis = Long.parseLong(reader.nextString());
                    } else {
                        nextRequestWaitMillis = reader.nextLong();
                    }

                    // Returns on the first matching field, and any later fields are not read.
                    return new FixedRetryDelay(
                            nextRequestWaitMillis);
                }
                // Unknown fields, including nested objects, are skipped whole.
                reader.skipValue();
            }
            // An empty object or one without the field ends up here.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            reader.close();
        }
    }
}
