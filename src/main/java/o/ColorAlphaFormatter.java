/*
 * Formats a color as a hex string with an alpha prefix taken from a percentage; write builds the
 * color part, and percentToHex turns a 0 to 99 percent into a hex byte.
 */
package o;

public class ColorAlphaFormatter {

    /**
     * Drops the top byte of the color's hex and prefixes a two-digit alpha; alpha of 100 or more
     * yields "#000000".
     */
    public static String write(int color, final int alpha) {
        String colorStr="000000";
        try{
            // 0xFF112233 becomes "112233"; a string too short for substring throws and leaves
            // "000000".
            colorStr = Integer.toHexString(color).toUpperCase().substring(2);
        }catch (Exception e){
        }
        // Example: color 0xFF112233 with alpha 50 gives "#7f112233", a lower-case alpha in front
        // of upper-case color digits.
        if(!colorStr.isEmpty() && alpha<100) {
            if(colorStr.trim().length() == 6) {
                return "#" + percentToHex(alpha) + colorStr;
            } else {
                // Other lengths get no "#".
                return percentToHex(alpha) + colorStr;
            }
        }else{
            return "#" + Integer.toHexString(android.graphics.Color.BLACK).toUpperCase().substring(2);
        }
    }

    public static String percentToHex(int percent) {
        // Integer division runs before rounding: 50 gives 12750/100 = 127, "7f".
        int pr = Math.round(255 * percent / 100);
        final String h = Integer.toHexString(pr);
        // Single digits are padded: 2 percent gives 255*2/100 = 5, which becomes "05".
        return (h.length() < 2 ? "0" : "") + h;
    }
}
