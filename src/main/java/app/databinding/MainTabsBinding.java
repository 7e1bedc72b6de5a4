/*
 * Abstract binding for a screen with three tab-and-pager pairs, each in its own container, plus an
 * outer FrameLayout and an included layout. The constructor keeps the three pagers, three tab
 * layouts and the outer container as public fields for callers to wire together, and subclasses
 * implement setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Colors;

public abstract class MainTabsBinding extends ViewDataBinding {
  public final ViewPager timetableViewPagerItemLayout;

  public final TabLayout timetableTabItemLayout;

  public final ViewPager imageTimetableViewPagerItemLayout;

  public final TabLayout imageTimetableTabItemLayout;

  public final ViewPager myTimetableViewPagerItemLayout;

  public final TabLayout myTimetableTabItemLayout;

  public final FrameLayout parentLayout;

  public Colors mColors;

  public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstTabsContainer, TabLayout firstTabs,
      ViewPager firstPager, LinearLayout secondTabsContainer,
      TabLayout secondTabs, ViewPager secondPager,
      LinearLayout thirdTabsContainer, TabLayout thirdTabs,
      ViewPager thirdPager, FrameLayout container, PanelTextBinding2 includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first, second and third pairs become the timetable, image timetable and my timetable
    // fields in that order; the three LinearLayout containers and the included binding are not
    // kept.
    this.timetableViewPagerItemLayout = firstPager;
    this.timetableTabItemLayout = firstTabs;
    this.imageTimetableViewPagerItemLayout = secondPager;
    this.imageTimetableTabItemLayout = secondTabs;
    this.myTimetableViewPagerItemLayout = thirdPager;
    this.myTimetableTabItemLayout = thirdTabs;
    this.parentLayout = container;
  }

  public abstract void setColors(Colors colors);

}
