/*
 * Turns a bit sequence into text one segment at a time, reading each segment in one of three
 * modes: numeric blocks of two values, a full character set of 5-, 7- and 8-bit codes, and an
 * alphanumeric set of 5- and 6-bit codes. decodeAll drives the loop. nextSegment prepares the
 * shared buffer and cursor. readSegment then hands control to whichever mode reader the cursor's
 * state selects, until one finishes a segment or stops moving. The cursor and output buffer are
 * shared state changed by every reader. A value left pending at the end of one segment is carried
 * as text into the start of the next.
 */
package o;

/**
 * Decodes a bit stream into text, switching between a numeric mode and two
 * character modes as the data demands.
 */
final class GeneralAppIdDecoder {

  /**
   * Shared by every segment; nextSegment moves it to each segment's start index before decoding.
   */
  private final CurrentParsingState cursor;
  /**
   * Bit source; throughout this class MediaBrowserCompat$CustomActionResultReceiver() serves as
   * its length in bits and read(i) as the bit at position i.
   */
  private final setSkipSteps bits;
  /**
   * Reused for each segment; nextSegment clears it before decoding.
   */
  private final StringBuilder output;

  /**
   * The cursor and buffer are created once per decoder and reused by every later decodeAll call,
   * so one instance handles one decode at a time.
   */
  GeneralAppIdDecoder(setSkipSteps bits) {
    this.cursor = new CurrentParsingState();
    this.output = new StringBuilder();
    this.bits = bits;
  }

  /*
   * @param message builder that receives the decoded text
   * @param index bit position to start decoding at
   * @return decoded output
   */
  String decodeAll(final StringBuilder message, int index) throws FormatException, setShortDescirption {
    // Nothing is pending before the first segment.
    String tempOutput = null;
    // Each pass decodes one segment starting at index; the loop runs until a segment consumes no
    // bits.
    while (true) {
      // The previous segment's pending value, as text, is passed in so that it becomes the first
      // characters of this segment.
      getRecommendationId decodedSegment = nextSegment(index, tempOutput);
      // Only non-null text is appended; the segment text passes through setCrossSellAvailable.read
      // first.
      final String text = setCrossSellAvailable.read(decodedSegment.MediaBrowserCompat$CustomActionResultReceiver());
      if (text != null) {
        message.append(text);
      }
      // carry a pending value over to the next segment
      tempOutput = decodedSegment.IconCompatParcelizer() ?
          String.valueOf(decodedSegment.RemoteActionCompatParcelizer()) : null;
      // A segment that ends where it started consumed no bits. This is the only exit, so every
      // pass must either advance or stop here.
      if (index == decodedSegment.read()) {
          break;
      }
      // The next segment starts where this one ended.
      index = decodedSegment.read();
    }
    // The builder is appended to rather than reset, so the result also includes any text the
    // caller put in message before the call.
    return message.toString();
  }

  /*
   * Checks whether a numeric block can still be read at the given position
   * @param i current bit position
   * @return true if numeric data follows
   */
  private boolean containsStopCode(final int i) {
    // fewer than 7 bits left: a short 4-bit block is enough
    if (i + 7 > bits.MediaBrowserCompat$CustomActionResultReceiver()) {
        // Near the end the short 4-bit form applies, even when those four bits are all zero.
        return i + 4 <= bits.MediaBrowserCompat$CustomActionResultReceiver();
    }

    // With 7 or more bits left, numeric data follows unless the next four bits are all zero, the
    // switch pattern skipped in readNumeric.
    for (int j = i; j < i + 3; j++) {
      // Any set bit among the first three means numeric data follows.
      if (bits.read(j)) {
          return true;
      }
    }
    // Otherwise the fourth bit decides: 0000 is the zero run, while 0001 is still data.
    return bits.read(i + 3);
  }

