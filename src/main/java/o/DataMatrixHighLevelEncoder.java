/*
 * Data Matrix high-level encoding. encode runs a shared state object through six encoders chosen
 * by index, each consuming input and possibly naming the next index. It then appends a 254
 * codeword when needed and pads to the symbol's capacity. chooseMode is the look-ahead that
 * compares running per-mode costs, counted in codewords, from a start position and returns the
 * cheapest index; the small character tests feed its cost rules.
 */
package o;

import java.util.Arrays;

public final class DataMatrixHighLevelEncoder {
    /**
     * Counts the run of ASCII digits starting at startpos: for "12a3" from 0 it returns 2, and a
     * start at or past the end returns 0.
     */
    public static int countDigits(CharSequence msg, int startpos) {
        int len = msg.length();
        int idx = startpos;
        while (idx < len) {
            char c = msg.charAt(idx);
            if (!isDigit(c)) {
                break;
            }
            idx++;
        }
        return idx - startpos;
    }

    // Picks the encoder index (0..5) to use from startpos on, by comparing accumulated costs.
    static int chooseMode(CharSequence msg, int startpos, int currentMode) {
        if (startpos >= msg.length()) {
            return currentMode;
        }
        float[] costs;
        // Starting costs: the current mode is free. From index 0, switching costs 1 for indexes 1
        // to 4 and 1.25 for index 5. From any other mode, going back to 0 costs 1, and each
        // remaining mode costs one more than it would from 0.
        if (currentMode == 0) {
            costs = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f};
        } else {
            costs = new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
            costs[currentMode] = 0.0f;
        }

