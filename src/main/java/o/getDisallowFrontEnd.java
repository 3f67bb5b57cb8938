package o;

import com.jalvivio.client.android.api.UserInformation;

/**
 * The other version's model of the user information: UserInformation under the name that version's code uses.
 */
public class getDisallowFrontEnd extends UserInformation {
}
