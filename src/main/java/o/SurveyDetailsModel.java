package o;

import com.jalvivio.client.android.api.SurveyDetails;

/**
 * The other version's model of the details of a survey: SurveyDetails under the name that version's code uses.
 */
public class SurveyDetailsModel extends SurveyDetails {
}