  /*
   * Reads the numeric block at the given position
   * @param start bit position of the block
   * @return decoded block
   */
  private getBillingAccountId readBlockHeader(final int start) throws FormatException {
    // End position of a full 7-bit block; comparing it with the data length also tests whether
    // seven bits remain.
    final int addIndex = start + 7;
    // fewer than 7 bits left: a 4-bit value holds a single digit
    if (addIndex > bits.MediaBrowserCompat$CustomActionResultReceiver()) {
      // Short form: 0 gives 10 and 10, otherwise the value minus one, then 10. For example 0101
      // gives 4 and 10. The block ends at the end of the data.
      final int length = readBits(start, 4);
      if (length == 0) {
        return new getBillingAccountId(bits.MediaBrowserCompat$CustomActionResultReceiver(), 10, 10);
      } else {
        return new getBillingAccountId(bits.MediaBrowserCompat$CustomActionResultReceiver(), length - 1, 10);
      }
    }
    // 7 bits hold two values of 0..10 each, offset by 8
    final int code = readBits(start, 7) - 8;
    // containsStopCode guarantees a set bit among the first four, so the 7-bit value is at least 8
    // and code runs 0..119. Example: 1110101 is 117, code 109, giving 9 and 10.
    final int payloadQuantity = code / 11;
    final int lastCapacity = code % 11;
    // A full block always advances exactly seven bits, with the quotient as the first value and
    // the remainder as the second.
    return new getBillingAccountId(addIndex, payloadQuantity, lastCapacity);
  }

  /*
   * Interpret bits starting from start to decimal form
   * @param start first bit in bit stream
   * @param bits length of bits to be parsed
   * @return decimal result of bits
   */
  int readBits(final int start, final int bits) {
    // Reads from this decoder's own bit source, under the same bounds rule as the static form.
    return readBits(this.bits, start, bits);
  }

  /**
   * Reads length bits most significant first, with no bounds check, so callers ensure start +
   * length fits. Example: 1,0,1 with length 3 gives 5.
   */
  static int readBits(setSkipSteps bits, int start, final int length) {
    int result = 0;
    // Read next bits and add to result
    for (int i = 0; i < length; i++) {
      if (bits.read(start + i)) {
          result |= 1 << (length - i - 1);
      }
    }
    return result;
  }

  /**
   * Decodes one segment starting at index. It resets the buffer, seeds it with the carried value,
   * points the shared cursor at index and lets readSegment run the mode readers. The result holds
   * the cursor's final position, the buffered text and, when the last reader left one, a pending
   * value.
   */
  getRecommendationId nextSegment(final int index, final String lastSegmentOutput) throws FormatException {
    // The shared buffer still holds the previous segment's text, so it is cleared first.
    output.setLength(0);

    // A null carry adds nothing, so the first segment starts with an empty buffer.
    if (lastSegmentOutput != null) {
        output.append(lastSegmentOutput);
    }
    cursor.IconCompatParcelizer(index);
    final getRecommendationId recommendation;
    // May be null; the null check below then builds the result from the cursor position and the
    // buffered text alone.
    final getRecommendationId lastSegment = readSegment();
    // keep the pending value of the last segment, if any
    if (lastSegment != null && lastSegment.IconCompatParcelizer()) {
      recommendation = new getRecommendationId(cursor.IconCompatParcelizer(), output.toString(),
          lastSegment.RemoteActionCompatParcelizer());
    } else {
      // Without a pending value the segment just ends at the cursor with the text so far.
      recommendation = new getRecommendationId(cursor.IconCompatParcelizer(), output.toString());
    }
    return recommendation;
  }

