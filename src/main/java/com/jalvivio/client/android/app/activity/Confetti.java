/*
 * Sets the reused success layout's title to the redeem text and finishes on any tap on the root
 * layout.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

/**
 * Celebration screen shown over the rewards screen after a reward is redeemed; a tap anywhere
 * closes it and returns to the rewards.
 */
public class Confetti extends Activity {
    public LinearLayout mainLayout;
    public TextView titleTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the refer-a-friend success layout; only its title text is replaced below.
        setContentView(R.layout.activity_referfriend_success_screen);

        mainLayout = (LinearLayout) findViewById(R.id.llmainlayout);
        titleTextView = (TextView) findViewById(R.id.tvsuccess);
        titleTextView.setText(getResources().getString(R.string.reward_redeem_action));

        // A tap on the root layout finishes the activity, which returns to the screen that started
        // it.
        mainLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
