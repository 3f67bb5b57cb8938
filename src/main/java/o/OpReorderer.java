/*
 * Moves every type-8 entry in a list past all entries of other kinds, one adjacent swap at a time.
 * The public list method repeatedly asks findStart for the last type-8 entry that has a non-8
 * successor, and dispatch sends the pair to a handler chosen by the successor's kind. Each handler
 * rewrites the `write` and `MediaBrowserCompat$CustomActionResultReceiver` fields of both entries
 * in place and reorders them in the caller's list. A handler may also create extra entries through
 * callback.write, or remove entries and pass them to callback's other method. The list is the only
 * state the handlers share, and it is edited in place throughout.
 */
package o;

import java.util.List;

class OpReorderer {
 
  /**
   * write builds new entries, and the other method receives entries the handlers drop.
   */
  final RemoteActionCompatParcelizer callback;
 
  OpReorderer(RemoteActionCompatParcelizer callback) {
    this.callback = callback;
  }
 
  /**
   * Edits segmentTable in place. On an empty list, or one where no type-8 entry comes before an
   * entry of another kind, the first findStart call returns -1 and nothing changes.
   */
  void RemoteActionCompatParcelizer(List<sendRequestOverNetwork.RemoteActionCompatParcelizer> segmentTable) {
    // Each pass either moves one type-8 entry past its successor or drops it. The loop ends only
    // when every type-8 entry sits after all others.
    while (true) {
      int mergeTarget = findStart(segmentTable);
      if (mergeTarget == -1) {
        return;
      }
      dispatch(segmentTable, mergeTarget, mergeTarget + 1);
    }
  }
 
  /**
   * position1 always holds a type-8 entry, and position2 is always position1 + 1, because
   * findStart only returns an index whose successor is of another kind.
   */
  private void dispatch(List<sendRequestOverNetwork.RemoteActionCompatParcelizer> segmentTable, int position1, int position2) {
    sendRequestOverNetwork.RemoteActionCompatParcelizer first = segmentTable.get(position1);
    sendRequestOverNetwork.RemoteActionCompatParcelizer second = segmentTable.get(position2);
    // Only kinds 1, 2 and 4 are handled, and each leaves the type-8 entry after the entries it was
    // swapped with.
    switch (second.IconCompatParcelizer) {
      case 1:
        caseOne(segmentTable, position1, first, position2, second);
        break;
      case 2:
        IconCompatParcelizer(segmentTable, position1, first, position2, second);
        break;
      case 4:
        MediaBrowserCompat$CustomActionResultReceiver(segmentTable, position1, first, position2, second);
        break;
    }
  }
 
