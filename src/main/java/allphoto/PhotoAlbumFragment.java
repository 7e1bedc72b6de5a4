/*
 * Shows the photo screen as a tab bar over a ViewPager with one page per album kind, plus a cart
 * badge in the options menu. onCreateView restores the selected page from saved state, inflates
 * the binding with the store's colors, then builds the pager adapter and sizes a custom view for
 * each tab. onViewCreated subscribes to the store and connects the cart manager, and onDestroyView
 * drops that subscription, so the subscription lives only as long as the view. Child fragments go
 * into a frame, and back presses and back-stack changes pop them and refresh the host toolbar.
 */
package allphoto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import identifier.ActionBarUtils;

import app.state2.DeepLink;
import app.state2.NavigationTarget;
import app.state2.PhotoState;

import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.view.RoundFrameLayout;

import app.databinding.TabsBinding;

import app.dispatch.TaskRunnable;

import app.util.FragmentUtils;

import app.home.ButtonClickHandler;

import app.host.BaseFragment;
import app.host.MainActivity;
import app.host.TitledFragment;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.state.AppState;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.menu.MenuItemTintHelper;

import unnamed.ColorBindingAdapter;

import app.questionnaire.ViewUtils;

import app.ui.TabItemView;

/**
 * Top fragment of the photo screen, paging between AllPhotoFragment and PurchasedPhotoFragment.
 */
public final class PhotoAlbumFragment extends Fragment implements BaseFragment, TitledFragment, FragmentManager.OnBackStackChangedListener {
   /**
    * Bound to the main looper, so the task posted in onResume runs on the UI thread.
    */
   public Handler handler;
   /**
    * Page to restore on the next view build. onCreateView sets it from saved state and clears it
    * once it has been applied to the pager.
    */
   public Integer selectedPageIndex;

   public PhotoAlbumPagerAdapter adapter;
   public ViewPager pager;
   public Subscription subscription;
   /**
    * Deep link received while no Context was attached, kept for later.
    */
   public DeepLink pendingState;

   public static final Companion Companion = new Companion(null);

   public PhotoAlbumFragment() {
       handler = new Handler(Looper.getMainLooper());
   }

   @Override
   public int getInitialPosition() {
       // The helper's result is ignored; this fragment always reports position 0.
       BaseFragment.BackStackHelper.returnsZero(this);
       return 0;
   }

   @Override
   public boolean isBackHandled() {
       // The helper's result is ignored; this fragment always reports the back press as not
       // handled.
       BaseFragment.BackStackHelper.returnsFalse(this);
       return false;
   }

   /**
    * Handles a deep link; keeps it when no context is available.
    */
   @Override
   public void onPageChanged(DeepLink state) {
       Context v = getContext();
       if (v != null) {
           // Resolving needs a Context. Only the in-app target is matched, and it leads to no
           // action here.
           NavigationTarget target = state.resolve(v);
           if (target instanceof NavigationTarget.InternalApp) {
              // Nothing to do for in-app targets.
           }
       } else {
           this.pendingState = state;
       }
   }

