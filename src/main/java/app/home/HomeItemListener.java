/*
 * Defines the callbacks through which home screen views report user actions to one handler. Item
 * clicks carry the tapped model object, and onHomeMenuItemClick also receives the tapped view.
 * Refresh, retry, load-more, empty-state, about, contact and settings actions carry nothing. In
 * this document, the social media and sponsor view holders call onSocialMediaClick and
 * onSponsorClick with the object stored in the tapped banner's tag. Only onMenuItemClick returns a
 * value to its caller.
 */
package app.home;

import android.view.MenuItem;
import android.view.View;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Headline;
import com.solbevia.fespli.model.HomeMenuItem;
import com.solbevia.fespli.model.Media;
import com.solbevia.fespli.model.MerchItem;
import com.solbevia.fespli.model.News;
import com.solbevia.fespli.model.Photo;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.SocialMediaAccount;
import com.solbevia.fespli.model.SpecialNews;
import com.solbevia.fespli.model.Sponsor;

public interface HomeItemListener {
    void onAboutClick();

    void onBannerClick(Banner banner);

    void onContactClick();

    void onEmptyAction();

    void onErrorRetry();

    void onHeadlineClick(Headline headline);

    void onHomeMenuItemClick(View view, HomeMenuItem homeMenuItem);

    void onLoadMore();

    void onMediaClick(Media media);

    boolean onMenuItemClick(MenuItem menuItem);

    void onMerchClick(MerchItem merchItem);

    void onNewsClick(News news);

    void onPhotoClick(Photo photo);

    void onRefresh();

    void onRetry();

    void onSettingsClick();

    void onShopClick(Shop shop);

    void onSocialMediaClick(SocialMediaAccount socialMediaAccount);

    void onSpecialNewsClick(SpecialNews specialNews);

    void onSponsorClick(Sponsor sponsor);
}
