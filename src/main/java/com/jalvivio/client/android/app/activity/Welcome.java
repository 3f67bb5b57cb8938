/*
 * Shows the post-sign-up welcome screen with the card number, then sends the user onward. The
 * shared API object lives in the static AppUtil.sPxAPI, which onSaveInstanceState writes into the
 * bundle and onCreate reads back before anything uses it. onCreate may restyle the views with
 * theme1 resources and asset fonts, wires the next button to either the home screen or Balance,
 * and starts RetrieveUserInformationName. That task fetches the account on a background thread and
 * stores the first and last names in preferences.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

import debug.log.util.text.TextHelper;

import java.io.IOException;
import java.io.InputStream;

public class Welcome extends Activity {
    public RelativeLayout welcomeLayout;

    public TextView titleText;
    public TextView welcomeText;
    public TextView cardNumberDescription;
    public TextView cardNumberText;
    public Button nextButton;
    public TextView nextButtonText;

    /**
     * Read from boolean resources in onCreate. design1 or signinRefresh turns on theme1 styling.
     * navigationDrawer or design1 sends the next button to the home screen when the home-screen
     * resource is on.
     */
    public boolean design1Enabled, signinRefreshEnabled, navigationDrawerEnabled;

    /**
     * Holds the Parcelable "loadWebview" extra from the launching intent; when non-null it is
     * forwarded to Balance under the same key.
     */
    public Bundle webviewBundle = null;

    /**
     * Set only when the fetch in RetrieveUserInformationName returns a non-exception result.
     */
    public UserInformation userInformation = null;

    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        if ( savedInstanceState != null && savedInstanceState.containsKey( IntentExtraKeys.PXCONTEXT_EXTRA ) ) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable( IntentExtraKeys.PXCONTEXT_EXTRA );
        }

        // Show the layout
        setContentView( R.layout.welcome );

        // Sets a static flag owned by SignUpActivity; its effect lies in that class.
        SignUpActivity.isRegisterd = true;

        // Check to load the webviewbundel from intent.
        Intent launchedWithIntent = getIntent();
        if ( launchedWithIntent.getExtras() != null ) {
            // getParcelable gives null when the key is absent, leaving webviewBundle null and
            // selecting the no-webview branch of the click handler.
            webviewBundle = launchedWithIntent.getExtras().getParcelable( "loadWebview" );
        }

        // Setup the display on the textviews
        cardNumberText = (TextView) findViewById( R.id.printedCardNumber );
        cardNumberText.setText( AppUtil.sPxAPI.getCardNumber() );

        // Set the appearance of the activity for design1.
        design1Enabled = getResources().getBoolean( R.bool.is_design1_enabled );
        signinRefreshEnabled = getResources().getBoolean( R.bool.is_Signin_refresh_enabled );
        navigationDrawerEnabled = getResources().getBoolean( R.bool.order_takeout_navigation_drawer_enable );

        nextButton = findViewById( R.id.welcome_button_next );
        titleText = findViewById( R.id.tvtitlewelcome );
        welcomeText = findViewById( R.id.tvwelcometext );
        cardNumberDescription = findViewById( R.id.tvcardnumberdescription );
        nextButtonText = findViewById( R.id.tvnextbutton );
        welcomeLayout = findViewById( R.id.rlwelcomelayout );
        if ( design1Enabled || signinRefreshEnabled ) {
            welcomeLayout.setBackground( ContextCompat.getDrawable( this, R.drawable.titlebar_background_theme1 ) );
            // The setTextAppearance(int) overload exists only from API 23 (M), so older devices
            // use the Context-taking form.
            if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M ) {
                titleText.setTextAppearance( getApplicationContext(), R.style.TitlebarTexttheme1 );
                cardNumberDescription.setTextAppearance( getApplicationContext(), R.style.FieldLabeltheme1 );
                nextButtonText.setTextAppearance( getApplicationContext(), R.style.FieldLabeltheme1 );
                welcomeText.setTextAppearance( getApplicationContext(), R.style.FieldLabeltheme1 );
                cardNumberText.setTextAppearance( getApplicationContext(), R.style.DetailTexttheme1 );
            } else {
                titleText.setTextAppearance( R.style.TitlebarTexttheme1 );
                cardNumberDescription.setTextAppearance( R.style.FieldLabeltheme1 );
                nextButtonText.setTextAppearance( R.style.FieldLabeltheme1 );
                welcomeText.setTextAppearance( R.style.FieldLabeltheme1 );
                cardNumberText.setTextAppearance( R.style.DetailTexttheme1 );
            }
            nextButton.setTextColor( getResources().getColor( R.color.high_contrast_color ) );
            nextButton.setBackground( getResources().getDrawable( R.drawable.titlebar_button_theme1 ) );

            //updating text style.
            String primaryFont = getResources().getString( R.string.primary_font );
            String secondaryFont = getResources().getString( R.string.secondary_font );

            AssetManager am = getResources().getAssets();
            // An empty font string in resources means no custom font, so the default typeface
            // stays.
            if ( !TextUtils.isEmpty( primaryFont ) ) {
                // for the primary header font
                try {
                    // The open call serves as an existence probe. If the asset is missing it
                    // throws, the catch swallows it, and the views keep their default typeface.
                    InputStream inputStream = am.open( primaryFont );
                    if ( inputStream != null ) {
                        // createFromAsset opens the asset again by its path. The primary face goes
                        // on the title and button, and the secondary face goes on the body texts.
                        Typeface primaryFontFace = Typeface.createFromAsset( getAssets(), primaryFont );
                        titleText.setTypeface( primaryFontFace );
                        nextButton.setTypeface( primaryFontFace );
                    }
                } catch ( Exception e ) {
                    e.printStackTrace();
                }
            }
            if ( !TextUtils.isEmpty( secondaryFont ) ) {
                // for the secondary body font
                try {
                    InputStream inputStream = am.open( secondaryFont );
                    if ( inputStream != null ) {

                        Typeface secondaryFontFace = Typeface.createFromAsset( getAssets(), secondaryFont );
                        welcomeText.setTypeface( secondaryFontFace );
                        cardNumberDescription.setTypeface( secondaryFontFace );
                        nextButtonText.setTypeface( secondaryFontFace );
                        cardNumberText.setTypeface( secondaryFontFace );
                    }
                } catch ( Exception e ) {
                    e.printStackTrace();
                }
            }

        }
        // Routing with a webview bundle: if the home screen is enabled and navigationDrawer or
        // design1 is set, go home and finish. Otherwise open Balance carrying the bundle. Without
        // a bundle: home screen disabled opens Balance. Enabled with navigationDrawer or design1
        // saves a card-to-user mapping and goes home. Any other case opens Balance.
        nextButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                Intent i;

                if ( webviewBundle != null ) {
                    Resources res = Welcome.this.getResources();
                    if ( res.getBoolean( R.bool.is_home_screen_enabled ) ) {
                        if ( navigationDrawerEnabled || design1Enabled ) {
                            AppUtil.navigateHomeScreen( Welcome.this );
                            // Finishing drops Welcome from the back stack. The return skips
                            // startActivity, since i is unassigned on this path.
                            Welcome.this.finish();
                            return;
                        } else {
                            i = new Intent( Welcome.this, Balance.class ).putExtra( "loadWebview", webviewBundle );
                        }
                    } else {
                        i = new Intent( Welcome.this, Balance.class ).putExtra( "loadWebview", webviewBundle );
                    }
                } else {
                    if ( !Welcome.this.getResources().getBoolean( R.bool.is_home_screen_enabled ) ) {
                        i = new Intent( Welcome.this, Balance.class );
                    } else if ( navigationDrawerEnabled || design1Enabled ) {
                        try {
                            // Stores the "user_ID" preference under a key built from the card
                            // number. A NullPointerException, for example when sPxAPI is null, is
                            // swallowed and navigation still proceeds.
                            AppUtil.saveStringToPrefs( Welcome.this, "fbId_usercard-"
                                    + AppUtil.sPxAPI.getCardNumber(), AppUtil.getStringToPrefs( Welcome.this, "user_ID" ) );
                        } catch ( NullPointerException e ) {
                            e.toString();
                        }
                        AppUtil.navigateHomeScreen( Welcome.this );
                        Welcome.this.finish();
                        return;
                    } else {
                        i = new Intent( Welcome.this, Balance.class );
                    }
                }
                // Balance is started without finishing Welcome, so Back from Balance returns here.
                startActivity( i );
            }
        } );

        // execute runs onPreExecute right away on the UI thread, then doInBackground on a worker
        // thread.
        new RetrieveUserInformationName().execute();
    }

    @Override
    public void onSaveInstanceState( Bundle outState ) {
        // Puts the API object into the bundle so onCreate can restore the static after recreation.
        // The cast on restore expects a JalvivioAPI.
        outState.putSerializable( IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI );
        super.onSaveInstanceState( outState );
    }

    // AsyncTaskRunner to retrieve and fill out the information regarding the users name
    public class RetrieveUserInformationName extends AsyncTask<Void, Void, Object> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Lazily builds the API object when the static is still empty.
            if ( AppUtil.sPxAPI == null ) {
                //if the api does not exist
                //then create a new api
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI( Welcome.this );
            }

            // Check if the device is connected to an internet
            if ( !AppUtil.isConnected( Welcome.this ) ) {
                AppUtil.showToast( Welcome.this, getResources().getString( R.string.not_connected ), true );
                // Cancelling here means AsyncTask delivers onCancelled instead of onPostExecute.
                // The isCancelled check in doInBackground also returns null without calling the
                // API.
                cancel( true );
            }

        }

        @Override
        public Object doInBackground( Void... params ) {
            // Exceptions are returned rather than thrown, hence the Object result type. This lets
            // onPostExecute, on the UI thread, branch on the result's type.
            try {
                if ( !this.isCancelled() ) {
                    //call the API to get user account info
                    return AppUtil.sPxAPI.getUserInformation( Welcome.this, AppUtil.sPxAPI.getTokenInfo().getUsername() );
                } else {
                    return null;
                }
            } catch ( IOException e ) {
                //if any IO exception occurs
                return e;
            } catch ( PxException e ) {
                //if any PX exception occurs
                return e;
            } catch ( PxInvalidTokenException e ) {
                //if session is no longer authorized
                return e;
            }
        }

        @Override
        public void onPostExecute( Object result ) {
            super.onPostExecute( result );

            // Check if the result is an IOException or PxException
            // and show its message to the user
            if ( result instanceof IOException ) {
                AppUtil.showToast( Welcome.this, ( (IOException) result ).getMessage(), true );
                return;
            } else if ( result instanceof PxException ) {
                AppUtil.showToast( Welcome.this, ( (PxException) result ).getMessage(), true );
                return;
            } else if ( result instanceof PxInvalidTokenException ) {
                return;
            }
            // Any result that is not one of the three exception types is treated as
            // UserInformation.
            userInformation = (UserInformation) result;


            // Store the user's name in the preferences
            String userFirstName = userInformation.getFields().getFirstName();
            String userLastName = userInformation.getFields().getLastName();
            TextHelper.d( " Welcome response the first name: ", userFirstName );

            // Saved under the keys "userFirstName" and "userLastName" for use elsewhere through
            // AppUtil preferences.
            AppUtil.saveStringToPrefs( Welcome.this, "userFirstName", userFirstName );
            AppUtil.saveStringToPrefs( Welcome.this, "userLastName", userLastName );
        }

        @Override
        public void onCancelled() {
            // Adds nothing beyond the superclass; the cancellation toast was already shown in
            // onPreExecute.
            super.onCancelled();
        }
    }

    // Force the screen orientation to stay portrait
    @Override
    public void onConfigurationChanged( Configuration newConfig ) {
        super.onConfigurationChanged( newConfig );
        // Re-requests portrait on every configuration change the activity handles itself.
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
    }

    /**
     * finishAffinity was added in API 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, this also finishes the activities below this one in the
        // task that share its affinity, so Back leaves the flow instead of returning to sign-up.
        finishAffinity();
    }

}
