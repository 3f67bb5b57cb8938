/*
 * Splits a CharSequence into strings by giving the stored separator strategy, this splitter and
 * the input to a setCcExpirationYear iterator. The empty-piece flag write and the trimmer are
 * fixed at construction. Results come either as a lazy Iterable or as an eagerly filled read-only
 * list.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Splits character sequences using the separator held by the strategy; instances are immutable and
 * the configuring methods return new ones.
 */
public final class TextSplitter {
  /**
   * Trimmer passed in at construction. Like write, it is package-visible, and the splitter passes
   * itself to each iterator it builds.
   */
  final CharacterMatcher RemoteActionCompatParcelizer;
  final boolean write;
  private final setPaymentMethodType strategy;




  /**
   * Consumes the whole split eagerly and returns a read-only list.
   */
  public final List<String> RemoteActionCompatParcelizer(CharSequence sequence) {
    // Checked here so a null input fails at the call rather than during iteration.
    Objects.requireNonNull(sequence);
    Iterator<String> iterator = read(sequence);
    List list = new ArrayList();
    while (iterator.hasNext()) {
      list.add(iterator.next());
    }
    return Collections.unmodifiableList(list);
  }

  /**
   * Keeps empty pieces and passes no limit beyond Integer.MAX_VALUE.
   */
  public static TextSplitter IconCompatParcelizer(CharacterMatcher separatorMatcher) {
    return new TextSplitter(new setPaymentMethodType(separatorMatcher), false, getSavedCardCode.RemoteActionCompatParcelizer, Integer.MAX_VALUE, null);
  }

  /**
   * The limit and the unused array are accepted but not stored.
   */
  private TextSplitter(setPaymentMethodType strategy, boolean omitEmptyStrings, CharacterMatcher trimmer, int limit, byte[] unused) {
    this.strategy = strategy;
    this.write = omitEmptyStrings;
    this.RemoteActionCompatParcelizer = trimmer;
  }

  final Iterator<String> read(CharSequence toSplit) {
    // Each call builds a fresh iterator over the same input, so iterating twice repeats the split.
    return new setCcExpirationYear(strategy, this, toSplit);
  }



  /**
   * The split is deferred until the returned Iterable is iterated.
   */
  public final Iterable<String> IconCompatParcelizer(CharSequence sequence) {
    return new setCcLastFour(this, sequence);
  }


  /**
   * Returns a copy that omits empty pieces, keeping the separator and trimmer.
   */
  public final TextSplitter IconCompatParcelizer() {
    // The limit argument is again Integer.MAX_VALUE, and this instance is left unchanged.
    return new TextSplitter(strategy, true, RemoteActionCompatParcelizer, Integer.MAX_VALUE, null);
  }}