  /**
   * Runs the mode reader chosen by the cursor's state, repeating while readers keep moving the
   * cursor without finishing a segment; it returns the last reader's segment result.
   */
  private getRecommendationId readSegment() throws FormatException {
    boolean switchedEncodationMode;
    boolean hasData;
    isCrossSellAvailable result;
    // The loop condition reduces to "moved and not finished". A finished segment ends it at once,
    // and a pass that leaves the cursor where it was also ends it, so the loop cannot spin when no
    // reader can consume the next bits.
    do {
      final int oldPos = cursor.IconCompatParcelizer();
      if (cursor.RemoteActionCompatParcelizer()) { // alphanumeric mode
        result = readAlpha();
        hasData = result.read();
      } else if (cursor.MediaBrowserCompat$CustomActionResultReceiver()) { // full character set mode
        result = readLiteral();
        hasData = result.read();
      } else { // numeric mode
        result = readNumeric();
        hasData = result.read();
      }
      // A mode reader that moved the cursor made progress, even if it only switched mode.
      switchedEncodationMode = (oldPos != cursor.IconCompatParcelizer());
    } while ((switchedEncodationMode || hasData) && !hasData);
    // When the loop stopped without a finished segment, this is the last reader's unfinished
    // result.
    return result.MediaBrowserCompat$CustomActionResultReceiver();
  }


  /*---------------- Numeric Encodation Mode ----------------*/
  /*
   * Reads numeric blocks until the data leaves numeric mode
   * @descriptionReturns:
   *          - decoded message
   *          - true/false whether the segment is finished
   */
  private isCrossSellAvailable readNumeric() throws FormatException {

    // Each pass consumes one block of two values, for as long as containsStopCode sees numeric
    // data at the cursor.
    while (containsStopCode(cursor.IconCompatParcelizer())) {
      // Read block header
      final getBillingAccountId header = readBlockHeader(cursor.IconCompatParcelizer());
      // The cursor moves past the block before the end checks, so the returned segment ends after
      // it.
      cursor.IconCompatParcelizer(header.read());
      // first value ends the segment
      if (header.IconCompatParcelizer()) {
        final getRecommendationId recommendation;
        // If the second value also ends the segment nothing is pending; otherwise it is carried
        // into the next segment.
        if (header.RemoteActionCompatParcelizer()) {
          recommendation = new getRecommendationId(cursor.IconCompatParcelizer(), output.toString());
        } else {
          recommendation = new getRecommendationId(cursor.IconCompatParcelizer(), output.toString(),
              header.MediaBrowserCompat$CustomActionResultReceiver());
        }
        // The true flag tells readSegment that a segment is complete, which ends its loop.
        return new isCrossSellAvailable(recommendation, true);
      } else {
        // The first value is kept as text before the second is checked, so a segment that ends on
        // the second value still includes the first.
        output.append(header.write());
        if (header.RemoteActionCompatParcelizer()) {
          // second value ends the segment
          final getRecommendationId recommendation = new getRecommendationId(cursor.IconCompatParcelizer(), output.toString());
          return new isCrossSellAvailable(recommendation, true);
        }
        // Neither value ended the segment, so both are kept and reading goes on.
        output.append(header.MediaBrowserCompat$CustomActionResultReceiver());
      }
    }

    // a run of zero bits switches the mode and is skipped
    if (isZeroRun4(cursor.IconCompatParcelizer())) {
      // cursor.write() switches the mode that the next readSegment pass sees, and the four-bit
      // skip below moves the cursor, which readSegment counts as progress.
      cursor.write();
      // The four zero bits carry no data and are skipped.
      cursor.MediaBrowserCompat$CustomActionResultReceiver(4);
    }

    // No segment was finished, so readSegment goes on only if the cursor moved during this call.
    return new isCrossSellAvailable(false);
  }

