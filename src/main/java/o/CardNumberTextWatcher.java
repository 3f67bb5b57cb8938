/*
 * Formats a card number as it is typed and reports whether it is complete. filter checks each edit
 * before it is applied: it rejects input that would exceed the length of the detected CardType and
 * adds spacers to the typed text. afterTextChanged then rebuilds cardNumber from the whole text
 * and fixes spacer positions. The two share pendingDeleteIndex, which filter sets when a spacer is
 * backspaced. RemoteActionCompatParcelizer and read test the last cardNumber.
 */
package o;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import io.card.payment.CardType;

public class CardNumberTextWatcher implements toDateTimeAtCurrentTime {

    private String cardNumber;

    /**
     * Spacer indices in the displayed text. 4-4-4-4 grouping puts spaces at 4, 9 and 14, and the
     * 15-digit grouping puts them at 4 and 11.
     */
    static final int[] GROUP_SPACING_DEFAULT = new int[]{4, 9, 14};
    static final int[] GROUP_SPACING_15 = new int[]{4, 11};

    // Spacer position removed by the user, handled in afterTextChanged
    private int pendingDeleteIndex;

    public CardNumberTextWatcher() {

    }

    public CardNumberTextWatcher(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        cardNumber = getYearOfEra.RemoteActionCompatParcelizer(editable.toString());
        CardType type = CardType.fromCardNumber(cardNumber);
        // Backspacing the spacer at index 4 of "1234 5" leaves "12345", and this step then deletes
        // index 3, giving "1235". The index is reset so the extra deletion happens once.
        int delIndex = pendingDeleteIndex;
        if (delIndex > 1) {
            int delStart = delIndex - 1;
            pendingDeleteIndex = 0;

            if (delIndex > delStart) {
                editable.delete(delStart, delIndex);
            }
        }

        for (int idx = 0; idx < editable.length(); ++idx) {
            char currentChar = editable.charAt(idx);

            // Spacer rules cover only 14, 15 and 16-digit types, and every space is stripped for
            // other lengths. With a 16-digit type, "12345678" becomes "1234 5678".
            if ((type.numberLength() == 15 && (idx == 4 || idx == 11))
                    || ((type.numberLength() == 16 || type.numberLength() == 14)
                    && (idx == 4 || idx == 9 || idx == 14))) {
                if (currentChar != ' ') {
                    editable.insert(idx, " ");
                }
            } else {
                if (currentChar == ' ') {
                    editable.delete(idx, idx + 1);
                    --idx;
                }
            }
        }
    }

    @Override
    public boolean RemoteActionCompatParcelizer() {
        if (TextUtils.isEmpty(cardNumber)) {
            return false;
        }
        CardType cardType = CardType.fromCardNumber(cardNumber);
        // Complete only when the digit count equals the type's numberLength; null or empty text is
        // never complete.
        if (cardNumber.length() == cardType.numberLength()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean read() {
        if (!RemoteActionCompatParcelizer()) {
            return false;
        }
        if (!fromCalendarFields.IconCompatParcelizer(cardNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return this.cardNumber;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        String newPattern = new SpannableStringBuilder(dest).replace(
                dstart, dend, source, start, end).toString();
        String inProgressNumber = getYearOfEra.RemoteActionCompatParcelizer(newPattern);

        CardType type = CardType.fromCardNumber(inProgressNumber);
        // Returning an empty string rejects the whole edit, so the field never holds more digits
        // than the detected type allows.
        if (inProgressNumber.length() > type.numberLength()) {
            return "";
        }

        SpannableStringBuilder result = new SpannableStringBuilder(source);
        int[] groups = type.numberLength() == 15
                ? GROUP_SPACING_15
                : GROUP_SPACING_DEFAULT;

        int numberChanges = dend - dstart;
        for (int ii = 0; ii < groups.length; ++ii) {
            if (source.length() == 0 && dstart == groups[ii] && dest.charAt(dstart) == ' ') {
                pendingDeleteIndex = groups[ii];
            }
            // Insert a spacer where a group boundary falls inside the replaced range.
            if ((dstart - numberChanges <= groups[ii])
                    && ((dstart + end) - numberChanges >= groups[ii])) {
                // Maps the group index into the incoming text. Typing "5" after "1234" gives
                // dstart 4, no replaced characters and end 1, so actualIndex is 0 and " 5" is
                // returned. end grows by one so later groups see the longer text.
                int actualIndex = groups[ii] - dstart;
                if (actualIndex == end) {
                    result.insert(actualIndex, " ");
                    end = end + 1;
                } else if (actualIndex >= 0 && actualIndex < end
                        && result.charAt(actualIndex) != ' ') {
                    result.insert(actualIndex, " ");
                    end = end + 1;
                }
            }
        }

        return result;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
}
