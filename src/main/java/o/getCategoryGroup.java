/*
 * Activity that inflates its layout, finds a getHasOloPass view and builds a getCrossStreet
 * presenter from itself and that view. It then relays lifecycle events, state saving, permission
 * results and key presses to the presenter or the view. Both fields are set only in onCreate, so
 * every later callback relies on onCreate having run first.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;

public class getCategoryGroup extends Activity {
    private getHasOloPass pass;
    private getCrossStreet presenter;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHasOloPass passView = RemoteActionCompatParcelizer();
        this.pass = passView;
        getCrossStreet crossStreet = new getCrossStreet(this, passView);
        this.presenter = crossStreet;
        // Restores from the launching Intent and the saved Bundle (null on first launch) before
        // the presenter's no-argument call runs.
        crossStreet.MediaBrowserCompat$CustomActionResultReceiver(getIntent(), savedInstanceState);
        this.presenter.IconCompatParcelizer();
    }

    /**
     * Protected hook that supplies the view; setContentView must come before findViewById, and the
     * cast throws ClassCastException if the found view is not a getHasOloPass.
     */
    protected getHasOloPass RemoteActionCompatParcelizer() {
        setContentView(setOptionGroup.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer);
        return (getHasOloPass) findViewById(setOptionGroup.IconCompatParcelizer.RemoteActionCompatParcelizer);
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        this.presenter.MediaDescriptionCompat();
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
        this.presenter.MediaMetadataCompat();
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.write();
    }

    @Override // android.app.Activity
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.presenter.MediaBrowserCompat$CustomActionResultReceiver(outState);
    }

    @Override // android.app.Activity
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Does not call super; results go only to the presenter.
        this.presenter.IconCompatParcelizer(requestCode, permissions, grantResults);
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The view gets the key first, and the default Activity handling runs only when the view
        // returns false.
        return this.pass.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override // android.app.Activity, android.view.ContextThemeWrapper
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override // android.app.Activity, android.content.ContextWrapper
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override // android.app.Activity, android.content.ContextWrapper
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override // android.app.Activity, android.content.ContextWrapper
    public Resources getResources() {
        return super.getResources();
    }
}