  /*---------------- Full Character Set Encodation Mode ----------------*/
  /*
   * Reads characters until the data leaves this mode
   * @descriptionReturns:
   *          - decoded message
   *          - true/false whether the segment is finished
   */
  private isCrossSellAvailable readLiteral() throws FormatException {
    // Reads characters while the next 5, 7 or 8 bits form a code of this mode.
    while (isNumericCode(cursor.IconCompatParcelizer())) {

      // The returned setLevels holds the position after the character, whether that character ends
      // the segment, and the character itself.
      setLevels result = readNumericCode(cursor.IconCompatParcelizer());
      // The cursor passes the character even when that character ends the segment.
      cursor.IconCompatParcelizer(result.read());

      // A character that ends the segment is not appended; the segment's text is what was buffered
      // before it.
      if (result.write()) {
        final getRecommendationId recommendation = new getRecommendationId(cursor.IconCompatParcelizer(), output.toString());
        return new isCrossSellAvailable(recommendation, true);
      }
      output.append(result.MediaBrowserCompat$CustomActionResultReceiver());
    }

    // a zero run or a terminator pattern switches the mode
    if (isZeroRun3(cursor.IconCompatParcelizer())) {
      // Skip the three zero bits, then change mode.
      cursor.MediaBrowserCompat$CustomActionResultReceiver(3);
      cursor.MediaDescriptionCompat();
    } else if (isTerminator(cursor.IconCompatParcelizer())) {
      // The terminator is 5 bits but may be cut short. Near the end the cursor jumps to the end of
      // the data, not past it.
      if (cursor.IconCompatParcelizer() + 5 < bits.MediaBrowserCompat$CustomActionResultReceiver()) {
        cursor.MediaBrowserCompat$CustomActionResultReceiver(5);
      } else {
        cursor.IconCompatParcelizer(bits.MediaBrowserCompat$CustomActionResultReceiver());
      }
      // This mode leaves through cursor.write(), while readAlpha calls cursor.read().
      cursor.write();
    }

    // If neither pattern matched and no character was read, the cursor is unchanged and
    // readSegment stops.
    return new isCrossSellAvailable(false);
  }

  /*---------------- Alphanumeric Encodation Mode ----------------*/
  private isCrossSellAvailable readAlpha() {
    // Same structure as readLiteral, but codes here are 5 or 6 bits wide.
    while (isAlphaCode(cursor.IconCompatParcelizer())) {
      final setLevels result = readAlphaCode(cursor.IconCompatParcelizer());
      // As in readLiteral, the cursor passes the character even when that character ends the
      // segment.
      cursor.IconCompatParcelizer(result.read());

      if (result.write()) {
        final getRecommendationId recommendation = new getRecommendationId(cursor.IconCompatParcelizer(), output.toString());
        return new isCrossSellAvailable(recommendation, true);
      }
      output.append(result.MediaBrowserCompat$CustomActionResultReceiver());
    }

    // a zero run or a terminator pattern switches the mode
    if (isZeroRun3(cursor.IconCompatParcelizer())) {
      // Skips the three zero bits and then changes mode, matching readLiteral's zero-run branch.
      cursor.MediaBrowserCompat$CustomActionResultReceiver(3);
      cursor.MediaDescriptionCompat();
    } else if (isTerminator(cursor.IconCompatParcelizer())) {
      // With five or fewer bits left the cursor lands on the end of the data. For length 20 and
      // cursor 15, the test 20 < 20 fails and the cursor becomes 20.
      if (cursor.IconCompatParcelizer() + 5 < bits.MediaBrowserCompat$CustomActionResultReceiver()) {
        cursor.MediaBrowserCompat$CustomActionResultReceiver(5);
      } else {
        cursor.IconCompatParcelizer(bits.MediaBrowserCompat$CustomActionResultReceiver());
      }
      // This mode leaves through cursor.read(), while readLiteral calls cursor.write().
      cursor.read();
    }

    // A false result with an unmoved cursor makes readSegment stop.
    return new isCrossSellAvailable(false);
  }


