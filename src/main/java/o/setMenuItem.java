package o;

import java.util.Arrays;

final class setMenuItem extends getContextCode {
    
    private final byte[] data;
    
    setMenuItem(byte[] data) {
        // The base class only receives the first 25 bytes; the full array is kept here
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }
    
    @Override
    final byte[] write() {
        // Returns the caller's array itself, not the 25-byte prefix given to the base class.
        return data;
    }
    
}
