/*
 * Merges the Play services task success and failure listener types with FundingSuccessResponse
 * into one callback type.
 */
package o;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

interface getBrandName<T> extends OnSuccessListener<T>, OnFailureListener, FundingSuccessResponse
{
}