  // Characters are 5, 7 or 8 bits long; check each width in turn,
  // stopping when it would run past the end of the data
  private boolean isNumericCode(final int start) {
    boolean isNumericVal = false;

    // OUT of boundary
    if ((start + 5) > bits.MediaBrowserCompat$CustomActionResultReceiver()) {
      // Fewer than five bits left cannot hold even the shortest code.
      return false;
    }
    // The accepted ranges match readNumericCode exactly: 5-bit 5..15, 7-bit 64..115, 8-bit
    // 232..252.
    int dataBit = readBits(start, 5);
    // Check 5-bit of data at start index
    if ((dataBit >= 5) && (dataBit < 16)) {
      isNumericVal = true;
    } else {
      // Read it as 7-bit
      // Out of boundary
      if ((start + 7) > bits.MediaBrowserCompat$CustomActionResultReceiver()) {
        // A 5-bit value outside 5..15 can be a code only if seven bits remain.
        return false;
      }
      // Larger 5-bit values are prefixes of longer codes. 7-bit 64 is 1000000, whose first five
      // bits give 16.
      dataBit = readBits(start, 7);
      // check 7-bit of data
      if ((dataBit >= 64) && (dataBit < 116)) {
        isNumericVal = true;
      } else {
        // Read it as 8-bit
        // Out of boundary
        if ((start + 8) > bits.MediaBrowserCompat$CustomActionResultReceiver()) {
          return false;
        }
        // 8-bit codes are tried last. Values 232..252 begin with the 7-bit values 116..126, which
        // the 7-bit test just rejected.
        dataBit = readBits(start, 8);
        // check 8-bit of data
        if ((dataBit >= 232) && (dataBit < 253)) {
          isNumericVal = true;
        }
      }
    }

    return isNumericVal;
  }

  // Reads one character of 5, 7 or 8 bits; expects isNumericCode() to have passed
  private setLevels readNumericCode(final int start) throws FormatException {
    char c;
    int symbol;
    // lastIndex follows the code width tried so far and ends up as the position just after the
    // character.
    int lastIndex = start + 5;
    symbol = readBits(start, 5);

    // 5-bit 5..14 are digits (9 gives '4'), and 15 is '$'.
    if (symbol == 15) {
      c = (char) '$';
    } else if ((symbol >= 5) && (symbol < 15)) {
      c = (char) ('0' + (symbol - 5));
    } else {
      // Not a 5-bit code, so the character takes seven bits.
      lastIndex = start + 7;
      symbol = readBits(start, 7);
      // 7-bit 64..89 become 'A'..'Z' (64 + 1 is 65, 'A'); 90..115 become 'a'..'z' (90 + 7 is 97,
      // 'a').
      if ((symbol >= 64) && (symbol < 90)) {
        c = (char) (symbol + 1);
      } else if ((symbol >= 90) && (symbol < 116)) {
        c = (char) (symbol + 7);
      } else {
          // Neither a 5-bit nor a 7-bit code, so eight bits are read.
          lastIndex = start + 8;
          symbol = readBits(start, 8);
        // Each value 232..252 maps to one punctuation mark or a space; for example 240 gives '+'
        // and 252 gives a space.
        switch (symbol) {
          case 232:
            c = '!';
            break;
          case 233:
            c = '"';
            break;
          case 234:
            c = '%';
            break;
          case 235:
            c = '&';
            break;
          case 236:
            c = '\'';
            break;
          case 237:
            c = '(';
            break;
          case 238:
            c = ')';
            break;
          case 239:
            c = '*';
            break;
          case 240:
            c = '+';
            break;
          case 241:
            c = ',';
            break;
          case 242:
            c = '-';
            break;
          case 243:
            c = '.';
            break;
          case 244:
            c = '/';
            break;
          case 245:
            c = ':';
            break;
          case 246:
            c = ';';
            break;
          case 247:
            c = '<';
            break;
          case 248:
            c = '=';
            break;
          case 249:
            c = '>';
            break;
          case 250:
            c = '?';
            break;
          case 251:
            c = '_';
            break;
          case 252:
            c = ' ';
            break;
          default:
            // Reached only for 8-bit values outside 232..252, which isNumericCode rejects first.
            throw FormatException.getFormatInstance();
        }
      }
    }
    return new setLevels(lastIndex, c);
  }

