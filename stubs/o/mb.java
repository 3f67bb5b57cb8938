package o;

/** Stand-in for the vendor SDK's (com.evreren.msdk, not served) source of a block, which its block screen registers for. */
public interface mb {
}
