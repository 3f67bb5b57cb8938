/*
 * Reads the two-digit extension on a row. It decodes two digits after the given range, checks
 * their parity pattern, and wraps them in a result whose metadata holds the number as
 * ISSUE_NUMBER. The entry method clears the shared builder, calls the pair decoder, then builds
 * the points and metadata from the decoded text.
 */
package o;

import com.google.zxing.ResultPoint;

import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes a two-digit extension. Counters and builder are reused, so one instance must not decode
 * concurrently.
 */
final class UPCEANExtension2Support {

	private final int[] counters = new int[4];
	private final StringBuilder resultBuilder = new StringBuilder();

	isDividerEnabled RemoteActionCompatParcelizer(int rowNumber, setSkipSteps row,
			int[] startEnd) throws setShortDescirption {
		StringBuilder result = resultBuilder;
		result.setLength(0);
		int end = decodePair(row, startEnd, result);

		String resultString = result.toString();
		Map<setItemizedDiscountsList, Object> extensionData = buildMap(resultString);

		// First point is the midpoint of the start range; the second is the offset after the last
		// digit.
		ResultPoint[] resultPoints = new ResultPoint[] {
				new ResultPoint((startEnd[0] + startEnd[1]) / 2.0f,
						rowNumber), new ResultPoint(end, rowNumber), };

		isDividerEnabled result2 = new isDividerEnabled(resultString, null,
				resultPoints, getOpen.UPC_EAN_EXTENSION);
		if (extensionData != null) {
			result2.IconCompatParcelizer(extensionData);
		}
		return result2;
	}

	/**
	 * Returns the row offset just past the second digit. Throws the not-found error when fewer
	 * than two digits fit before the row end or when the parity check fails.
	 */
	private int decodePair(setSkipSteps row, int[] iStart,
			StringBuilder result) throws setShortDescirption {

		// The counters are zeroed first because the instance reuses them between calls.
		final int[] zeros = counters;
		zeros[0] = 0;
		zeros[1] = 0;
		zeros[2] = 0;
		zeros[3] = 0;
		int end = row.MediaBrowserCompat$CustomActionResultReceiver();
		int rowOffset = iStart[1];

		int checkParity = 0;

		// A match of 10 or more marks alternate parity: bit 1 for the first digit, bit 0 for the
		// second.
		for (int x = 0; x < 2 && rowOffset < end; x++) {
			int bestMatch = getSelectedOption.write(row, zeros, rowOffset,
					getSelectedOption.IconCompatParcelizer);
			// bestMatch % 10 gives the digit whatever its parity; for example, match 13 yields
			// '3'.
			result.append((char) ('0' + bestMatch % 10));
			for (int counter : zeros) {
				rowOffset += counter;
			}
			if (bestMatch >= 10) {
				checkParity |= 1 << (1 - x);
			}
			if (x != 1) {
				// Read off separator if not last
				rowOffset = row.RemoteActionCompatParcelizer(row
						.write(rowOffset));
			}
		}

		if (result.length() != 2) {
			throw setShortDescirption.getNotFoundInstance();
		}

		// The value modulo 4 must equal the parity bits. For example, 34 % 4 = 2 requires only the
		// first digit in alternate parity.
		if (Integer.parseInt(result.toString()) % 4 != checkParity) {
			throw setShortDescirption.getNotFoundInstance();
		}

		return rowOffset;
	}

	private static Map<setItemizedDiscountsList, Object> buildMap(
			String result) {
		// Always true after a successful decode, which throws unless exactly two digits were read.
		if (result.length() == 2) {
			Map<setItemizedDiscountsList, Object> results = new EnumMap<setItemizedDiscountsList, Object>(
					setItemizedDiscountsList.class);
			// Integer.valueOf parses the two digits, so "05" is stored as 5.
			results.put(setItemizedDiscountsList.ISSUE_NUMBER,
					Integer.valueOf(result));
			return results;
		} else {
			return null;
		}
	}

}
