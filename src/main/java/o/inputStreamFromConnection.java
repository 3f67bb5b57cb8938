/*
 * Declares encoding a resource into a buffered stream, and decoding one from it with a dispatcher.
 */
package o;

interface inputStreamFromConnection
{
    void write(createConnection<?> resBeingEncoded,
               createOutputStream bufferedStream);

    void read(createConnection<?> resBeingDecoded,
              createOutputStream bufferedStream,
              close<?> dispatcher);
}