  /**
   * Handles a type-8 entry followed by a kind-2 entry. For rAnch, `write` and
   * `MediaBrowserCompat$CustomActionResultReceiver` are two positions. For block, `write` is a
   * start and `MediaBrowserCompat$CustomActionResultReceiver` is a count.
   */
  void IconCompatParcelizer(List<sendRequestOverNetwork.RemoteActionCompatParcelizer> reports, int position1, sendRequestOverNetwork.RemoteActionCompatParcelizer rAnch, int position2, sendRequestOverNetwork.RemoteActionCompatParcelizer block) {
    boolean uAnchOpt;
    boolean extendRight;
 
    // Swaps the type-8 entry at position1 with the following type-2 entry, adjusting both ranges.
 
    if (rAnch.write < rAnch.MediaBrowserCompat$CustomActionResultReceiver) {
      // Example: rAnch 2 and 5 with block start 2 and count 3 gives true, so later the block
      // replaces rAnch.
      uAnchOpt = (block.write == rAnch.write) &&
              (block.MediaBrowserCompat$CustomActionResultReceiver == rAnch.MediaBrowserCompat$CustomActionResultReceiver - rAnch.write);
      extendRight = false;
    } else {
      uAnchOpt = (block.write == rAnch.MediaBrowserCompat$CustomActionResultReceiver + 1) &&
              (block.MediaBrowserCompat$CustomActionResultReceiver == rAnch.write - rAnch.MediaBrowserCompat$CustomActionResultReceiver);
      // extendRight marks the case where rAnch's `write` is at or above its other position. It
      // picks strict comparisons in the shift below, and the else branch uses >= instead.
      extendRight = true;
    }
 
    // Shifts the block start into positions before the anchor: one down if the anchor's end
    // precedes it, one up if its start is at or before it. Both can apply and cancel out.
    if (rAnch.MediaBrowserCompat$CustomActionResultReceiver < block.write) {
      block.write--;
    } else if (rAnch.MediaBrowserCompat$CustomActionResultReceiver < block.write + block.MediaBrowserCompat$CustomActionResultReceiver) {
      // The anchor's end lies inside the block: the anchor becomes a single type-2 entry
      block.MediaBrowserCompat$CustomActionResultReceiver--;
      rAnch.IconCompatParcelizer = 2;
      rAnch.MediaBrowserCompat$CustomActionResultReceiver = 1;
      if (block.MediaBrowserCompat$CustomActionResultReceiver == 0) {
        // An emptied block leaves the list and is handed to callback.
        reports.remove(position2);
        callback.MediaBrowserCompat$CustomActionResultReceiver(block);
      }
 
      // Returns before any swap: rAnch, now of kind 2, stays at position1 and block stays after
      // it. Example: rAnch 1 and 3 with block start 2 and count 3 leaves block count 2 and rAnch
      // as start 1, count 1.
      return;
    }
 
    sendRequestOverNetwork.RemoteActionCompatParcelizer splitOff = null;
    if (rAnch.write <= block.write) {
      block.write++;
    } else if (rAnch.write < block.write + block.MediaBrowserCompat$CustomActionResultReceiver) {
      // The anchor's start lies inside the block: split off the part after it
      splitOff = callback.write(2, rAnch.write + 1, block.write + block.MediaBrowserCompat$CustomActionResultReceiver - rAnch.write, null);
      // Example with values at this point: block start 2 and count 5 with rAnch.write 4 gives
      // splitOff start 5 and count 3, and block keeps count 2.
      block.MediaBrowserCompat$CustomActionResultReceiver = rAnch.write - block.write;
    }
 
    // now shift
    if (uAnchOpt) {
      // The block covers exactly the anchor's range, so the anchor is dropped.
      reports.set(position1, block);
      reports.remove(position2);
      callback.MediaBrowserCompat$CustomActionResultReceiver(rAnch);
      return;
    } else if (extendRight) {
      if (splitOff != null) {
        if (rAnch.write > splitOff.write) {
          // Each position of rAnch past a removed range is lowered by that range's count. splitOff
          // is subtracted before block, while block's start and count still describe only the part
          // before the split.
          rAnch.write -= splitOff.MediaBrowserCompat$CustomActionResultReceiver;
        }
        if (rAnch.MediaBrowserCompat$CustomActionResultReceiver > splitOff.write) {
          rAnch.MediaBrowserCompat$CustomActionResultReceiver -= splitOff.MediaBrowserCompat$CustomActionResultReceiver;
        }
      }
      if (rAnch.write > block.write) {
        rAnch.write -= block.MediaBrowserCompat$CustomActionResultReceiver;
      }
      if (rAnch.MediaBrowserCompat$CustomActionResultReceiver > block.write) {
        rAnch.MediaBrowserCompat$CustomActionResultReceiver -= block.MediaBrowserCompat$CustomActionResultReceiver;
      }
    } else {
      if (splitOff != null) {
        if (rAnch.write >= splitOff.write) {
          rAnch.write -= splitOff.MediaBrowserCompat$CustomActionResultReceiver;
        }
        if (rAnch.MediaBrowserCompat$CustomActionResultReceiver >= splitOff.write) {
          rAnch.MediaBrowserCompat$CustomActionResultReceiver -= splitOff.MediaBrowserCompat$CustomActionResultReceiver;
        }
      }
      if (rAnch.write >= block.write) {
        rAnch.write -= block.MediaBrowserCompat$CustomActionResultReceiver;
      }
      if (rAnch.MediaBrowserCompat$CustomActionResultReceiver >= block.write) {
        rAnch.MediaBrowserCompat$CustomActionResultReceiver -= block.MediaBrowserCompat$CustomActionResultReceiver;
      }
    }
 
    // The block goes first. The anchor stays only while its two positions differ, and splitOff is
    // inserted ahead of both.
    reports.set(position1, block);
    // Equal positions mean rAnch no longer moves anything, so it is removed from the list rather
    // than placed after block.
    if (rAnch.write != rAnch.MediaBrowserCompat$CustomActionResultReceiver) {
      reports.set(position2, rAnch);
    } else {
      reports.remove(position2);
    }
    if (splitOff != null) {
      // Adding at position1 pushes block and any kept rAnch one slot later, so the list can grow
      // by one here.
      reports.add(position1, splitOff);
    }
  }
 
  /**
   * Handles a type-8 entry followed by a kind-1 entry. The pair is always swapped in place and
   * neither entry is dropped or split, so the list length never changes.
   */
  private void caseOne(List<sendRequestOverNetwork.RemoteActionCompatParcelizer> reports, int position1, sendRequestOverNetwork.RemoteActionCompatParcelizer rAnch, int position2, sendRequestOverNetwork.RemoteActionCompatParcelizer block) {
 
    // Example: move 5 to 1, then insert 2 at 3, becomes insert 2 at 2, then move 7 to 1.
    int aLShift = 0;
    // An anchor end before the insert lowers its start by one, and an anchor start before it
    // raises it by one. Both comparisons use the original insert start.
    if (rAnch.MediaBrowserCompat$CustomActionResultReceiver < block.write) {
      aLShift--;
    }
 
    if (rAnch.write < block.write) {
      aLShift++;
    }
 
    // Anchor positions at or after the insert start shift up by the insert length.
    if (block.write <= rAnch.write) {
      rAnch.write += block.MediaBrowserCompat$CustomActionResultReceiver;
    }
 
    if (block.write <= rAnch.MediaBrowserCompat$CustomActionResultReceiver) {
      rAnch.MediaBrowserCompat$CustomActionResultReceiver += block.MediaBrowserCompat$CustomActionResultReceiver;
    }
 
    // aLShift is -1, 0 or 1 and is applied only after both rAnch positions have been compared
    // against the unshifted block start.
    block.write += aLShift;
    reports.set(position1, block);
    reports.set(position2, rAnch);
  }
 
