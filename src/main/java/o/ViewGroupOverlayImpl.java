/*
 * Contract of two View-taking operations added to the members of getSequence.
 */
package o;

import android.view.View;

interface ViewGroupOverlayImpl extends getSequence {

    void IconCompatParcelizer(View view);

    void write(View view);

}
