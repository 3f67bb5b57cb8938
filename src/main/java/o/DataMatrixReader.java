/*
 * Reads a Data Matrix symbol from a binary image into a result. With the PURE_BARCODE hint, it
 * samples the grid straight from the black corners through extractMatrix and findModuleSize.
 * Otherwise, a getChoiceQuantity detector locates the symbol and supplies its bits and corner
 * points. Both paths decode with the one shared decoder, and byte segments and the
 * error-correction level are attached only when the decoder produced them.
 */
package o;

import com.google.zxing.ResultPoint;

import java.util.List;
import java.util.Map;

public final class DataMatrixReader implements getItemizedDiscountsList {

	/**
	 * Shared empty array returned as the result points on the pure path.
	 */
	private static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

	private final getCheckedPriceMandatoryString decoder = new getCheckedPriceMandatoryString();

	@Override
	public isDividerEnabled read(ZxingBinaryBitmap image) throws ChecksumException, FormatException, setShortDescirption {
		// Passes no hints, so this always takes the detector path.
		return read(image, null);
	}

	@Override
	public isDividerEnabled read(ZxingBinaryBitmap image, Map<setUrl,?> hints) throws ChecksumException, FormatException, setShortDescirption {

		setUse_step_description decoderResult;
		ResultPoint[] points;
		// With the PURE_BARCODE hint the image is taken to hold only the symbol, so the grid is
		// sampled directly and no result points are reported.
		if (hints != null && hints.containsKey(setUrl.PURE_BARCODE)) {
			getAddressList bits = extractMatrix(image.RemoteActionCompatParcelizer());
			decoderResult = decoder.IconCompatParcelizer(bits);
			points = EMPTY_POINTS;
		} else {
			setAddressList detectorResult = new getChoiceQuantity(image.RemoteActionCompatParcelizer()).MediaBrowserCompat$CustomActionResultReceiver();
			decoderResult = decoder.IconCompatParcelizer(detectorResult.write());
			points = detectorResult.IconCompatParcelizer();
		}
		isDividerEnabled result = new isDividerEnabled(
				decoderResult.MediaBrowserCompat$ItemReceiver(),
				decoderResult.read(),
				points,
				getOpen.DATA_MATRIX);

		// Each of these is added only when present; a null list or a null level adds nothing.
		List<byte[]> byteSegments = decoderResult.IconCompatParcelizer();
		if (byteSegments != null) {
			result.read(setItemizedDiscountsList.BYTE_SEGMENTS, byteSegments);
		}
		String ecLevel = decoderResult.write();
		if (ecLevel != null) {
			result.read(setItemizedDiscountsList.ERROR_CORRECTION_LEVEL, ecLevel);
		}
		return result;
	}

	/**
	 * Nothing to reset; the decoder keeps no state between calls.
	 */
	@Override
	public void read() {

	}

	/**
	 * Needs both corner pixels; if either is missing, or the grid comes out empty, this throws the
	 * not-found exception.
	 */
	private static getAddressList extractMatrix(getAddressList image) throws setShortDescirption {
		// Corners of the dark area: index 0 is x and index 1 is y, as used below.
		int[] leftTopBlack = image.MediaBrowserCompat$ItemReceiver();
		int[] rightBottomBlack = image.read();
		if (leftTopBlack == null || rightBottomBlack == null) {
			throw setShortDescirption.getNotFoundInstance();
		}

		// The module size is measured once along the top row and used for both width and height.
		int moduleSize = findModuleSize(leftTopBlack, image);

		int top = leftTopBlack[1];
		int bottom = rightBottomBlack[1];
		int left = leftTopBlack[0];
		int right = rightBottomBlack[0];

		// Example: left 10, right 49, module size 4 gives (49 - 10 + 1) / 4 = 10 columns; any
		// remainder is dropped.
		int matrixWidth = (right - left + 1) / moduleSize;
		int matrixHeight = (bottom - top + 1) / moduleSize;
		if (matrixWidth <= 0 || matrixHeight <= 0) {
			throw setShortDescirption.getNotFoundInstance();
		}

		// Sample each module at its centre
		int nudge = moduleSize / 2;
		// Example: module size 4 gives nudge 2, so columns are read at left+2, left+6, left+10 and
		// so on.
		top += nudge;
		left += nudge;

		getAddressList matrix = new getAddressList(matrixWidth, matrixHeight);
		for (int y = 0; y < matrixHeight; y++) {
			int iOffset = top + y * moduleSize;
			for (int x = 0; x < matrixWidth; x++) {
				// Reads the image at each module's centre and calls matrix.read(x, y) only where
				// that pixel tests true, leaving the other modules untouched.
				if (image.RemoteActionCompatParcelizer(left + x * moduleSize, iOffset)) {
					matrix.read(x, y);
				}
			}
		}
		return matrix;
	}

	/**
	 * Module size is the length of the dark run rightward from the top-left corner on its row. A
	 * run that reaches the image edge fails.
	 */
	private static int findModuleSize(int[] leftTopBlack, getAddressList image) throws setShortDescirption {
		int width = image.MediaDescriptionCompat();
		int x = leftTopBlack[0];
		int y = leftTopBlack[1];
		// Walks right along the corner's row until the first light pixel or the image width.
		while (x < width && image.RemoteActionCompatParcelizer(x, y)) {
			x++;
		}
		if (x == width) {
			throw setShortDescirption.getNotFoundInstance();
		}

		// Example: a corner at x 10 with the first light pixel at x 14 gives a module size of 4.
		int moduleSize = x - leftTopBlack[0];
		// Zero when the corner pixel itself is not dark.
		if (moduleSize == 0) {
			throw setShortDescirption.getNotFoundInstance();
		}
		return moduleSize;
	}

}
