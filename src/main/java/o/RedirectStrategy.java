/*
 * Declares two operations that take the same context, request and headers arguments.
 */
package o;

public interface RedirectStrategy {
  onStartCommand RemoteActionCompatParcelizer(finishActivityFromChild context, isTaskRoot request, getPadEscape headers);

  boolean write(finishActivityFromChild context, isTaskRoot request, getPadEscape headers);
}
