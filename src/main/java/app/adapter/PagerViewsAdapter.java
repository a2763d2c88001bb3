/*
 * Keeps a list of ready-made views for a ViewPager, adding each page view to the container when
 * the pager asks for it and removing it again when the page is destroyed.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class PagerViewsAdapter extends PagerAdapter {
  ArrayList<View> views;

  public PagerViewsAdapter() {
    views = new ArrayList<View>();
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView(views.get(position));
  }

  @Override public int getCount() { return views.size(); }

@Override
  public int getItemPosition(Object object) {
    // Views no longer in the list report POSITION_NONE, which tells the pager to drop their pages.
    int index = views.indexOf(object);
    if (index == -1)
      return POSITION_NONE;
    else
      return index;
  }


  @Override public Object instantiateItem(ViewGroup container, int position) {
    View v = views.get(position);
    container.addView(v);
    return v;
  }

  @Override public boolean isViewFromObject(View arg0, Object arg1) {
    return arg0 == arg1;
  }

  public int addView(View v) {
    return addView(v, views.size());
  }

  public int addView(View v, int position) {
    // No change notification is sent; inserting shifts the positions of later views up by one.
    views.add(position, v);
    return position;
  }

  public int removeView(ViewPager pager, int position) {
    // Detaching and reattaching the adapter makes the pager rebuild its pages from the shortened
    // list.
    pager.setAdapter(null);
    views.remove(position);
    pager.setAdapter(this);

    return position;
  }

  public int removeView(ViewPager pager, View v) {
    return removeView(pager, views.indexOf(v));
  }
}
