/*
 * Shows a combo product's name, description and price in the three text views of its layout, taken
 * from the launching intent's string extras "MenuName", "MenuDescription" and "itemprice".
 */
package o;

import android.os.Bundle;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

/**
 * The other version's screen of a product with item slots (a combo), which o.addInner opens; it is
 * not in the first commit and this version has no screen for it, so it is written minimal on its
 * caller's base from what the caller hands it: the product's name, description and price.
 */
public class R$drawable extends OrderingBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate runs first, before the content view is set and the text views
        // are looked up.
        super.onCreate(savedInstanceState);
        // The three views below are looked up in this layout, so it must contain all three ids or
        // findViewById returns null and setText throws.
        setContentView(R.layout.oa10a_combo);
        ((TextView) findViewById(R.id.oa10a_combo_name)).setText(getIntent().getStringExtra("MenuName"));
        ((TextView) findViewById(R.id.oa10a_combo_description)).setText(getIntent().getStringExtra("MenuDescription"));
        ((TextView) findViewById(R.id.oa10a_combo_price)).setText(getIntent().getStringExtra("itemprice"));
    }
}
