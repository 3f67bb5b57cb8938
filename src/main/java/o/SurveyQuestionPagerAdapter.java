/*
 * Holds the survey's question pages as two parallel lists, fragments and titles, and serves them
 * to a ViewPager through FragmentStatePagerAdapter. Pages are added with IconCompatParcelizer.
 * getItemPosition looks each page up in the current list, so after notifyDataSetChanged a page no
 * longer in the list is dropped and the others move to their new index.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuestionPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    LayoutInflater inflater;
    Context context;
    private ArrayList<LegacyBaseFragment> items = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    public SurveyQuestionPagerAdapter(androidx.fragment.app.FragmentManager fm, Context c) {
        super(fm);
        context = c;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Items and titles are appended together so the same index always selects a page and its
     * title.
     */
    public void IconCompatParcelizer(LegacyBaseFragment f, String title) {
        items.add(f);
        titles.add(title);
    }

    @Override
    public LegacyBaseFragment getItem(int i) {
        // An index outside the list throws IndexOutOfBoundsException; the pager asks only for
        // positions below getCount.
        return items.get(i);
    }

    /**
     * Returns the page's index in the current list, or POSITION_NONE when it is no longer
     * present.
     */
    @Override
    public int getItemPosition(Object object) {
        int index = items.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns the live list, so changes made by the caller show up in this adapter.
     */
    public List<LegacyBaseFragment> RemoteActionCompatParcelizer() {
        return items;
    }
}
