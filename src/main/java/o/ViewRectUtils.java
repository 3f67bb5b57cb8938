/*
 * Maps a rectangle from a descendant view's coordinates into an ancestor's, through each
 * intermediate view's offset, scroll and transform matrix. mapRect builds the combined matrix with
 * the recursive transformMatrixToAncestor and rounds the mapped result back into the caller's
 * Rect; getDescendantRect first fills it with the view's own bounds. The Matrix and RectF are
 * cached per thread.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewRectUtils
{
  private static final ThreadLocal<Matrix> MATRIX_CACHE;
  private static final ThreadLocal<RectF> RECT_F_CACHE;
  
  static
  {
    MATRIX_CACHE = new ThreadLocal();
    RECT_F_CACHE = new ThreadLocal();
  }
  
  public static void mapRect(ViewGroup paramViewGroup, View paramView, Rect paramRect)
  {
    Matrix localMatrix = MATRIX_CACHE.get();
    if (localMatrix == null)
    {
      localMatrix = new Matrix();
      MATRIX_CACHE.set(localMatrix);
    }
    else
    {
      // Reset is needed because transformMatrixToAncestor only pre-multiplies onto whatever the
      // matrix already holds.
      localMatrix.reset();
    }
    transformMatrixToAncestor(paramViewGroup, paramView, localMatrix);
    RectF localRectF2 = RECT_F_CACHE.get();
    RectF localRectF1 = localRectF2;
    if (localRectF2 == null)
    {
      localRectF1 = new RectF();
      RECT_F_CACHE.set(localRectF1);
    }
    localRectF1.set(paramRect);
    localMatrix.mapRect(localRectF1);
    // Adds 0.5 then casts: 2.6 becomes 3, but -2.6 becomes -2 because the cast truncates toward
    // zero.
    paramRect.set((int)(localRectF1.left + 0.5F), (int)(localRectF1.top + 0.5F), (int)(localRectF1.right + 0.5F), (int)(localRectF1.bottom + 0.5F));
  }
  
  public static void getDescendantRect(ViewGroup paramViewGroup, View paramView, Rect paramRect)
  {
    paramRect.set(0, 0, paramView.getWidth(), paramView.getHeight());
    mapRect(paramViewGroup, paramView, paramRect);
  }
  
  // Builds the matrix that maps the view's coordinates into those of the given ancestor.
  private static void transformMatrixToAncestor(ViewParent paramViewParent, View paramView, Matrix paramMatrix)
  {
    ViewParent localViewParent = paramView.getParent();
    View localView;
    if ((localViewParent instanceof View))
    {
      localView = (View)localViewParent;
      // Recursion stops when the direct parent is the ancestor or is not a View, and the
      // ancestor's own scroll is never subtracted.
      if (localViewParent != paramViewParent)
      {
        // Recursing first puts the parent-side transforms in place before this view's, so with
        // pre-operations this view's matrix, then its offset, then the parent's scroll act on a
        // point first.
        transformMatrixToAncestor(paramViewParent, localView, paramMatrix);
        paramMatrix.preTranslate(-localView.getScrollX(), -localView.getScrollY());
      }
    }
    paramMatrix.preTranslate(paramView.getLeft(), paramView.getTop());
    if (!paramView.getMatrix().isIdentity()) {
      paramMatrix.preConcat(paramView.getMatrix());
    }
  }
}
