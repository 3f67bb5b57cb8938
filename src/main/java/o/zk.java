package o;

/**
 * What the second SDK's callbacks return; they carry no value.
 */
public final class zk {
}
