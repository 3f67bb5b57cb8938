package o;

/**
 * The error of a PIN sign-in answer (the other version's model): its ID, 0 for none, and message.
 */
public class removeParameter {
    private int id;
    private String message;

    public removeParameter(int id, String message) {
        this.id = id;
        this.message = message;
    }

    public int RemoteActionCompatParcelizer() {
        return id;
    }

    public String IconCompatParcelizer() {
        return message;
    }
}
