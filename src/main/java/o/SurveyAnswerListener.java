/*
 * A one-way callback from a question page to the host that carries only the flag for going on.
 */
package o;

/**
 * The survey host's side of its question pages (o.PXResponse$EnforcementType implements it): a page
 * tells it whether its answer lets the user go on. Written with only the member the pages call.
 */
public interface SurveyAnswerListener {
    void MediaBrowserCompat$CustomActionResultReceiver(boolean enabled);
}
