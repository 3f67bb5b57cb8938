/*
 * Interface whose first method returns onAttachFragment, the type that write accepts.
 */
package o;

public interface addContentView {
    onAttachFragment IconCompatParcelizer(getMaxNumPictureInPictureActions requestParams);

    getActionBar write(onAttachFragment responseHandler);
}