        int charsProcessed = 0;
        while (true) {
            int pos = startpos + charsProcessed;
            // Once the rest of the input is read, ties are settled in a fixed order: 0 wins
            // whenever it shares the minimum; then 5, 4, 2 and 3 win only when alone at the
            // minimum; otherwise 1. Example from 0 on "ab": the rounded costs end as 2, 4, 3, 8,
            // 8, 4, so 0 is returned.
            if (pos == msg.length()) {
                byte[] counters = new byte[6];
                int[] costsInt = new int[6];
                int min = fillMin(costs, costsInt, Integer.MAX_VALUE, counters);
                int minCount = sumCounts(counters);

                if (costsInt[0] == min) {
                    return 0;
                }
                if (minCount == 1 && counters[5] > 0) {
                    return 5;
                }
                if (minCount == 1 && counters[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && counters[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && counters[3] > 0) {
                    return 3;
                }
                return 1;
            }

            char c = msg.charAt(pos);
            charsProcessed++;

            if (isDigit(c)) {
                // A digit costs half a codeword here because two digits share one codeword; "12"
                // adds 0.5 twice, for a total of 1.
                costs[0] += 0.5f;
            } else if (isExtended(c)) {
                // Rounds up first, so a lone digit's half codeword is paid in full before a
                // non-digit: "1A" costs ceil(0.5) + 1 = 2.
                costs[0] = (float) Math.ceil(costs[0]);
                costs[0] += 2.0f;
            } else {
                costs[0] = (float) Math.ceil(costs[0]);
                costs[0] += 1.0f;
            }

            if (isAllowedUpper(c)) {
                costs[1] += 0.6666667f;
            } else if (isExtended(c)) {
                costs[1] += 2.6666667f;
            } else {
                costs[1] += 1.3333334f;
            }

            if (isLowerOrDigit(c)) {
                costs[2] += 0.6666667f;
            } else if (isExtended(c)) {
                costs[2] += 2.6666667f;
            } else {
                costs[2] += 1.3333334f;
            }

            if (isPlainChar(c)) {
                costs[3] += 0.6666667f;
            } else if (isExtended(c)) {
                costs[3] += 4.3333335f;
            } else {
                costs[3] += 3.3333333f;
            }

            if (isPrintable(c)) {
                costs[4] += 0.75f;
            } else if (isExtended(c)) {
                costs[4] += 4.25f;
            } else {
                costs[4] += 3.25f;
            }

            if (isUnsupported(c)) {
                costs[5] += 4.0f;
            } else {
                costs[5] += 1.0f;
            }

            // From the fourth character on, the decision can be made early; if no rule below
            // fires, the loop reads one more character and tries again.
            if (charsProcessed >= 4) {
                int[] costsInt = new int[6];
                byte[] counters = new byte[6];
                fillMin(costs, costsInt, Integer.MAX_VALUE, counters);
                int minCount = sumCounts(counters);

                // Example on "1234" from 0: the rounded totals are 2, 4, 4, 4, 4, 6, so 0 is
                // strictly cheapest and is returned.
                if (costsInt[0] < costsInt[5] && costsInt[0] < costsInt[1] && costsInt[0] < costsInt[2]
                        && costsInt[0] < costsInt[3] && costsInt[0] < costsInt[4]) {
                    return 0;
                }
                // Reaching here with none of indexes 1 to 4 at the minimum means 5 holds it,
                // because 0 holding it alone would have returned above.
                if (costsInt[5] < costsInt[0] || counters[1] + counters[2] + counters[3] + counters[4] == 0) {
                    return 5;
                }
                if (minCount == 1 && counters[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && counters[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && counters[3] > 0) {
                    return 3;
                }
                // Index 1 must beat 0, 5, 4 and 2 by more than one codeword; against 3 it needs a
                // strict win, and a tie goes to the look-ahead below.
                if (costsInt[1] + 1 < costsInt[0] && costsInt[1] + 1 < costsInt[5]
                        && costsInt[1] + 1 < costsInt[4] && costsInt[1] + 1 < costsInt[2]) {
                    if (costsInt[1] < costsInt[3]) {
                        return 1;
                    }
                    if (costsInt[1] == costsInt[3]) {
                        // Tie: look further ahead for a special character
                        for (int p = startpos + charsProcessed + 1; p < msg.length(); p++) {
                            char tc = msg.charAt(p);
                            if (isSpecial(tc)) {
                                return 3;
                            }
                            if (!isPlainChar(tc)) {
                                break;
                            }
                        }
                        return 1;
                    }
                }
            }
        }
    }

    /**
     * Shifts a pad codeword by its position: base 7 gives 7 * 149 % 253 + 1 = 32, so 129 becomes
     * 161; results above 254 wrap by subtracting 254.
     */
    private static char shiftChar(char val, int base) {
        int pr = (base * 149) % 253 + 1;
        int tmp = val + pr;

        if (tmp > 254) {
            tmp -= 254;
        }

        return (char) tmp;
    }

    public static String encode(String code, SymbolShapeHint shape, getShortDescirption initialPosture, getShortDescirption finalPosture) {
        getDisplayId[] encoders;
        encoders = new getDisplayId[]{new getCheckedPriceString(), new getCurrentSeekBarOptionQuantity(), new isChildren(), new X12Encoder(), new getMaxCalories(), new getCheckedSelectedString()};
        final getIsLevelChanged high = new getIsLevelChanged(code);
        high.MediaBrowserCompat$CustomActionResultReceiver(shape);
        high.write(initialPosture, finalPosture);
        if (code.startsWith("") && code.endsWith("")) {
            high.IconCompatParcelizer('\u00ec');
            high.MediaBrowserCompat$CustomActionResultReceiver(2);
            high.write += 7;
        } else if (code.startsWith("") && code.endsWith("")) {
            high.IconCompatParcelizer('\u00ed');
            high.MediaBrowserCompat$CustomActionResultReceiver(2);
            high.write += 7;
        }

        int encodingMode = 0; // index into encoders
        // Each encoder reads from the shared high object; a non-negative
        // RemoteActionCompatParcelizer() value switches the index, and
        // MediaBrowserCompat$ItemReceiver() is then called before the next pass.
        while (high.MediaBrowserCompat$MediaItem()) {
            encoders[encodingMode].read(high);
            if (high.RemoteActionCompatParcelizer() >= 0) {
                encodingMode = high.RemoteActionCompatParcelizer();
                high.MediaBrowserCompat$ItemReceiver();
            }
        }

        final int lengthSoFar = high.write();

        high.MediaSessionCompat$Token();
        final int symbolInfoBasic = high.MediaBrowserCompat$SearchResultReceiver().MediaBrowserCompat$CustomActionResultReceiver();

        if (lengthSoFar < symbolInfoBasic) {
            // Final indexes 0, 4 and 5 never get the 254 codeword here; any other final index gets
            // it when room remains.
            if (encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
                high.IconCompatParcelizer('\u00fe');
            }
        }

        // Pad up to the symbol capacity
        final StringBuilder lowBuf = high.IconCompatParcelizer();
        // The first pad codeword is 129 as is; later ones are shifted by their 1-based position.
        // Example: length 5 and capacity 8 append 129, then shiftChar(129, 7) = 161, then
        // shiftChar(129, 8) = 129 + 181 - 254 = 56.
        if (lowBuf.length() < symbolInfoBasic) {
            lowBuf.append('\u0081');
        }
        while (lowBuf.length() < symbolInfoBasic) {
            lowBuf.append(shiftChar('\u0081', lowBuf.length() + 1));
        }

        return high.IconCompatParcelizer().toString();
    }

    /**
     * Rounds each cost up into costsInt and returns the smallest. counters ends with 1 at every
     * index that holds the minimum and 0 elsewhere, because it is cleared whenever a lower value
     * is found.
     */
    private static int fillMin(float[] costs, int[] costsInt, int min, byte[] counters) {
        Arrays.fill(counters, (byte) 0);
        for (int i = 0; i < 6; i++) {
            costsInt[i] = (int) Math.ceil(costs[i]);
            int c = costsInt[i];
            if (min > c) {
                min = c;
                Arrays.fill(counters, (byte) 0);
            }
            if (min == c) {
                counters[i]++;
            }
        }
        return min;
    }

    private static int sumCounts(byte[] counters) {
        int sum = 0;
        for (int i = 0; i < 6; i++) {
            sum += counters[i];
        }
        return sum;
    }

    private static boolean isSpecial(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    /**
     * The character set that index 3 counts at 0.67: carriage return, *, >, space, digits and
     * capital letters.
     */
    private static boolean isPlainChar(char c) {
        return isSpecial(c) || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    static boolean isExtended(char c) {
        return c >= '\u0080' && c <= '\u00ff';
    }

    private static boolean isAllowedUpper(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    private static boolean isLowerOrDigit(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z');
    }

    private static boolean isPrintable(char c) {
        return c >= ' ' && c <= '^';
    }

    private static boolean isUnsupported(char c) {
        return false;
    }

    static void throwInvalid(char value) {
        String hex = Integer.toHexString(value);
        hex = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("" + value + "" + hex + "");
    }
}
