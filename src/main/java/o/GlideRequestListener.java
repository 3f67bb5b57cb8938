/*
 * Callback with two write overloads, one for success and one for failure; both also receive the
 * model, the target and a first-resource flag, and both return a boolean.
 */
package o;

/**
 * Two overloads: one receives a resource with its data source, the other an exception.
 */
public interface GlideRequestListener<R> {
    boolean write(R resource, Object model, setToolTipStyle<R> target,
                 readHeaderList dataSource, boolean isFirstResource);

    boolean write(HurlStack$UrlRewriter exception, Object model,
                 setToolTipStyle<R> target, boolean isFirstResource);
}
