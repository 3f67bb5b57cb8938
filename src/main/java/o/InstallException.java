/*
 * Install failure that carries a nonzero error code, with a message built from the code and its
 * ErrorMessages text.
 */
package o;

public class InstallException extends BaseException {
    private final int errorCode;
    public InstallException(int errorCode) {
        super(String.format("Install Error(%d): %s", errorCode, ErrorMessages.write(errorCode)));
        
        // The zero check runs only after the superclass message has been formatted.
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }

        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }
}
