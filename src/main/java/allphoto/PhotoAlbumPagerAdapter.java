/*
 * Supplies the pages for the album tabs. getItem maps each AlbumKind to a new page fragment by its
 * ordinal, getPageTitle reads the matching title, and getCount follows the kinds list, so items
 * and titles must line up index for index. Each created page is stored weakly in fragmentRefs
 * under its position and replaces any earlier entry for that position.
 */
package allphoto;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Pager adapter for the album kinds; keeps weak references to the created pages by index.
 */
public final class PhotoAlbumPagerAdapter extends FragmentStatePagerAdapter {
   public static final Companion Companion = new Companion(null);
   public final List<AlbumKind> items;
   public final List<String> titles;
   /**
    * Weak references let pages be collected once the pager drops them, so get() on an entry may
    * return null.
    */
   public HashMap<Integer, WeakReference<Fragment>> fragmentRefs;

   @Override
   public Fragment getItem(int position) {
      Fragment fragment;
      Integer value = position;
      Bundle args = new Bundle();
      args.putInt("PAGE_INDEX", position);
      switch (this.items.get(position).ordinal()) {
      case 0:
         fragment = new AllPhotoFragment();
         break;
      case 1:
         fragment = new PurchasedPhotoFragment();
         break;
      default:
         // Throws for any ordinal beyond the two listed kinds.
         throw new NoWhenBranchMatchedException();
      }

      WeakReference ownHolder = new WeakReference(fragment);
      fragmentRefs.put(value, (WeakReference<Fragment>) ownHolder);
      return fragment;
   }

   @Override
   public int getCount() {
      return items.size();
   }

   @Override
   public CharSequence getPageTitle(int position) {
      return this.titles.get(position);
   }

   public PhotoAlbumPagerAdapter(FragmentManager fm, List<? extends AlbumKind> items, List<String> titles) {
      // Only the visible page reaches RESUMED.
      super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      this.items = (List<AlbumKind>) items;
      this.titles = titles;
      this.fragmentRefs = new HashMap();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