  /**
   * Handles a type-8 entry at uPos followed by a kind-4 entry at u1Pos. u1's fields are never
   * changed here. Only u2 is shrunk or split, and u1 always ends up after the kind-4 entries.
   */
  void MediaBrowserCompat$CustomActionResultReceiver(List<sendRequestOverNetwork.RemoteActionCompatParcelizer> reports, int uPos, sendRequestOverNetwork.RemoteActionCompatParcelizer u1, int u1Pos, sendRequestOverNetwork.RemoteActionCompatParcelizer u2) {
 
    sendRequestOverNetwork.RemoteActionCompatParcelizer abuttingSegment = null;
    sendRequestOverNetwork.RemoteActionCompatParcelizer candidateSegment = null;
 
    // Same start adjustment as for kind 2: one down if u1's end precedes u2, one up if u1's start
    // is at or before it.
    if (u1.MediaBrowserCompat$CustomActionResultReceiver < u2.write) {
 
      u2.write--;
 
    } else if (u1.MediaBrowserCompat$CustomActionResultReceiver < u2.write + u2.MediaBrowserCompat$CustomActionResultReceiver) {
 
      // u1's end lies inside u2: split off a single-item type-4 entry
      u2.MediaBrowserCompat$CustomActionResultReceiver--;
      // The single-item piece starts at u1.write and carries u2's RemoteActionCompatParcelizer
      // value, as does abuttingSegment below.
      candidateSegment = callback.write(4, u1.write, 1, u2.RemoteActionCompatParcelizer);
    }
    if (u1.write <= u2.write) {
      u2.write++;
    } else if (u1.write < u2.write + u2.MediaBrowserCompat$CustomActionResultReceiver) {
      // u1's start lies inside u2: split off the part after it
      int replaceLen = u2.write + u2.MediaBrowserCompat$CustomActionResultReceiver - u1.write;
      abuttingSegment = callback.write(4, u1.write + 1, replaceLen, u2.RemoteActionCompatParcelizer);
      // Example: u2 start 2 and count 5 with u1.write 4 gives replaceLen 3, abuttingSegment start
      // 5 and count 3, and u2 keeps count 2.
      u2.MediaBrowserCompat$CustomActionResultReceiver -= replaceLen;
    }
 
 
    // u1 always takes u2's old slot. u2 stays only while its count is positive, otherwise it goes
    // to callback.
    reports.set(u1Pos, u1);
    // u2's count can reach zero through the single-item decrement, the replaceLen subtraction, or
    // both together.
    if (u2.MediaBrowserCompat$CustomActionResultReceiver > 0) {
      reports.set(uPos, u2);
    } else {
      reports.remove(uPos);
      callback.MediaBrowserCompat$CustomActionResultReceiver(u2);
    }
    if (candidateSegment != null) {
      reports.add(uPos, candidateSegment);
    }
    // Both extra entries are inserted at uPos, so abuttingSegment ends up ahead of
    // candidateSegment.
    if (abuttingSegment != null) {
      reports.add(uPos, abuttingSegment);
    }
  }
 
  // Returns the last type-8 entry that is followed by an entry of another type, or -1.
  private int findStart(List<sendRequestOverNetwork.RemoteActionCompatParcelizer> segments) {
    // Scanning from the end guarantees the entry at i + 1 is of another type, which dispatch
    // relies on.
    int i, position = segments.size() - 1;
    // nonDefined becomes true once any non-8 entry has been seen from the end. After that, the
    // next type-8 entry found is the answer.
    boolean nonDefined = false;
 
    for (i = position; i >= 0; --i) {
      final sendRequestOverNetwork.RemoteActionCompatParcelizer segment = segments.get(i);
      if (segment.IconCompatParcelizer == 8) {
        if (nonDefined) {
          // Example: kinds [8, 1, 8, 8] skip indexes 3 and 2, set the flag at 1, and return 0.
          return i;
        }
      } else {
        nonDefined = true;
      }
    }
    return -1;
  }
 
 
  interface RemoteActionCompatParcelizer {
 
    /**
     * In this class, kind is always 2 or 4. newDataKey is null for kind 2 and the split entry's
     * RemoteActionCompatParcelizer value for kind 4.
     */
    sendRequestOverNetwork.RemoteActionCompatParcelizer write(int kind, int offset, int length, Object newDataKey);
 
    /**
     * Receives dropped entries of any kind: an emptied kind-2 block, a replaced type-8 anchor, or
     * an emptied kind-4 entry.
     */
    void MediaBrowserCompat$CustomActionResultReceiver(sendRequestOverNetwork.RemoteActionCompatParcelizer segment);
  }
}
