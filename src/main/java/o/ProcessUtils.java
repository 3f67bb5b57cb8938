/*
 * Finds the name of the current process by reading the first line of /proc/<pid>/cmdline, and
 * keeps the pid and the name in static fields. The pid is looked up once. The name is stored only
 * after a successful read. Null is returned when the file cannot be read or when the pid is not
 * positive.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

/**
 * The name of the current process.
 */
public class ProcessUtils {
  /**
   * Null means not yet resolved or the lookup failed, so a failed read is retried on later calls.
   */
  @Nullable
  private static String cachedName;
  private static int cachedPid;

  public static String RemoteActionCompatParcelizer() {
    if (cachedName == null) {
      int pid = cachedPid;
      // Zero marks an unread pid; the pid is fetched once and reused.
      if (pid == 0) {
        pid = android.os.Process.myPid();
        cachedPid = pid;
      }
      String prodName = null;
      if (pid > 0) {
        BufferedReader reader = null;
        try {
          String path = "/proc/" + pid + "/cmdline";
          // Disk reads are allowed only while opening the file, and the previous policy is
          // restored even if opening throws.
          StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
          try {
            reader = new BufferedReader(new FileReader(path));
          } finally {
            StrictMode.setThreadPolicy(threadPolicy);
          }
          // Only the first line is used; trimming drops trailing padding.
          String line = reader.readLine();
          // An empty file makes readLine return null, and checkNotNull then throws
          // NullPointerException. The IOException catch does not stop that exception, but the
          // finally block still closes the reader.
          Preconditions.checkNotNull(line);
          prodName = line.trim();
        } catch (IOException e) {
          // ignore
        } finally {
          // Runs whether or not reading failed; reader may still be null here.
          com.google.android.gms.common.util.IOUtils.closeQuietly(reader);
        }
      }
      cachedName = prodName;
    }
    return cachedName;
  }
}
