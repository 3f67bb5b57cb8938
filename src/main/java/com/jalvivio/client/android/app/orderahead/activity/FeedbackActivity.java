/*
 * Shows the feedback layout and its title, and hosts FeedbackFragment in feedbackContainer under
 * the fragment's own tag.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;

/**
 * The feedback screen of a placed order (OrderPlacedActivity's feedback, where Open Dining's is not
 * used): it shows FeedbackFragment's choices for the order of ORDER_ID_ARG.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((TextView) findViewById(R.id.slideMenuTitleTextView)).setText(getString(R.string.feedback_title_text));
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores it, and adding it again would put a second copy on screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.feedbackContainer, FeedbackFragment.newInstance(), FeedbackFragment.FRAGMENT_TAG)
                    .commit();
        }
    }
}
