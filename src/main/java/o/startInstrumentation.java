/*
 * Implements setTaskDescription by building an updateServiceGroup from the permission and readOnly
 * flag fixed at construction; the HttpParams argument is ignored.
 */
package o;

import org.apache.http.params.HttpParams;

public class startInstrumentation implements setTaskDescription {
    private final boolean readOnly;
    private final checkPermission permission;

    public startInstrumentation(checkPermission checkpermission, boolean z) {
        this.permission = checkpermission;
        this.readOnly = z;
    }

    /**
     * Defaults to a null permission and readOnly false.
     */
    public startInstrumentation() {
        this((checkPermission) null, false);
    }

    @Override
    public setSecondaryProgress MediaBrowserCompat$CustomActionResultReceiver(HttpParams setmonetarygroupingseparatorstring) {
        return new updateServiceGroup(this.permission, this.readOnly);
    }
}
