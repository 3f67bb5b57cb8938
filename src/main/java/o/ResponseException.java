/*
 * An exception that carries a message plus the isTaskRoot response it concerns, which getResponse
 * hands back to the catcher.
 */
package o;

public class ResponseException extends finishActivity {
    private static final long serialVersionUID = -8646722842745617323L;
    
    private final isTaskRoot response;
    
    public ResponseException(String message, isTaskRoot response) {
        super(message);
        this.response = response;
    }
    
    public isTaskRoot getResponse() {
        return response;
    }
}
