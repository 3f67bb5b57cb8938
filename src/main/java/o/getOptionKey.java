/*
 * Declares three accessors: a string, a nested result that may throw, and an input stream.
 */
package o;

import java.io.InputStream;

interface getOptionKey {

	String IconCompatParcelizer();

	setRestaurant.write.RemoteActionCompatParcelizer RemoteActionCompatParcelizer() throws Exception;

	InputStream read();

}
