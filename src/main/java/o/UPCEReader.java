/*
 * Decodes UPC-E. It reads six digits after the start guard, derives the number-system digit and
 * the check digit from their parity pattern to give eight digits, and matches the end guard with a
 * six-module pattern. For checksum verification, the eight digits are expanded to the twelve-digit
 * UPC-A form and passed to the superclass check. The expansion method is public and static, so
 * UPC-E text can be converted without a reader.
 */
package o;

public final class UPCEReader extends getSelectedOption {
	// End guard pattern of a UPC-E symbol
	private static final int[] OUTSIDE_PATTERN = { 1, 1, 1, 1, 1, 1 };

	/**
	 * Rows are the number-system digit and columns the check digit. Each row-1 entry is the 6-bit
	 * complement of row 0, e.g. 0x38 and 0x07.
	 */
	static final int[][] RemoteActionCompatParcelizer = {
			{ 0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25 },
			{ 0x7, 0xB, 0xD, 0xE, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A }, };

	private final int[] counters = new int[4];

	/**
	 * Reads six digits. Alternate-parity flags form a 6-bit pattern, first digit in bit 5, that
	 * encodes the number system and check digit. Reused counters prevent concurrent use.
	 */
	@Override
	protected int IconCompatParcelizer(setSkipSteps row, int[] startGuardRange,
			StringBuilder resultString) throws setShortDescirption {

		int[] counters = this.counters;
		counters[0] = 0;
		counters[1] = 0;
		counters[2] = 0;
		counters[3] = 0;
		// Reading stops at six digits or at the row end, whichever comes first.
		int end = row.MediaBrowserCompat$CustomActionResultReceiver();
		int rowOffset = startGuardRange[1];

		int lgPatternFound = 0;

		for (int x = 0; x < 6 && rowOffset < end; x++) {
			int bestMatch = write(row, counters, rowOffset, IconCompatParcelizer);
			resultString.append((char) ('0' + bestMatch % 10));
			for (int counter : counters) {
				rowOffset += counter;
			}
			if (bestMatch >= 10) {
				// Example: alternate parity on the first three digits sets bits 5, 4 and 3, giving
				// 0x38, which row 0 maps to check digit 0.
				lgPatternFound |= 1 << (5 - x);
			}
		}

		// Prepends the number-system digit and appends the check digit, giving eight digits.
		appendCheckDigit(resultString, lgPatternFound);

		return rowOffset;
	}

	@Override
	protected int[] write(setSkipSteps row, int rowOffset)
			throws setShortDescirption {
		// The superclass matcher searches from rowOffset for the six single-module end guard.
		return IconCompatParcelizer(row, rowOffset, true, OUTSIDE_PATTERN);
	}

	@Override
	protected boolean read(String s) throws FormatException {
		// The checksum is verified on the expanded UPC-A form.
		return super.read(IconCompatParcelizer(s));
	}

	private static void appendCheckDigit(StringBuilder resultString,
			int lgPatternFound) throws setShortDescirption {
		// Row 0 is searched first. No value appears in both rows, so the order never changes the
		// number system found.
		for (int d = 0; d <= 1; d++) {
			for (int i = 0; i < 10; i++) {
				if (lgPatternFound == RemoteActionCompatParcelizer[d][i]) {
					resultString.insert(0, (char) ('0' + d));
					resultString.append((char) ('0' + i));
					return;
				}
			}
		}
		// A parity pattern missing from both rows is invalid.
		throw setShortDescirption.getNotFoundInstance();
	}

	@Override
	getOpen RemoteActionCompatParcelizer() {
		return getOpen.UPC_E;
	}

	/**
	 * Expands a UPC-E value back into its full, equivalent UPC-A code value.
	 *
	 * @param upce
	 *            UPC-E code as string of digits
	 * @return equivalent UPC-A code as string of digits
	 */
	public static String IconCompatParcelizer(String upce) {
		// Needs at least seven digits: number system, then six data digits, the last choosing the
		// rule. Example: 01234505 expands to 012000003455.
		char lastChar = upce.charAt(6);
		StringBuilder result = new StringBuilder(12);
		result.append(upce.charAt(0));
		char[] upceChars = new char[6];
		upce.getChars(1, 7, upceChars, 0);
		// Example for '3': "01234537" gives "0" + "123" + "00000" + "45" + "7" = "012300000457".
		switch (lastChar) {
		case '0':
		case '1':
		case '2':
			result.append(upceChars, 0, 2);
			result.append(lastChar);
			result.append("0000");
			result.append(upceChars, 2, 3);
			break;
		case '3':
			result.append(upceChars, 0, 3);
			result.append("00000");
			result.append(upceChars, 3, 2);
			break;
		case '4':
			result.append(upceChars, 0, 4);
			result.append("00000");
			result.append(upceChars[4]);
			break;
		// For digits 5 to 9, the first five data digits are kept and the last digit moves to the
		// end, after four zeros.
		default:
			result.append(upceChars, 0, 5);
			result.append("0000");
			result.append(lastChar);
			break;
		}
		// Only append check digit in conversion if supplied
		if (upce.length() >= 8) {
			result.append(upce.charAt(7));
		}
		return result.toString();
	}

}
