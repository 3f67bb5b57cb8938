/*
 * Holds a nested status object whose only content is a boolean flag. Callers get the status with
 * RemoteActionCompatParcelizer and then the flag with read.
 */
package o;

/**
 * The other version's model of the GPM user information (getGPMUserInformation). Written with the members that the code in the build calls:
 * the verification screen (o.setSessionID) asks for its status and opens the verification page for the card when the status is set.
 */
public class GpmUserInformation {
    private Status status;

    public Status RemoteActionCompatParcelizer() {
        // Returns null when status was never assigned, so callers need a null check before reading
        // the flag.
        return status;
    }

    /** The user's status, with the flag that the verification screen reads. */
    public static class Status {
        private boolean flag;

        public boolean read() {
            return flag;
        }
    }
}
