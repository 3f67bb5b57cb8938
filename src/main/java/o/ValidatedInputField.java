/*
 * Bundles an EditText, a TextView and a text string behind getters and setters. Nothing links the
 * three or checks them.
 */
package o;

import android.widget.EditText;
import android.widget.TextView;

/**
 * A plain holder with no checks. Each field stays null until its setter is called.
 */
public class ValidatedInputField {
    private EditText editText;
    private TextView textView;
    private String text;

    public EditText IconCompatParcelizer() {
        return this.editText;
    }

    public void RemoteActionCompatParcelizer(EditText editText) {
        this.editText = editText;
    }

    public TextView read() {
        return this.textView;
    }

    /**
     * Setter names overlap across fields: this IconCompatParcelizer takes a TextView, while the
     * no-argument one returns the EditText.
     */
    public void IconCompatParcelizer(TextView textView) {
        this.textView = textView;
    }

    public String RemoteActionCompatParcelizer() {
        return this.text;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String str) {
        this.text = str;
    }
}
