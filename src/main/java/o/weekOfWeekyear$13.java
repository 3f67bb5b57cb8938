/*
 * Click listener that starts setBackButtonDisabled from the stored Activity.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class weekOfWeekyear$13 implements View.OnClickListener {
    final Activity activity;

    public weekOfWeekyear$13(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // REORDER_TO_FRONT brings a running instance of that activity forward rather than stacking
        // a new copy.
        activity.startActivity(new Intent(activity, setBackButtonDisabled.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

    }
}
