package o;

/**
 * An entry of o.EntryBuffer's list: that buffer only holds entries of this type and calls no member on
 * them.
 */
public class removeEntry {
}
