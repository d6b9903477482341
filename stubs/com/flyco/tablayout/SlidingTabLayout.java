// FlycoTabLayout's SlidingTabLayout (the library is not served): one title tab per page of the album
// pager (here a ViewPager2), the called members only; a tap shows its page, a page shown selects its tab.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

public class SlidingTabLayout extends LinearLayout {
    private ViewPager2 pager;
    private String[] titles = new String[0];
    private int currentTab;
    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            updateTabs();
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager2 pager, String[] titles) {
        if (this.pager != null) this.pager.unregisterOnPageChangeCallback(pageCallback);
        this.pager = pager;
        this.titles = titles;
        pager.registerOnPageChangeCallback(pageCallback);
        notifyDataSetChanged();
    }

    /** Makes the tabs again from the titles. */
    public void notifyDataSetChanged() {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView view = new TextView(getContext());
            view.setText(titles[i]);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> setCurrentTab(index, true));
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int tab, boolean smoothScroll) {
        if (tab < 0 || tab >= titles.length) return;
        currentTab = tab;
        if (pager != null) pager.setCurrentItem(tab, smoothScroll);
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == currentTab);
    }
}