  private boolean isAlphaCode(final int start) {
    if (start + 5 > bits.MediaBrowserCompat$CustomActionResultReceiver()) {
      return false;
    }

    int symbolBit = readBits(start, 5);
    // These are the same 5-bit digit and '$' codes as in the full character set mode.
    if (symbolBit >= 5 && symbolBit < 16) {
      return true;
    }

    // A 5-bit value outside 5..15 needs one more bit to form a 6-bit code.
    if (start + 6 > bits.MediaBrowserCompat$CustomActionResultReceiver()) {
      return false;
    }

    // 6-bit values 16..31 start with a 5-bit value of 8..15, already accepted above, so only
    // 32..62 decide here.
    symbolBit = readBits(start, 6);
    // The accepted 6-bit values 32..62 cover the letters and the five punctuation codes that
    // readAlphaCode maps; 63 is rejected.
    return symbolBit >= 16 && symbolBit < 63;
  }

  /**
   * Expects isAlphaCode to have passed at start; otherwise the default branch throws
   * IllegalStateException rather than FormatException.
   */
  private setLevels readAlphaCode(final int start) {
    char c;
    int symbolBit;
    int lastIndex = start + 5;
    symbolBit = readBits(start, 5);

    if (symbolBit == 15) {
      c = '$';
    } else if (symbolBit >= 5 && symbolBit < 15) {
      // Example: the 5-bit value 12 gives '0' + 7, which is '7'.
      c = (char) ('0' + symbolBit - 5);
    } else {
      // Longer codes in this mode are six bits, one more than the 5-bit form.
      lastIndex = start + 6;
      symbolBit = readBits(start, 6);

      // 6-bit 32..57 become 'A'..'Z' (32 + 33 is 65, 'A').
      if (symbolBit >= 32 && symbolBit < 58) {
        c = (char) (symbolBit + 33);
      } else {
        // Values 58..62 map to '*', ',', '-', '.' and '/' in that order.
        switch (symbolBit) {
          case 58:
            c = '*';
            break;
          case 59:
            c = ',';
            break;
          case 60:
            c = '-';
            break;
          case 61:
            c = '.';
            break;
          case 62:
            c = '/';
            break;
          default:
            // Reached only for values isAlphaCode rejects, such as 63.
            throw new IllegalStateException("Decoding invalid alphanumeric value: " + symbolBit);
        }
      }
    }

    return new setLevels(lastIndex, c);
  }

  /**
   * Example: bits 0,0,1,0,0 match; bits 0,1 fail at the second bit; with only 0,0,1 left before
   * the end, the check passes.
   */
  private boolean isTerminator(final int start) {
    // matches the 5-bit pattern 00100, which may be cut short by the end of the data
    if (start + 1 > bits.MediaBrowserCompat$CustomActionResultReceiver()) {
      return false;
    }
    // Only bits inside the data are compared, so 00, or even a single 0, at the very end counts as
    // a match.
    for (int i = 0; i < 5; i++) {
      final int index = i + start;
      if (index >= bits.MediaBrowserCompat$CustomActionResultReceiver()) {
        break;
      }
      // The third bit must be set and every other compared bit must be clear.
      if (i == 2) {
        if (!bits.read(start + 2)) {
          return false;
        }
      } else if (bits.read(index)) {
        return false;
      }
    }

    return true;
  }

  private boolean isZeroRun3(final int start) {
    // Unlike isZeroRun4, all three bits must be present.
    final int end = start + 3;
    if (end > bits.MediaBrowserCompat$CustomActionResultReceiver()) {
      return false;
    }
    for (int i = start; i < end; i++) {
      if (bits.read(i)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Checked only after the numeric blocks run out; a match makes readNumeric leave numeric mode.
   */
  private boolean isZeroRun4(final int start) {
    if (start + 1 > bits.MediaBrowserCompat$CustomActionResultReceiver()) {
      return false;
    }
    // Truncated runs match: zeros up to the end of the data count, as long as at least one bit
    // remains.
    for (int i = 0; i < 4; i++) {
      final int index = i + start;
      if (index >= bits.MediaBrowserCompat$CustomActionResultReceiver()) {
        break;
      }
      if (bits.read(index)) {
        return false;
      }
    }
    return true;
  }
}
