/*
 * Checked exception that carries a response string, readable through getResponse.
 */
package o;

public class setMinQuanity extends Exception {
    private String response;
    
    /**
     * The response is not passed to Exception, so getMessage returns null.
     */
    public setMinQuanity(String response) {
        this.response = response;
    }
    
    public String getResponse() {
        return response;
    }
}
