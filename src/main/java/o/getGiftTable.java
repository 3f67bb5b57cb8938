package o;

/**
 * The interface that o.setVersion implements; not in the first commit, written with the members its users call:
 * none beyond Object's.
 */
public interface getGiftTable {
}
