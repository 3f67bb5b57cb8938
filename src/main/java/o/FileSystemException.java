/*
 * IOException carrying the file involved, an optional second file and an optional reason. The
 * message is built once by FileExceptionMessage, and the three values stay readable through
 * getters.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.io.IOException;

/**
 * IOException naming a file, plus an optional second file and an optional reason. The message is
 * built from all three.
 */
public class FileSystemException extends IOException {
  private final File file;
  private final File otherFile;
  private final String reason;
  
  // Replaces the arguments flagged in defaultsMask with their null defaults
  public FileSystemException(File file, File other, String reason, int defaultsMask, DefaultConstructorMarker marker) {
    // Bit 2 sets other to null and bit 4 sets reason to null, while file is always passed through;
    // for example, mask 6 keeps only file.
    this(file, (defaultsMask & 2) != 0 ? null : other, (defaultsMask & 4) != 0 ? null : reason);
  }
  
  public FileSystemException(File file, File other, String reason) {
    // file is the only argument passed through a check before the message is built.
    super(FileExceptionMessage.MediaBrowserCompat$CustomActionResultReceiver(checkFile(file), other, reason));
    this.file = file;
    this.otherFile = other;
    this.reason = reason;
  }
  
  /**
   * Static so it can run inside the super call, before the instance fields are assigned.
   */
  private static File checkFile(File file) {
    Intrinsics.checkNotNullParameter(file, "file");
    return file;
  }
  
  public final File getFile() {
    return this.file;
  }
  
  public final File getOther() {
    return this.otherFile;
  }
  
  public final String getReason() {
    return this.reason;
  }
}
