package o;

/**
 * Abstract source of grayscale luminance values of an image.
 */
public abstract class ImageSource {

  private final int width;
  private final int height;

  protected ImageSource(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /**
   * @return The width of the image
   */
  public final int getWidth() {
    return width;
  }

  /**
   * @return The height of the image
   */
  public final int getHeight() {
    return height;
  }

  /**
   * Fetches one row of luminance data.
   */
  public abstract byte[] getRow(int y, byte[] rowToFill);

  /**
   * @return a negative version of this source.
   */
  public ImageSource invert() {
    return new InvertedImageSource(this);
  }

  /**
   * Rotates the 2D image matrix by 90 degrees counter-clockwise.
   * Not supported by default.
   *
   * @return A version of this object that provides a rotated version of the underlying image matrix
   */
  public ImageSource rotateCounterClockwise() {
    throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
  }

  /**
   * @return returns whether this source supports rotateCounterClockwise()
   */
  public boolean isRotateSupported() {
    return false;
  }
  
  /**
   * A non-rotated representation of the underlying image matrix 
   */
  public abstract byte[] getMatrix();


  /**
   * Prints a representation of the underlying image
   */
  @Override
  public final String toString() {
    final int width = this.width;
    byte[] rowToPrint = new byte[width];
    // One extra char per row for the newline, so the builder never grows.
    StringBuilder buffer = new StringBuilder(this.height * (width + 1));
    for (int y = 0; y < this.height; y++) {
      // An implementation may return a different array than the one passed, so the result replaces
      // the buffer.
      rowToPrint = getRow(y, rowToPrint);
      for (int x = 0; x < width; x++) {
        // Masking turns the signed byte into 0..255; for example byte -56 becomes 200 and prints
        // as a space.
        final int grayness = rowToPrint[x] & 0xFF;
        // Darker pixels print denser: 0-63 '#', 64-127 '+', 128-191 '.', 192-255 a space.
        final char c = (grayness < 64) ? '#' : (grayness < 128) ? '+' : (grayness < 192) ? '.' : ' ';
        buffer.append(c);
      }
      buffer.append('\n');
    }
    return buffer.toString();
  }
  
}
