/*
 * Package-private empty class with only a public no-argument constructor.
 */
package o;

class julianToGregorianByWeekyear {

    public julianToGregorianByWeekyear() {
    }
}