   @Override
   public View onCreateView(LayoutInflater inflater,
                            ViewGroup container,
                            Bundle savedInstanceState) {
       Intrinsics.checkNotNullParameter(inflater, "inflater");

       int savedIndex;
       if (savedInstanceState != null) {
           // Bundle.getInt yields 0 when the key is absent, so a state without the key opens the
           // first tab.
           savedIndex = savedInstanceState.getInt("SELECTED_PAGE_INDEX_KEY");
       } else {
           savedIndex = 0;
       }
       selectedPageIndex = savedIndex;

       int layoutId = R.layout.fragment_photo;
       boolean attachToParent = false;
       ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, container, attachToParent);
       Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…_photo, container, false)");

       TabsBinding pagerBinding = (TabsBinding) binding;

       Store store = FragmentUtils.getStore(this);
       Colors colors;
       AppState state;
       // Without a store or a state, the binding gets null colors rather than failing.
       if (store != null && (state = (AppState) store.state) != null) {
           colors = state.colors;
       } else {
           colors = null;
       }
       pagerBinding.setColors(colors);
       // Applies the colors now, so the first layout already uses them.
       pagerBinding.executePendingBindings();

       View v = pagerBinding.getRoot();
       Intrinsics.checkNotNullExpressionValue(v, "binding.root");

       // With no activity attached, the root is returned with no pager, tabs, back-stack listener
       // or options menu set up.
       if (getActivity() == null) {
           return v;
       }

       View pagerView = v.findViewById(R.id.photo_album_view_pager);
       Intrinsics.checkNotNullExpressionValue(pagerView, "v.findViewById(R.id.photo_album_view_pager)");

       this.pager = (ViewPager) pagerView;
       Context ctx = this.getContext();
       if (ctx != null) {

           FragmentManager fm = getChildFragmentManager();
           Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");

           // getAlbumKinds builds a new list on each call, always in the same order, so
           // titles.get(i) is the title of items.get(i).
           ArrayList<AlbumKind> items = this.getAlbumKinds();

           Iterable<AlbumKind> kinds = this.getAlbumKinds();
           // Presizes the title list to the number of kinds.
           ArrayList<String> titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kinds, 10));

           for (AlbumKind kind : kinds) {
               String title = kind.getDisplayName(ctx);
               titles.add(title);
           }

           adapter = new PhotoAlbumPagerAdapter(fm, items, titles);

           // These guards throw if the field is still null; here pager and adapter were assigned
           // just above.
           if (pager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pager");
           }
           // An offscreen limit equal to the number of kinds (2) keeps both album pages alive
           // instead of recreating one on each swipe.
           pager.setOffscreenPageLimit(this.getAlbumKinds().size());

           if (pager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pager");
           }
           if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
           }
           pager.setAdapter(adapter);

           Integer pageIndex = selectedPageIndex;
           if (pageIndex != null) {
               if (pager == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("pager");
               }
               pager.setCurrentItem(pageIndex.intValue());
               // Cleared so that each index read from saved state is applied only once.
               selectedPageIndex = null;
           }

           TabLayout tabLayout = (TabLayout) v.findViewById(R.id.photo_album_tab_layout);

           if (pager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pager");
           }

           // Tabs and their titles come from the adapter, so the tab count matches getAlbumKinds
           // and the get(i) below stays in range.
           tabLayout.setupWithViewPager(pager);
           tabLayout.setTabMode(TabLayout.MODE_AUTO);
           tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
           // Guards the division below against zero tabs.
           if (tabLayout.getTabCount() != 0) {

               // Each tab is at least an equal share of the screen width.
               int minTabWidth = ViewUtils.getScreenWidth(ctx) / tabLayout.getTabCount();

               // Example: a screen 1080 px wide with two tabs gives a minimum of 540 px per tab.
               int tabCount = tabLayout.getTabCount();

               for (int i = 0; i < tabCount; ++i) {
                   Object kindEntry = this.getAlbumKinds().get(i);
                   Intrinsics.checkNotNullExpressionValue(kindEntry, "tabs[i]");

                   AlbumKind kind = (AlbumKind) kindEntry;
                   TabLayout.Tab tab = tabLayout.getTabAt(i);

                   TabItemView tabItemView = new TabItemView(ctx, null, 0, 6);
                   float textSize = 17.0f;
                   String displayName = kind.getDisplayName(ctx);
                   // The natural width is the title's measured width at text size 17 plus 24 dp of
                   // padding.
                   int customWidth = (int) ViewUtils.measureTextWidth(ctx, displayName, textSize) + (int) ViewUtils.dpToPx(ctx, 24.0f);
                   if (tabItemView.isHorizontal()) {
                       // A horizontal tab view also reserves the measured width of the secondary
                       // text at size 9.
                       customWidth += (int) ViewUtils.measureTextWidth(ctx, "", 9.0f);
                   }

                   // Short titles are widened to the equal share, and long ones keep their natural
                   // width. A 272 px title against a 540 px share becomes 540 px, while a 600 px
                   // title stays 600 px.
                   int finalWidth = Math.max(minTabWidth, customWidth);
                   // The custom tab view fills the tab's height.
                   ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(finalWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                   tabItemView.setLayoutParams(lp);
                   // Copies the TabLayout's colour state list, so the custom view can colour
                   // itself by selected state.
                   tabItemView.setTextColors(tabLayout.getTabTextColors());
                   tabItemView.setTitles(kind.getDisplayName(ctx), "");
                   if (tab != null) {
                       // getTabAt can return null, and a missing tab is skipped.
                       tab.setCustomView(tabItemView);
                   }
               }
           }
       }

       // Back-stack changes among child fragments call onBackStackChanged, which refreshes the
       // host toolbar.
       getChildFragmentManager().addOnBackStackChangedListener(this);
       // Enables onCreateOptionsMenu and onPrepareOptionsMenu for this fragment.
       setHasOptionsMenu(true);
       return v;
   }

   @Override
   public void onPrepareOptionsMenu(Menu menu) {
       Intrinsics.checkNotNullParameter(menu, "menu");
       int size = menu.size();

       // Tints each menu item with the navigationBarTint theme colour.
       for (int index = 0; index < size; ++index) {
           MenuItem item = menu.getItem(index);
           Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");

           Context ctx = requireContext();
           Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");

           MenuItemTintHelper.applyTint(item, ctx, "navigationBarTint");
       }

       menu.findItem(R.id.menu_user_account).setVisible(true);

       final MenuItem cartItem = menu.findItem(R.id.menu_cart);
       cartItem.setVisible(true);
       // Inflates the badge layout anew on each prepare, so the lookups below search a fresh view.
       cartItem.setActionView(R.layout.cart_icon);
       View actionView = cartItem.getActionView();
       String cartCount = null;
       FrameLayout countContainer;
       // Each view lookup copes with a missing action view by leaving its reference null.
       if (actionView == null) {
           countContainer = null;
       } else {
           countContainer = (RoundFrameLayout) actionView.findViewById(R.id.cart_icon_count_container);
       }
       ImageView countIcon;
       if (actionView == null) {
           countIcon = null;
       } else {
           countIcon = (ImageView) actionView.findViewById(R.id.cart_icon_image);
       }
       Context ctx = this.getContext();
       if (ctx != null) {
           // The badge icon is tinted only when a Context exists and the theme supplies the
           // colour.
           Number intColor = ViewUtils.getThemeColor(ctx, "navigationBarTint");
           if (intColor != null) {
               int color = intColor.intValue();
               if (countIcon != null) {
                   ColorBindingAdapter.setImageTint(countIcon, color);
               }
           }
       }

       TextView countText;
       if (actionView == null) {
           countText = null;
       } else {
           countText = (TextView) actionView.findViewById(R.id.cart_icon_count_text);
       }

       Store store = FragmentUtils.getStore(this);
       if (store != null) {
           AppState state = (AppState) store.state;
           if (state != null) {
               PhotoState photo = state.photo;
               if (photo != null) {
                   // The count text comes from the store's photo state. A null at any step leaves
                   // it null, which hides the badge below.
                   cartCount = photo.getCartCountText();
               }
           }
       }

       if (countText != null) {
           ViewUtils.setOptionalText(countText, cartCount);
       }

       if (cartCount != null) {
           if (countContainer != null) {
               ViewUtils.show(countContainer);
           }
       } else {
           if (countContainer != null) {
               // INVISIBLE keeps the badge's space in the layout so the icon does
               // not shift.
               countContainer.setVisibility(View.INVISIBLE);
           }
       }

       if (actionView != null) {
           // The custom action view gets the click listener directly.
           actionView.setOnClickListener(new ButtonClickHandler(this, 1));
       }

   }

   @Override
   public String getTitle() {
       Context v = requireContext();
       Intrinsics.checkNotNullExpressionValue(v, "requireContext()");
       // The title is the localized photo_title string.
       return ViewUtils.getLocalizedString(v, "photo_title");
   }

   @Override
   public Integer getOptionalIndex() {
       // The helper's result is ignored; no optional index is reported.
       TitledFragment.ThemeProviderDefaults.getOptionalIndex(this);
       return null;
   }

   /**
    * Album kinds shown as tabs, in order.
    */
   public final ArrayList<AlbumKind> getAlbumKinds() {
       // This order is the tab order: ALL first, then PURCHASED. The adapter maps ordinals 0 and 1
       // to their page fragments.
       AlbumKind[] kindsList = new AlbumKind[]{AlbumKind.ALL, AlbumKind.PURCHASED};
       return CollectionsKt.arrayListOf(kindsList);
   }

   @Override
   public void configureToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater inflater) {
       Intrinsics.checkNotNullParameter(toolbar, "toolbar");
       Intrinsics.checkNotNullParameter(actionBar, "actionBar");
       Intrinsics.checkNotNullParameter(inflater, "inflater");
       ActionBarUtils.setTitle(actionBar, this.getTitle());
       Activity activity = getActivity();
       if (activity != null) {
           // Invalidating the menu reruns onPrepareOptionsMenu, which refreshes the cart badge
           // after the toolbar title is set.
           activity.invalidateOptionsMenu();
       }
   }

   @Override
   public void onBackStackChanged() {
       Context activity = getContext();
       // Only a MainActivity host is refreshed; any other context is ignored.
       if (activity instanceof MainActivity) {
           ((MainActivity) activity).updateToolbar();
       }
   }

   @Override
   public boolean onBackPressed() {
       // Delegates to the helper that pops the child back stack and passes its result on.
       return BaseFragment.BackStackHelper.popChildBackStack(this);
   }

   @Override
   public void onFragmentResult(Fragment fragment, String tag) {
       Intrinsics.checkNotNullParameter(fragment, "fragment");
       Intrinsics.checkNotNullParameter(tag, "tag");
       // Shows the given fragment inside photo_album_frame under the given tag.
       FragmentUtils.showChildFragment(this, R.id.photo_album_frame, fragment, tag);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
       Intrinsics.checkNotNullParameter(menu, "menu");
       Intrinsics.checkNotNullParameter(inflater, "inflater");
       // Inflates the shared actions menu; item visibility and the badge are set in
       // onPrepareOptionsMenu.
       inflater.inflate(R.menu.actions, menu);
   }

   @Override
   public void onDestroyView() {
       super.onDestroyView();

       Subscription sub = this.subscription;
       if (sub != null) {
           sub.unsubscribe();
       }

       // Nulling the field stops onViewCreated from unsubscribing the same subscription again.
       this.subscription = null;
   }

   @Override
   public void onResume() {
       super.onResume();
       // Posting defers the task to a later main-thread message, after onResume returns.
       handler.post(new TaskRunnable(this, 11));
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
       Intrinsics.checkNotNullParameter(view, "view");
       super.onViewCreated(view, savedInstanceState);
       Subscription sub = this.subscription;
       if (sub != null) {
           // Drops any earlier subscription first, so a recreated view does not leave two store
           // listeners.
           sub.unsubscribe();
       }

       Store store = FragmentUtils.getStore(this);
       // Subscribes with a two-argument callback bound to this fragment. With no store, there is
       // no subscription.
       this.subscription = store == null ? null : store.subscribe(new RenderFunctionReference(this));
       // The cart manager is connected each time the view is created.
       PhotoCartManager.instance.connect();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
