package o;

/**
 * String helper that merges two strings.
 */
public final class determineFrom {
   // Interleaves the characters of both strings; the first may be at most one character longer
   static String RemoteActionCompatParcelizer(String first, String second) {
      // The first string must be equal in length or one character longer; otherwise the call
      // throws.
      int diff = first.length() - second.length();
      if (diff >= 0 && diff <= 1) {
         StringBuilder builder = new StringBuilder(first.length() + second.length());

         // Alternates the characters. For example, "ace" and "bd" give "abcde".
         for(int i = 0; i < first.length(); ++i) {
            builder.append(first.charAt(i));
            if (second.length() > i) {
               builder.append(second.charAt(i));
            }
         }

         return builder.toString();
      } else {
         throw new IllegalArgumentException("Invalid input received");
      }
   }
}
