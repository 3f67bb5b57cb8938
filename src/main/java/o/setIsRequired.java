/*
 * Single-method contract that maps an int and a string to an int answer.
 */
package o;

/**
 * The interface o.setDataOrigin implements (and o.AssetPackStates takes); not in the first commit, written with the
 * member setDataOrigin gives: an int answer for an int and a string.
 */
public interface setIsRequired {
    int write(int i, String str);
}
