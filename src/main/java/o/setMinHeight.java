package o;

import android.os.Bundle;

public class setMinHeight {
    
    /**
     * Protected, so only subclasses and code in package o can create instances.
     */
    protected setMinHeight() {
    }
    
    /**
     * Returns null by default.
     */
    public Bundle write() {
        return null;
    }
}
