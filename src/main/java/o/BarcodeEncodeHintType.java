/*
 * Lists the keys for encoder hint options. Java numbers enum constants by position, so inserting a
 * key in the middle would shift the ordinal of every later key.
 */
package o;

/**
 * Keys that pick an encoding option for a barcode writer.
 */
public enum BarcodeEncodeHintType {
    ERROR_CORRECTION,
    CHARACTER_SET,
    DATA_MATRIX_SHAPE,
    /**
     * Still listed, so existing ordinals and names stay stable.
     */
    @Deprecated MIN_SIZE,
    @Deprecated MAX_SIZE,
    MARGIN,
    PDF417_COMPACT,
    PDF417_COMPACTION,
    PDF417_DIMENSIONS,
    AZTEC_LAYERS,
    QR_VERSION,
    GS1_FORMAT
}
