package o;

import com.jalvivio.client.android.api.SelectedItem;

/**
 * An answer chosen for a survey question in the other version's survey screens: api.SelectedItem
 * under the name those screens use.
 */
public class SurveySelectedItem extends SelectedItem {
}
