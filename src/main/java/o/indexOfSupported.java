/*
 * Package-private subclass of adjustForMinMax that adds only a public no-argument constructor.
 */
package o;

@SuppressWarnings("WeakerAccess")
class indexOfSupported extends adjustForMinMax {

    public indexOfSupported() {

    }
}
