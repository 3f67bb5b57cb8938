package o;

/**
 * A fuel order waiting for its payment wallet in the P97 payment flow; the flow only tests whether
 * one is pending.
 */
public class getOrder_date {
}
