/*
 * Turns a getTitleColor request and a getPadEscape into an isTaskRoot response.
 */
package o;

public interface ResponseWriter {
    isTaskRoot write(getTitleColor request, getPadEscape response);
}
