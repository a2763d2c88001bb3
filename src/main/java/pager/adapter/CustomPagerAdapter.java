/*
 * Abstract base for a paged adapter: subclasses supply the page count, create and remove page
 * objects, and match views to them. The ViewGroup callbacks forward to deprecated View-typed hooks
 * that do nothing by default, so a subclass may override either form. Change notices go to one
 * observer set through setDataSetObserver and to every observer registered on dataSetObservable.
 */
package pager.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class CustomPagerAdapter {

  public final DataSetObservable dataSetObservable = new DataSetObservable();

  public DataSetObserver observable;

  public abstract int getCount();

  public abstract boolean isViewFromObject(View view, Object o);

  @Deprecated
  public void startUpdateView(View container) {
  }

  public void startUpdate(ViewGroup container) {
    startUpdateView(container);
  }

  public abstract Object instantiateItem(ViewGroup container, int position);

  @Deprecated
  public void destroyItemFromView(View container, int position,
      Object object) {
  }

  /**
   * Forwards only to the deprecated hook; it never calls the abstract destroyItem.
   */
  public void destroyItemCompat(ViewGroup container, int position, Object object) {
    destroyItemFromView(container, position, object);
  }

  public abstract void destroyItem(
      ViewGroup container,
      int position,
      Object object);

  @Deprecated
  public void finishUpdateView(View container) {
  }

  public void finishUpdate(ViewGroup container) {
    finishUpdateView(container);
  }

  public int getItemPosition(Object object) {
    return -1;
  }

  public CharSequence getPageTitle(int position) {
    return null;
  }

  public float getPageWidth(int position) {
    return 1.f;
  }

  /**
   * The single observer is notified under the same lock setDataSetObserver takes, so a swap can't
   * interleave with the call; registered observers are notified after the lock is released.
   */
  public void notifyDataSetChanged() {
    synchronized (this) {
      if (observable != null) {
        observable.onChanged();
      }
    }
    dataSetObservable.notifyChanged();
  }

  public void registerDataSetObserver(DataSetObserver observer) {
    dataSetObservable.registerObserver(observer);
  }

  public void unregisterDataSetObserver(DataSetObserver observer) {
    dataSetObservable.unregisterObserver(observer);
  }

  public void restoreState(Parcelable state, ClassLoader loader) {
  }

  public Parcelable saveState() {
    return null;
  }

  public void setDataSetObserver(DataSetObserver observer) {
    synchronized (this) {
      observable = observer;
    }
  }
}
