package o;

/**
 * Constants run from widest to narrowest access, so reordering changes their ordinals.
 */
public enum KVisibility {

    /**
     * 公开
     */
    PUBLIC,
    /**
     * 受保护的
     */
    PROTECTED,
    /**
     * 内部的
     */
    INTERNAL,
    /**
     * 私人的
     */
    PRIVATE
}
