/*
 * The SDK calls onCurrentProfileChanged on each change of the current Facebook profile, and the
 * tracker delegates to the activity's static store method.
 */
package com.jalvivio.client.android.app.activity;

import com.facebook.Profile;
import com.facebook.ProfileTracker;

/**
 * Stores the Facebook profile details of the sign-in/sign-up screen whenever the current Facebook
 * profile changes. Tracking starts when it is created.
 */
public class FacebookProfileTracker extends ProfileTracker {
    public final SignInSignUpActivityDesign1 activity;

    public FacebookProfileTracker(SignInSignUpActivityDesign1 activity) {
        this.activity = activity;
    }

    @Override
    protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
        // Both profiles passed in are ignored; the activity reads the current details itself.
        SignInSignUpActivityDesign1.storeFacebookUserDetails(activity);
    }
}
