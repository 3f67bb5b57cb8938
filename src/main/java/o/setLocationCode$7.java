/*
 * Click listener that opens setTaxId from its setLocationCode activity.
 */
package o;

import android.content.Intent;
import android.view.View;

class setLocationCode$7 implements View.OnClickListener {
    final setLocationCode activity;

    setLocationCode$7(setLocationCode setlocationcode) {
        this.activity = setlocationcode;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // 131072 reorders an existing setTaxId instance to the front instead of starting another.
        this.activity.startActivity(new Intent(this.activity, setTaxId.class).addFlags(131072));
    }
}
