/*
 * Reads one fixed-size table entry from a file. The entry's place is the table offset from the
 * header plus index times the entry size. Four values at fixed offsets within it fill the fields
 * inherited from Log.write, read in the byte order the header's flag selects.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Program64Header extends Log.write
{
  public Program64Header(parseHalf reader, Log.IconCompatParcelizer header, long index)
    throws IOException
  {
    ByteBuffer buf = ByteBuffer.allocate(8);
    buf.order(header.IconCompatParcelizer ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    
    // The entry offset is base + index*entry size. For example, base 64 with size 56 at index 2
    // gives 176. Fields sit at 0, 8, 16 and 40 within it, and one 8-byte buffer is reused for
    // each.
    long offset = header.read + index * header.RemoteActionCompatParcelizer;
    this.read = reader.MediaBrowserCompat$CustomActionResultReceiver(buf, offset);
    this.RemoteActionCompatParcelizer = reader.write(buf, 8L + offset);
    this.write = reader.write(buf, 16L + offset);
    this.IconCompatParcelizer = reader.write(buf, 40L + offset);
  }
}
