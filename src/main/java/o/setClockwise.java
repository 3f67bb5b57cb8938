/*
 * Interface with one no-argument method that yields an Object.
 */
package o;

interface setClockwise {
    Object IconCompatParcelizer();
}
