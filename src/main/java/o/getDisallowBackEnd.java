package o;

import com.jalvivio.client.android.api.UserFields;

/**
 * The other version's model of the fields of an enrolment or account edit: UserFields under the name that version's code uses.
 */
public class getDisallowBackEnd extends UserFields {
}
