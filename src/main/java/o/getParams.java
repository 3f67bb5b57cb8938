package o;

import android.view.View;

interface getParams extends getSequence {

    void IconCompatParcelizer(View view);

    void write(View view);

}
