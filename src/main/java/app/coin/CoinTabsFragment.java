/*
 * Builds a swipeable two-tab coin screen and fills the activity's action bar with a coin balance
 * counter. onCreateView inflates the layout and caches the ViewPager. onViewCreated reads that
 * pager, builds the page list and its adapter, binds the TabLayout to the pager and gives each tab
 * a custom two-line view sized to its text. setupToolbar creates the CoinBalanceView at most once
 * per view and refreshes its number from the store's user on each call. onDestroyView drops that
 * view so the next view gets a new one.
 */
package app.coin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.util.FragmentUtils;
import app.host.ToolbarHost;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.ui.TabItemView;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;
import identifier.ActionBarUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ColorBindingAdapter;
import kotlin.collections.CollectionsKt;
import widgets.CoinBalanceView;

import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.User;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

public final class CoinTabsFragment
  extends Fragment
  implements ToolbarHost
{
  public static final CoinTabsFragment.Companion Companion = new CoinTabsFragment.Companion(null);
  public ExpirationPagerAdapter pagerAdapter;
  public CoinBalanceView coinBalanceView;
  public ViewPager pager;
  /**
   * Starts as an empty list so size and get work before onViewCreated replaces it with the two
   * real pages.
   */
  public List<? extends CoinPage> tabs = EmptyList.INSTANCE;
  
  @Override
  public boolean handleBack()
  {
    // The helper's boolean is returned unchanged as this fragment's back-handling result.
    return ToolbarHost.ToolbarHostHelper.popChildFragment(this);
  }
  
  @Override
  public void onFragmentResult(Fragment fragment, String tag)
  {
    // Results sent to this fragment are null-checked and otherwise ignored.
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(tag, "tag");
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // The layout is inflated without attaching it to the container; the pager is cached here
    // because onViewCreated reads this.pager before anything else sets it.
    View view = inflater.inflate(R.layout.fragment_coins, container, false);
    View pagerView = view.findViewById(R.id.coin_view_pager);
    Intrinsics.checkNotNullExpressionValue(pagerView, "v.findViewById(R.id.coin_view_pager)");
    this.pager = ((ViewPager)pagerView);
    return view;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    View rootView = requireView();
    Intrinsics.checkNotNullExpressionValue(rootView, "requireView()");
    Context context = getContext();
    // Without a context nothing is built, so tabs stays empty and the pager gets no adapter.
    if (context == null) {
      return;
    }
    // The order here sets the tab order: Transaction is index 0 and Expiration is index 1. The
    // loop below pairs tabs.get(index) with the TabLayout tab at the same index.
    this.tabs = CollectionsKt.listOf(new CoinPage[] { new CoinPage.Transaction(context), new CoinPage.Expiration(context) });
    FragmentManager childFragmentManager = getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
    List<? extends CoinPage> pages = this.tabs;
    this.pagerAdapter = new ExpirationPagerAdapter(childFragmentManager, pages);
    ViewPager viewPager = this.pager;
    if (viewPager == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("pager");
      throw null;
    }
    // With two pages, a limit equal to the page count keeps both pages alive on either side, so
    // switching tabs does not rebuild them.
    viewPager.setOffscreenPageLimit(this.tabs.size());
    ViewPager adapterPager = this.pager;
    if (adapterPager == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("pager");
      throw null;
    }
    ExpirationPagerAdapter adapter = this.pagerAdapter;
    if (adapter == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
    adapterPager.setAdapter(adapter);
    TabLayout tabLayout = (TabLayout)rootView.findViewById(R.id.coin_tab_layout);
    ViewPager tabPager = this.pager;
    if (tabPager == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("pager");
      throw null;
    }
    // setupWithViewPager creates one tab per adapter page, so the tab count follows the adapter.
    tabLayout.setupWithViewPager(tabPager);
    tabLayout.setTabMode(TabLayout.MODE_AUTO);
    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    Intrinsics.checkNotNullParameter(Colors.Companion, "<this>");
    // The theme attribute colorPrimary is preferred, and the colorPrimary color resource is used
    // if it can't be resolved.
    Integer primaryColor = ViewUtils.resolveColor(context, "colorPrimary");
    ColorBindingAdapter.setTabColor(tabLayout, primaryColor == null ? ViewUtils.getColor(context, R.color.colorPrimary) : primaryColor.intValue());
    // This guard keeps the width division below from dividing by zero when the adapter produced no
    // tabs.
    if (tabLayout.getTabCount() == 0) {
      return;
    }
    // Every tab is at least an equal share of the screen width, wider if its titles need it
    int minWidth = ViewUtils.getScreenWidth(context) / tabLayout.getTabCount();
    // For example, a 1080 px screen with 2 tabs gives a minWidth of 540, so a tab measuring 300
    // still gets 540 and one measuring 600 keeps 600.
    int tabCount = tabLayout.getTabCount();
    for (int index = 0; index < tabCount; index++)
    {
      CoinPage page = this.tabs.get(index);
      TabLayout.Tab tab = tabLayout.getTabAt(index);
      TabItemView tabItemView = new TabItemView(context, null, 0, 6);
      String title = page.getTitle();
      String subtitle;
      // The subtitle is taken from the page's own kind; any other CoinPage subtype throws
      // NoWhenBranchMatchedException.
      if (page instanceof CoinPage.Transaction)
      {
        subtitle = ((CoinPage.Transaction)page).subtitle;
      }
      else
      {
        if (!(page instanceof CoinPage.Expiration)) {
          throw new NoWhenBranchMatchedException();
        }
        subtitle = ((CoinPage.Expiration)page).subtitle;
      }
      // The width is the title measured at size 17 plus 24 dp of padding. A horizontal item view
      // also adds the subtitle's width measured at size 9.
      int width = (int)ViewUtils.measureText(context, title, 17.0F) + (int)ViewUtils.dpToPx(context, 24.0F);
      if (tabItemView.isHorizontal()) {
        width += (int)ViewUtils.measureText(context, subtitle, 9.0F);
      }
      // The height fills the tab strip, and the width is the larger of the equal share and the
      // measured text width.
      tabItemView.setLayoutParams(new ViewGroup.LayoutParams(Math.max(minWidth, width), ViewGroup.LayoutParams.MATCH_PARENT));
      tabItemView.setTextColors(tabLayout.getTabTextColors());
      tabItemView.setTitles(title, subtitle);
      // If getTabAt returns null, the built item view is simply not used.
      if (tab != null) {
        tab.setCustomView(tabItemView);
      }
    }
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing the reference makes the next setupToolbar call, after the view is recreated, build
    // and attach a new balance view.
    this.coinBalanceView = null;
  }
  
  @Override
  public void setupToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater inflater)
  {
    Intrinsics.checkNotNullParameter(toolbar, "toolbar");
    Intrinsics.checkNotNullParameter(actionBar, "actionBar");
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    ActionBarUtils.setupActionBar(actionBar, toolbar);
    // The balance stays 0 if the store, its state, the user or the coin count is missing.
    int balance = 0;
    // The balance view is created and attached once per view, and later calls just refresh its
    // text.
    if (this.coinBalanceView == null)
    {
      Context context = requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      this.coinBalanceView = new CoinBalanceView(context, null, 0, 6);
      actionBar.setCustomView(this.coinBalanceView);
    }
    CoinBalanceView balanceView = this.coinBalanceView;
    if (balanceView != null)
    {
      Store store = FragmentUtils.getStore(this);
      if (store != null)
      {
        AppState state = (AppState)store.state;
        if (state != null)
        {
          User user = state.user;
          if (user != null)
          {
            Integer coinBalance = user.coins;
            if (coinBalance != null) {
              balance = coinBalance;
            }
          }
        }
      }
      // The count is shown as plain decimal digits: 1500 becomes "1500", with no grouping.
      balanceView.balanceText.setText(String.valueOf(balance));
    }
    ActionBarUtils.showActionBar(actionBar);
  }
  
  public static final class Companion
  {
    public Companion(DefaultConstructorMarker marker) {}
  }
}
