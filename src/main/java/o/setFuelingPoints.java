/*
 * Holds one package-wide static reference of type getEncBlock, initially null.
 */
package o;

final class setFuelingPoints
{

    static getEncBlock IconCompatParcelizer;

}
