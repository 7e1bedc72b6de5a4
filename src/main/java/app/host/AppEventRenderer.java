/*
 * Turns each app Event into work on a bound MainActivity: dialogs, toolbar refreshes, snackbars,
 * overlays, tab changes and network requests. The work is chosen by the event's concrete type. The
 * largest branch, for OpenUrl, turns a DeepLink into a NavigationTarget. Web targets are opened in
 * the way the link's opener asks. In-app destinations either open their own screen and stop, or
 * set a bottom-navigation tab that is selected at the end and reported to the store as
 * NavigationMenuSelected. Several branches read the activity's store state (user, merch, shops,
 * lineup, ticket orders, photos, api), and the version check shares the activity's dialog field
 * across calls.
 */
package app.host;

import ui.IntroductionResultListener;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.dispatch.TaskRunnable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solbevia.fespli.WebViewActivity;
import com.solbevia.fespli.api.PartyInvitationParams;
import com.solbevia.fespli.api.TicketTransferParams;
import com.solbevia.fespli.model.Help;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.ImageType;
import com.solbevia.fespli.model.Introduction;
import com.solbevia.fespli.model.MerchItem;
import com.solbevia.fespli.model.Photo;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.TicketOrderable;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.qr_scanner.QRScannerFragment;
import com.solbevia.fespli.service.RemoteResourceType;

import app.account.UserAccountFragment;
import admission.AdmissionFragment;
import admission.AdmissionModel;
import app.api.ApiServices;
import artist.detail.ArtistDetailFragment;
import app.renridor.RenriDorFragment;
import app.task.CartFunctions;
import app.checkout.CheckoutFragment;
import app.checkout.CheckoutPaymentContainerFragment;
import app.checkout.CheckoutPaymentFragment;
import app.state2.TicketTransfer;
import app.coin.CoinFragment;
import app.coin.CoinTabsFragment;
import app.orderedit.CoinOrderPaymentFragment;
import app.orderedit.CoinOrderPaymentFragment2;
import coin.orderable.CoinOrderableHostFragment;
import coin.orderable.CoinOrderableListFragment;
import dispatch.ActionDispatcher;
import app.state2.AppInfo;
import app.state2.AppVersion;
import app.state2.DeepLink;
import app.state2.Destination;
import app.state2.LineupItem;
import app.state2.LineupState;
import app.state2.MainFragmentTab;
import app.state2.MerchState;
import app.state2.NavigationTarget;
import app.state2.PhotoState;
import app.state2.ScreenTransition;
import app.state2.TaskItem;
import app.reservation.PriceFormatter;
import app.help.HelpContentFragment;
import app.help.HelpDetailFragment;
import app.help.HelpListFragment;
import app.help.HelpListFragment2;
import fg.ImageViewerFragment;
import app.ui.introduction.IntroductionFragment;
import app.merch.MerchDetailFragment;
import mypage.MyPageFragment;
import allphoto.PhotoCartFragment;
import allphoto.PhotoDetailFragment;
import app.playlistmaker.PlaylistMakerSheet;
import app.analytics.event.DialogHost;
import app.state.Action;
import app.state.Event;
import app.state.AppState;
import app.state.MapEvent;
import app.state.ReservationResult;
import app.state.TicketOrderState;
import app.startup.AppFragment;
import app.reservation2.ReservationActionRouter;
import app.shoplist.ShopDetailFragment;
import app.lifecycle.Store;
import app.ui.DialogFragmentHost;
import tenant.TenantListHostFragment;
import app.ticketorder.OrderableDetailFragment;
import app.ticketorder.TicketOrderFragment;
import app.drarelio.DrareLioHostFragment;
import app.util.FragmentUtils;
import app.questionnaire.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.dispatch.CallbackAdapter;

/**
 * A two-argument function object whose receiver is the MainActivity passed to the constructor;
 * invoke casts that receiver back to MainActivity and renders one event against it.
 */
public final class AppEventRenderer extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        Event event = (Event) p1;
        AppState state = (AppState) p2;
        Intrinsics.checkNotNullParameter(event, "p0");
        Intrinsics.checkNotNullParameter(state, "p1");
        // The receiver is the object given to the constructor. If a non-MainActivity is bound,
        // this cast fails before any event is handled.
        MainActivity activity = (MainActivity) this.receiver;
        Objects.requireNonNull(activity);
        // The labeled block lets any branch end handling with break handled. Inside OpenUrl, that
        // skips the shared tab-selection tail that only tab-setting destinations reach.
        handled: {
            if (event instanceof Event.Cleared) {
                // Cleared re-styles the navigation before refreshing the toolbar.
                activity.styleNavigation();
                activity.updateToolbar();
            } else if (event instanceof Event.NavigationMenuChanged) {
                Event.NavigationMenuChanged showMenu = (Event.NavigationMenuChanged) event;
                activity.showMenuFragment(showMenu.menu, showMenu.urlLink);
            } else if (event instanceof Event.Activate) {
                // Shows a progress dialog titled with the progress_title string and an empty
                // message, passing the activity as both arguments that showProgress takes before
                // the title.
                DialogHost.DefaultImpls.showProgress(activity, activity,
                        activity.getString(jp.co.renvibex.rsr.RSR.R.string.progress_title), "");
            } else if (event instanceof Event.Activated) {
                Store store = activity.getAppState();
                AppState current;
                User user;
                // Guest users are sent to the user edit screen right after activation. A missing
                // store, state or user skips this without error.
                if (store != null && (current = (AppState) store.state) != null && (user = current.user) != null
                        && user.isGuest()) {
                    activity.showUserEdit();
                }
                // The TaskRunnable runs on the activity's handler 200 ms later, after this render
                // call has already returned. The second argument is passed through unchanged.
                activity.handler.postDelayed(new TaskRunnable(activity, 8), 200L);
                Intrinsics.checkNotNullParameter(((Event.Activated) event).tenant, "tenant");
            } else if (event instanceof Event.ActivatedCompletely) {
                androidx.appcompat.app.AppCompatDialog alertDialog = activity.alertDialog;
                // alertDialog may be null when nothing is showing, so dismiss is only called on an
                // existing dialog.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            } else if (event instanceof Event.OpenUrl) {
                DeepLink deepLink = ((Event.OpenUrl) event).url;
                ScreenTransition modal = ScreenTransition.MODAL;
                ScreenTransition fullscreen = ScreenTransition.FULLSCREEN;
                Intrinsics.checkNotNullParameter(deepLink, "urlLink");
                Store store = activity.getAppState();
                AppState current;
                User user;
                // The user resolves to null whenever the store or its state is missing. A null
                // user is never treated as a guest, so such links skip the sign-in gate below.
                if (store != null && (current = (AppState) store.state) != null) {
                    user = current.user;
                } else {
                    user = null;
                }
                // Only links flagged needsAuth are gated, and only for guests. The link's url and
                // opener go to showSignIn, and nothing else in this event runs.
                if (deepLink.needsAuth && user != null && user.isGuest()) {
                    activity.showSignIn(false, deepLink.url, deepLink.opener);
                    break handled;
                }
                // resolve uses the activity to map the link to a web, in-app or external target. A
                // null result means the link is dropped with no feedback.
                NavigationTarget target = deepLink.resolve(activity);
                if (target == null) {
                    break handled;
                }
                if (target instanceof NavigationTarget.Web) {
                    // The opener's enum position picks the handler. 0 starts WebViewActivity with
                    // the url under webview_url. 1 and 2 both go through ViewUtils.openUri. 3
                    // shows an image viewer dialog, and 4 opens a custom tab. Any other ordinal
                    // does nothing, so reordering the opener enum changes routing.
                    int ordinal = deepLink.opener.ordinal();
                    Uri url = ((NavigationTarget.Web) target).url;
                    if (ordinal == 0) {
                        // Anything thrown while building or starting the intent is wrapped as a
                        // Kotlin failure value and dropped, so the event still completes normally.
                        try {
                            Intent intent = new Intent(activity, WebViewActivity.class);
                            intent.putExtra("webview_url", String.valueOf(url));
                            activity.startActivity(intent);
                        } catch (Throwable e) {
                            // failures to open the web view are ignored
                            ResultKt.createFailure(e);
                        }
                    } else if (ordinal == 1) {
                        ViewUtils.openUri(activity, url);
                    } else if (ordinal == 2) {
                        ViewUtils.openUri(activity, url);
                    } else if (ordinal == 3) {
                        ImageViewerFragment viewerFragment = new ImageViewerFragment();
                        // The url is wrapped as a WEB-type Image and attached under the key image.
                        // The dialog is shown with the tag image_viewer.
                        Image image = new Image(ImageType.WEB, String.valueOf(url), null, null, 12);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("image", image);
                        viewerFragment.setArguments(bundle);
                        viewerFragment.show(activity.getSupportFragmentManager(), "image_viewer");
                    } else if (ordinal == 4) {
                        FragmentUtils.openCustomTab(activity, url);
                    }
                } else if (target instanceof NavigationTarget.InternalApp) {
                    NavigationTarget.InternalApp internalApp = (NavigationTarget.InternalApp) target;
                    // Each destination ends one of three ways. It sets tab and falls through to
                    // the selection tail, or it opens its own screen and breaks, or it breaks
                    // doing nothing. An unlisted subtype reaches the final else and throws.
                    Destination destination = internalApp.link;
                    MainFragmentTab tab;
                    // These destinations only switch to the home tab. The destination itself
                    // reaches the store inside deepLink on the NavigationMenuSelected action
                    // dispatched at the end.
                    if (destination instanceof Destination.Account || destination instanceof Destination.Settings
                            || destination instanceof Destination.News || destination instanceof Destination.NewsList) {
                        tab = MainFragmentTab.HomeTab.INSTANCE;
                    } else if (destination instanceof Destination.SignOut) {
                        // Sign-out shows a RenriDorFragment overlay and skips tab selection.
                        activity.showOverlay(new RenriDorFragment());
                        break handled;
                    } else if (destination instanceof Destination.MerchList) {
                        tab = MainFragmentTab.HomeTab.INSTANCE;
                    } else if (destination instanceof Destination.Merch) {
                        // The merch item is found by a linear scan of the loaded merch items,
                        // stopping at the first id match. If the store, state, merch state or list
                        // is null, or no item matches, the link is dropped. For example, id 7
                        // arriving before merch has loaded opens nothing.
                        int merchId = ((Destination.Merch) destination).id;
                        MerchItem item = null;
                        Store appStore = activity.getAppState();
                        if (appStore != null) {
                            AppState appState = (AppState) appStore.state;
                            if (appState != null) {
                                MerchState merch = appState.merch;
                                if (merch != null) {
                                    Iterable items = merch.items;
                                    if (items != null) {
                                        for (Object candidate : items) {
                                            if (((MerchItem) candidate).id == merchId) {
                                                item = (MerchItem) candidate;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (item == null) {
                            break handled;
                        }
                        Fragment merchDetailFragment = new MerchDetailFragment();
                        Bundle bundle = new Bundle();
                        // Only the matched item's id goes into the fragment arguments, under
                        // merch_item_id, not the item itself.
                        bundle.putInt("merch_item_id", item.id);
                        merchDetailFragment.setArguments(bundle);
                        activity.showOverlay(merchDetailFragment);
                        break handled;
                    } else if (destination instanceof Destination.Purchase) {
                        tab = MainFragmentTab.HomeTab.INSTANCE;
                    } else if (destination instanceof Destination.Shop) {
                        // The shop is found the same way as merch, matching shopId against the
                        // store's shop list. The whole Shop is then parcelled under the key shop.
                        int shopId = ((Destination.Shop) destination).id;
                        Shop shop = null;
                        Store appStore = activity.getAppState();
                        if (appStore != null) {
                            AppState appState = (AppState) appStore.state;
                            if (appState != null) {
                                Iterable shops = appState.shops;
                                if (shops != null) {
                                    for (Object candidate : shops) {
                                        if (((Shop) candidate).shopId == shopId) {
                                            shop = (Shop) candidate;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (shop == null) {
                            break handled;
                        }
                        Fragment shopDetailFragment = new ShopDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("shop", shop);
                        shopDetailFragment.setArguments(bundle);
                        activity.showOverlay(shopDetailFragment);
                        break handled;
                    } else if (destination instanceof Destination.MedicalQuestionnaire
                            || destination instanceof Destination.UserList
                            || destination instanceof Destination.Ranking
                            || destination instanceof Destination.CoinOrderables
                            || destination instanceof Destination.Information) {
                        tab = MainFragmentTab.HomeTab.INSTANCE;
                    } else if (destination instanceof Destination.Helps) {
                        ArrayList<String> categoryNames = ((Destination.Helps) destination).categoryNames;
                        ScreenTransition segue = internalApp.segue;
                        // With no segue on the link, the help list defaults to MODAL. Ordinal 0
                        // shows HelpListFragment as a dialog with category_names. 1 adds
                        // HelpListFragment2 to the current fragment. 2 and 3 show it as an
                        // overlay. Higher ordinals show nothing but still break.
                        ScreenTransition transition = segue != null ? segue : modal;
                        Intrinsics.checkNotNullParameter(categoryNames, "categoryNames");
                        int ordinal = transition.ordinal();
                        if (ordinal == 0) {
                            HelpListFragment helpListFragment = new HelpListFragment();
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("category_names", categoryNames);
                            helpListFragment.setArguments(bundle);
                            helpListFragment.show(activity.getSupportFragmentManager(), "help_list");
                        } else if (ordinal == 1) {
                            HelpListFragment2 helpListFragment = new HelpListFragment2();
                            helpListFragment.withCategoryNames(categoryNames);
                            activity.addFragmentToCurrent(helpListFragment, "help_list");
                        } else if (ordinal == 2 || ordinal == 3) {
                            HelpListFragment2 helpListFragment = new HelpListFragment2();
                            helpListFragment.withCategoryNames(categoryNames);
                            activity.showOverlay(helpListFragment);
                        }
                        break handled;
                    } else if (destination instanceof Destination.Help) {
                        String name = ((Destination.Help) destination).name;
                        ScreenTransition segue = internalApp.segue;
                        ScreenTransition transition = segue != null ? segue : modal;
                        Intrinsics.checkNotNullParameter(name, "name");
                        // The tag is help_ followed by the name, so name faq gives help_faq. Each
                        // help page gets its own fragment tag.
                        String tag = Intrinsics.stringPlus("help_", name);
                        int ordinal = transition.ordinal();
                        if (ordinal == 0) {
                            HelpDetailFragment helpDetailFragment = new HelpDetailFragment();
                            // A Help is built from the name alone. The same construction is
                            // repeated in each transition branch below.
                            Help help = new Help(name, null, 2);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("name", help);
                            helpDetailFragment.setArguments(bundle);
                            helpDetailFragment.show(activity.getSupportFragmentManager(), tag);
                        } else if (ordinal == 1) {
                            HelpContentFragment helpContentFragment = new HelpContentFragment();
                            helpContentFragment.withHelp(new Help(name, null, 2));
                            activity.addFragmentToCurrent(helpContentFragment, tag);
                        } else if (ordinal == 2 || ordinal == 3) {
                            HelpContentFragment helpContentFragment = new HelpContentFragment();
                            Help help = new Help(name, null, 2);
                            helpContentFragment.withHelp(help);
                            activity.showOverlay(helpContentFragment);
                        }
                        break handled;
                    } else if (destination instanceof Destination.Photos || destination instanceof Destination.Checkout) {
                        tab = MainFragmentTab.HomeTab.INSTANCE;
                    } else if (destination instanceof Destination.Lineup) {
                        tab = MainFragmentTab.LineupTab.INSTANCE;
                    } else if (destination instanceof Destination.Artist) {
                        LineupItem lineupItem = null;
                        Store appStore = activity.getAppState();
                        if (appStore != null) {
                            AppState appState = (AppState) appStore.state;
                            if (appState != null) {
                                LineupState lineup = appState.lineup;
                                if (lineup != null) {
                                    // The artist is looked up with getSection on the loaded
                                    // lineup. A null result, including an unloaded lineup, drops
                                    // the link.
                                    lineupItem = lineup.getSection(((Destination.Artist) destination).id);
                                }
                            }
                        }
                        if (lineupItem == null) {
                            break handled;
                        }
                        FactoryRegistry factoryRegistry = FactoryRegistry.INSTANCE;
                        factory.FragmentFactory defaultFactory = FactoryRegistry.fragmentFactory;
                        ArtistDetailFragment artistDetailFragment = new ArtistDetailFragment();
                        artistDetailFragment.newInstance(lineupItem, 0);
                        // The artist detail is always shown as an overlay, whatever segue the link
                        // carries.
                        activity.showOverlay(artistDetailFragment);
                        break handled;
                    } else if (destination instanceof Destination.TimetableItem
                            || destination instanceof Destination.Timetable) {
                        tab = MainFragmentTab.TimetableTab.INSTANCE;
                    } else if (destination instanceof Destination.Map
                            || destination instanceof Destination.SpotCategories
                            || destination instanceof Destination.SpotCategory
                            || destination instanceof Destination.Spot
                            || destination instanceof Destination.LocationLink) {
                        tab = MainFragmentTab.MapTab.INSTANCE;
                    } else if (destination instanceof Destination.TicketOrder) {
                        // The ticket-order tab is used only when its bottom-navigation item exists
                        // and is visible. Otherwise a TicketOrderFragment is shown as an overlay
                        // with is_overlay true, and the tail is skipped.
                        Menu menu = activity.getBottomNavigation().getMenu();
                        tab = MainFragmentTab.TicketOrderTab.INSTANCE;
                        MenuItem menuItem = menu.findItem(tab.getNavigationId());
                        if (menuItem == null || !menuItem.isVisible()) {
                            Fragment ticketOrderFragment = new TicketOrderFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("is_overlay", true);
                            ticketOrderFragment.setArguments(bundle);
                            activity.showOverlay(ticketOrderFragment);
                            // The link's page is opened once the overlay resumes, as the tab's is.
                            ((TicketOrderFragment) ticketOrderFragment).onPageChanged(deepLink);
                            break handled;
                        }
                    } else if (destination instanceof Destination.TicketOrderable) {
                        int orderableId = ((Destination.TicketOrderable) destination).id;
                        TicketOrderable orderable = null;
                        Store appStore = activity.getAppState();
                        if (appStore != null) {
                            AppState appState = (AppState) appStore.state;
                            if (appState != null) {
                                TicketOrderState ticketOrder = appState.ticketOrder;
                                if (ticketOrder != null) {
                                    Iterable items = ticketOrder.items;
                                    if (items != null) {
                                        for (Object candidate : items) {
                                            if (((TicketOrderable) candidate).id == orderableId) {
                                                orderable = (TicketOrderable) candidate;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (orderable == null) {
                            break handled;
                        }
                        Fragment orderableDetailFragment = new OrderableDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ticket_orderable_id", orderable);
                        orderableDetailFragment.setArguments(bundle);
                        activity.showOverlay(orderableDetailFragment);
                        break handled;
                    } else if (destination instanceof Destination.Faq) {
                        // Faq targets the reservation tab in the same way. If that tab's menu item
                        // is missing or hidden, showReservations is called with an empty id list
                        // and FALSE instead.
                        Menu menu = activity.getBottomNavigation().getMenu();
                        tab = MainFragmentTab.ReservationTab.INSTANCE;
                        MenuItem menuItem = menu.findItem(tab.getNavigationId());
                        if (menuItem == null || !menuItem.isVisible()) {
                            activity.showReservations(EmptyList.INSTANCE, Boolean.FALSE);
                            break handled;
                        }
                    } else if (destination instanceof Destination.ReservationDetail) {
                        int reservationId = ((Destination.ReservationDetail) destination).id;
                        // When a fragment is current, the ticket quantities are loaded against
                        // that fragment. Otherwise they are loaded against the activity. Either
                        // way, a null router from getRepository drops the link.
                        Fragment currentFragment = activity.getCurrentFragment();
                        if (currentFragment != null) {
                            ReservationActionRouter router = ViewUtils.getRepository(activity);
                            if (router == null) {
                                break handled;
                            }
                            router.loadTicketQuantities(reservationId,
                                    new ReservationActionRouter.ActionTarget.F(currentFragment));
                            break handled;
                        }
                        ReservationActionRouter router = ViewUtils.getRepository(activity);
                        if (router == null) {
                            break handled;
                        }
                        router.loadTicketQuantities(reservationId,
                                new ReservationActionRouter.ActionTarget.A(activity));
                        break handled;
                    } else if (destination instanceof Destination.Reservations) {
                        Destination.Reservations reservations = (Destination.Reservations) destination;
                        // The link's own id list and needsDrareLio flag are passed straight to
                        // showReservations.
                        activity.showReservations(reservations.ids, reservations.needsDrareLio);
                        break handled;
                    } else if (destination instanceof Destination.Home) {
                        // Home opens the tenant list dialog with the tag tenant_list rather than
                        // selecting a tab.
                        new TenantListHostFragment().show(activity.getSupportFragmentManager(), "tenant_list");
                        break handled;
                    } else if (destination instanceof Destination.SignIn) {
                        activity.showSignIn(false, null, null);
                        break handled;
                    } else if (destination instanceof Destination.Register) {
                        // Registration is shown as a dialog with an empty argument bundle and the
                        // tag registration.
                        AppFragment appFragment = new AppFragment();
                        appFragment.setArguments(new Bundle());
                        appFragment.show(activity.getSupportFragmentManager(), "registration");
                        break handled;
                    } else if (destination instanceof Destination.MyTickets) {
                        Fragment fragment = null;
                        // My Tickets uses the router's ticket fragment when a router exists and
                        // returns one. Otherwise it falls back to MyPageFragment, added to the
                        // current fragment under my_page.
                        ReservationActionRouter router = ViewUtils.getRepository(activity);
                        if (router != null) {
                            fragment = router.createTicketFragment();
                        }
                        if (fragment == null) {
                            fragment = new MyPageFragment();
                        }
                        activity.addFragmentToCurrent(fragment, "my_page");
                        break handled;
                    } else if (destination instanceof Destination.DrareLio) {
                        new DrareLioHostFragment()
                                .show(activity.getSupportFragmentManager(), "ticket_registration");
                        break handled;
                    } else if (destination instanceof Destination.SignUp) {
                        // Sign-up needs an AdmissionModel from the app config. A null application
                        // or config drops the link before any screen is shown.
                        Application application = activity.getApplication();
                        AdmissionModel admissionModel;
                        if (application == null) {
                            admissionModel = null;
                        } else {
                            admissionModel = ViewUtils.getAppConfig(application);
                        }
                        if (admissionModel == null) {
                            break handled;
                        }
                        activity.showOverlay(new AdmissionFragment());
                        // The introduction dialog appears only when the model carries an
                        // introduction and the admission key is not enabled in the store's shared
                        // preferences. Otherwise only the admission overlay is shown.
                        if (admissionModel.introduction != null && !PriceFormatter.isEnabled(
                                admissionModel.store.state.sharedPreferences, "admission")) {
                            Introduction introduction = admissionModel.introduction;
                            IntroductionFragment introductionFragment = null;
                            if (introduction != null) {
                                introductionFragment = new IntroductionFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("introduction", introduction);
                                introductionFragment.setArguments(bundle);
                            }
                            if (introductionFragment != null) {
                                introductionFragment.show(activity.getSupportFragmentManager(), "introduction");
                            }
                            // The result listener is keyed introduction and tied to the activity's
                            // lifecycle. FragmentManager replaces any listener already registered
                            // under the same key, so repeated sign-up links keep a single
                            // listener.
                            activity.getSupportFragmentManager()
                                    .setFragmentResultListener("introduction", activity,
                                            new IntroductionResultListener(activity));
                        }
                        break handled;
                    } else if (destination instanceof Destination.Questionnaire) {
                        int questionnaireId = ((Destination.Questionnaire) destination).id;
                        ScreenTransition segue = internalApp.segue;
                        // A questionnaire link with no segue opens FULLSCREEN. The id and the
                        // extra argument 1 are passed to openQuestionnaire unchanged.
                        activity.openQuestionnaire(questionnaireId, segue != null ? segue : fullscreen, 1);
                        break handled;
                    } else if (destination instanceof Destination.Stage) {
                        new PlaylistMakerSheet().show(activity.getSupportFragmentManager(), "playlist_maker");
                        break handled;
                    } else if (destination instanceof Destination.Party) {
                        activity.showOverlay(new PhotoCartFragment());
                        break handled;
                    } else if (destination instanceof Destination.Cart) {
                        tab = MainFragmentTab.HomeTab.INSTANCE;
                    } else if (destination instanceof Destination.Photo) {
                        int photoId = ((Destination.Photo) destination).id;
                        Photo photo = null;
                        Store appStore = activity.getAppState();
                        if (appStore != null) {
                            AppState appState = (AppState) appStore.state;
                            if (appState != null) {
                                PhotoState photoState = appState.photo;
                                if (photoState != null) {
                                    Iterable photos = photoState.photos;
                                    if (photos != null) {
                                        for (Object candidate : photos) {
                                            if (((Photo) candidate).id == photoId) {
                                                photo = (Photo) candidate;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (photo == null) {
                            break handled;
                        }
                        Fragment photoDetailFragment = new PhotoDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("photo", photo);
                        photoDetailFragment.setArguments(bundle);
                        activity.showOverlay(photoDetailFragment);
                        break handled;
                    } else if (destination instanceof Destination.Album) {
                        String refNumber = ((Destination.Album) destination).refNumber;
                        Store appStore = activity.getAppState();
                        if (appStore != null) {
                            // The AddAlbum action is dispatched only when a store exists. The
                            // snackbar below is shown either way.
                            appStore.dispatch(new Action.AddAlbum(refNumber));
                        }
                        String message = ViewUtils.localizedString(activity, "album_added_message");
                        // A missing localized album_added_message falls back to the literal text
                        // Album added.
                        activity.showSnackbar(message == null ? "Album added" : message);
                        break handled;
                    } else if (destination instanceof Destination.Coins) {
                        ScreenTransition segue = internalApp.segue;
                        // Coin links default to FULLSCREEN when no segue is set. Ordinal 0 shows
                        // CoinFragment as a dialog. 1 adds CoinTabsFragment to the current
                        // fragment. 2 and 3 show it as an overlay.
                        int ordinal = (segue != null ? segue : fullscreen).ordinal();
                        if (ordinal == 0) {
                            new CoinFragment().show(activity.getSupportFragmentManager(), "coin");
                        } else if (ordinal == 1) {
                            activity.addFragmentToCurrent(new CoinTabsFragment(), "coin_orderable_list");
                        } else if (ordinal == 2 || ordinal == 3) {
                            activity.showOverlay(new CoinTabsFragment());
                        }
                        break handled;
                    } else if (destination instanceof Destination.Privacy) {
                        ScreenTransition segue = internalApp.segue;
                        ScreenTransition transition = segue != null ? segue : fullscreen;
                        CoinOrderableListFragment listFragment = new CoinOrderableListFragment();
                        // For Privacy, ordinals 1 and 2 use the list fragment built above, pushed
                        // or overlaid. Ordinals 0 and 3 both show a CoinOrderableHostFragment
                        // dialog instead.
                        int ordinal = transition.ordinal();
                        if (ordinal == 1) {
                            activity.addFragmentToCurrent(listFragment, "coin_orderable_list");
                        } else if (ordinal == 2) {
                            activity.showOverlay(listFragment);
                        } else if (ordinal == 0 || ordinal == 3) {
                            DialogFragment hostFragment = new CoinOrderableHostFragment();
                            hostFragment.show(activity.getSupportFragmentManager(), "coin_orderable_list");
                        }
                        break handled;
                    } else if (destination instanceof Destination.CoinOrderable) {
                        Destination.CoinOrderable coinOrderable = (Destination.CoinOrderable) destination;
                        String name = coinOrderable.name;
                        String code = coinOrderable.code;
                        ScreenTransition segue = internalApp.segue;
                        ScreenTransition transition = segue != null ? segue : fullscreen;
                        // name and code are bundled once. For the dialog path, the same bundle is
                        // copied onto a CoinOrderPaymentFragment, so both fragment kinds read
                        // identical arguments. name must be non-null, but code is stored as given.
                        Fragment paymentFragment = new CoinOrderPaymentFragment2();
                        Intrinsics.checkNotNullParameter(name, "name");
                        Bundle bundle = new Bundle();
                        bundle.putString("name", name);
                        bundle.putString("code", code);
                        paymentFragment.setArguments(bundle);
                        int ordinal = transition.ordinal();
                        if (ordinal == 0) {
                            CoinOrderPaymentFragment paymentDialog = new CoinOrderPaymentFragment();
                            paymentDialog.setArguments(paymentFragment.getArguments());
                            paymentDialog.show(activity.getSupportFragmentManager(), "coin_orderable_list");
                        } else if (ordinal == 1) {
                            activity.addFragmentToCurrent(paymentFragment, "coin_orderable_list");
                        } else if (ordinal == 2 || ordinal == 3) {
                            activity.showOverlay(paymentFragment);
                        }
                        break handled;
                    } else if (destination instanceof Destination.Profile) {
                        activity.showOverlay(new CheckoutFragment());
                        break handled;
                    } else if (destination instanceof Destination.CheckoutPayment) {
                        int orderableId = ((Destination.CheckoutPayment) destination).id;
                        ScreenTransition segue = internalApp.segue;
                        ScreenTransition transition = segue != null ? segue : fullscreen;
                        Fragment paymentFragment = new CheckoutPaymentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderable_id", orderableId);
                        paymentFragment.setArguments(bundle);
                        // The orderable_id bundle is attached only to the CheckoutPaymentFragment
                        // used by ordinals 1 to 3. Ordinal 0 shows a
                        // CheckoutPaymentContainerFragment dialog created without arguments.
                        int ordinal = transition.ordinal();
                        if (ordinal == 0) {
                            new CheckoutPaymentContainerFragment()
                                    .show(activity.getSupportFragmentManager(), "coin_orderable_list");
                        } else if (ordinal == 1) {
                            activity.addFragmentToCurrent(paymentFragment, "checkout_payment");
                        } else if (ordinal == 2 || ordinal == 3) {
                            activity.showOverlay(paymentFragment);
                        }
                        break handled;
                    } else if (destination instanceof Destination.Contact) {
                        // A Contact link calls requestDownload with null.
                        activity.requestDownload(null);
                        break handled;
                    } else if (destination instanceof Destination.User) {
                        activity.showUserEdit();
                        break handled;
                    } else if (destination instanceof Destination.Calendar) {
                        activity.showOverlay(new UserAccountFragment());
                        break handled;
                    } else if (destination instanceof Destination.Notifications) {
                        activity.openCart();
                        break handled;
                    } else if (destination instanceof Destination.TicketTransfer) {
                        Destination.TicketTransfer ticketTransfer = (Destination.TicketTransfer) destination;
                        int ticketId = ticketTransfer.id;
                        String code = ticketTransfer.code;
                        // The API client is read from the current store state. If there is none,
                        // the request becomes an Observable that errors at once, so the same error
                        // handler below handles a missing client and a failed call alike.
                        ApiServices api = null;
                        Store appStore = activity.getAppState();
                        if (appStore != null) {
                            AppState appState = (AppState) appStore.state;
                            if (appState != null) {
                                api = appState.api;
                            }
                        }
                        io.reactivex.Observable request;
                        if (api == null) {
                            Exception error = new Exception("FespliApi isn't initialized");
                            java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(error);
                            request = new io.reactivex.internal.operators.observable.ObservableError<>(errorSupplier);
                        } else {
                            io.reactivex.Observable response = api.ticketTransferApi.updateTicketTransfer(ticketId,
                                    new TicketTransferParams(code));
                            io.reactivex.functions.Function<com.solbevia.fespli.api.APIResource, TicketTransfer> mapper = TicketTransfer.Companion::fromResource;
                            Objects.requireNonNull(response);
                            request = new io.reactivex.internal.operators.observable.ObservableMap<>(response, mapper);
                        }
                        // wrapObservable prepares the request before subscribing. The returned
                        // subscription is not kept, so nothing here cancels the request if the
                        // activity goes away. Completion and subscribe callbacks are empty.
                        ViewUtils.wrapObservable(request)
                                .subscribe(new ui.InvitationConsumer(activity, 1)::consume, new Route(activity, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                                        io.reactivex.internal.functions.Functions.emptyConsumer());
                        break handled;
                    } else if (destination instanceof Destination.PartyInvitation) {
                        Destination.PartyInvitation invitation = (Destination.PartyInvitation) destination;
                        int partyId = invitation.id;
                        String code = invitation.code;
                        ApiServices api = null;
                        Store appStore = activity.getAppState();
                        if (appStore != null) {
                            AppState appState = (AppState) appStore.state;
                            if (appState != null) {
                                api = appState.api;
                            }
                        }
                        io.reactivex.Observable request;
                        if (api == null) {
                            Exception error = new Exception("FespliApi isn't initialized");
                            java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(error);
                            request = new io.reactivex.internal.operators.observable.ObservableError<>(errorSupplier);
                        } else {
                            // Same pattern as the ticket transfer: the invitation code is sent for
                            // the party id, and the response is mapped to PartyState before the
                            // consumers see it.
                            io.reactivex.Observable response = api.partyApi.updatePartyInvitation(partyId, new PartyInvitationParams(code));
                            io.reactivex.functions.Function<com.solbevia.fespli.api.APIResource, app.state2.PartyState> mapper = app.state2.PartyState::fromResource;
                            Objects.requireNonNull(response);
                            request = new io.reactivex.internal.operators.observable.ObservableMap<>(response, mapper);
                        }
                        ViewUtils.wrapObservable(request)
                                .subscribe(new ui.InvitationConsumer(activity, 2)::consume, new ui.AppleMusicAuthConsumer(activity, 0)::consume, io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                                        io.reactivex.internal.functions.Functions.emptyConsumer());
                        break handled;
                    } else if (destination instanceof Destination.UserVerification
                            || destination instanceof Destination.TwitterLoginCallback) {
                        // These destinations do nothing in this renderer and skip tab selection.
                        break handled;
                    } else if (destination instanceof Destination.Update) {
                        activity.showOverlay(new QRScannerFragment());
                        break handled;
                    } else if (destination instanceof Destination.Custom) {
                        break handled;
                    } else {
                        // Adding a new Destination subtype without a branch here makes OpenUrl
                        // throw for links that resolve to it.
                        throw new NoWhenBranchMatchedException();
                    }
                    // The previous tab is read before selectNavItem changes it, so the dispatched
                    // action records both the old and the new tab along with the link.
                    MainFragmentTab previousMenu = activity.getSelectedMenu();
                    activity.selectNavItem(tab);
                    Store appStore = activity.getAppState();
                    if (appStore != null) {
                        appStore.dispatch(new Action.NavigationMenuSelected(tab, deepLink, previousMenu));
                    }
                } else if (target instanceof NavigationTarget.ExternalApp) {
                    // External targets are always opened through openUri, with no opener choice.
                    ViewUtils.openUri(activity, ((NavigationTarget.ExternalApp) target).url);
                }
            } else if (event instanceof Event.Refreshed) {
                activity.onRefreshed();
            } else if (event instanceof Event.CheckAppVersion) {
                AppInfo app = ((Event.CheckAppVersion) event).app;
                Intrinsics.checkNotNullParameter(app, "app");
                // Any version dialog from an earlier check is dismissed first, so repeated
                // CheckAppVersion events never stack dialogs.
                androidx.appcompat.app.AppCompatDialog previousDialog = activity.dialog;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                AppInfo.Companion companion = AppInfo.Companion;
                // Both versions are parsed the same way. The current one comes from the installed
                // version name and the required one from the event's AppInfo.
                AppVersion currentVersion = companion.parseVersion(ViewUtils.getAppVersionName(activity));
                AppVersion requiredVersion = companion.parseVersion(app.version);
                // 2: major or minor update required, 1: patch update available, 0: up to date
                int updateLevel = 2;
                int requiredMajor = requiredVersion.major;
                int currentMajor = currentVersion.major;
                // Major, then minor, then patch are compared, and a current part is counted as
                // older only when it is non-negative. For example, current 1.4.0 against required
                // 1.5.2 gives 2, and 1.5.1 against 1.5.2 gives 1. 2.0.0 against 1.5.2 gives 0. A
                // negative current major such as -1 also gives 0 unless it equals the required
                // major.
                if (!(currentMajor >= 0 && currentMajor < requiredMajor)) {
                    if (currentMajor == requiredMajor) {
                        int requiredMinor = requiredVersion.minor;
                        int currentMinor = currentVersion.minor;
                        if (!(currentMinor >= 0 && currentMinor < requiredMinor)) {
                            if (currentMinor == requiredMinor) {
                                int requiredPatch = requiredVersion.patch;
                                int currentPatch = currentVersion.patch;
                                if (currentPatch >= 0 && currentPatch < requiredPatch) {
                                    updateLevel = 1;
                                } else {
                                    updateLevel = 0;
                                }
                            } else {
                                updateLevel = 0;
                            }
                        }
                    } else {
                        updateLevel = 0;
                    }
                }
                // Level 0 shows nothing. Both other levels show a non-cancelable dialog whose
                // positive button is handled by a DialogChoiceListener.
                if (updateLevel != 0) {
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
                    dialogBuilder.setTitle(jp.co.renvibex.rsr.RSR.R.string.version_up_title);
                    dialogBuilder.setMessage(jp.co.renvibex.rsr.RSR.R.string.version_up_message);
                    MaterialAlertDialogBuilder builder = dialogBuilder.setPositiveButton(
                            jp.co.renvibex.rsr.RSR.R.string.version_up_button, new DialogChoiceListener(activity, 3));
                    Intrinsics.checkNotNullExpressionValue(builder,
                            "MaterialAlertDialogBuild\u2026toreUrl()))\n            }");
                    builder.setCancelable(false);
                    // Only a patch-level update gets a close button. A level-2 dialog can only be
                    // left through the positive button, because it is also not cancelable.
                    if (updateLevel == 1) {
                        builder.setNegativeButton(jp.co.renvibex.rsr.RSR.R.string.close_button, null);
                    }
                    // The shown dialog is stored on the activity so the next version check can
                    // dismiss it.
                    activity.dialog = builder.show();
                }
            } else if (event instanceof Event.Hidden) {
                // Hidden defers a MenuReselectRunnable by 200 ms, handing it the state from this
                // render call and the activity.
                activity.handler.postDelayed(new u.MenuReselectRunnable(state, activity, 12), 200L);
            } else if (event instanceof Event.SignedIn) {
                Store store = activity.getAppState();
                AppState current;
                User user;
                // After sign-in, a user still marked as a guest is sent to the user edit screen,
                // with the same null checks as on activation.
                if (store != null && (current = (AppState) store.state) != null && (user = current.user) != null
                        && user.isGuest()) {
                    activity.showUserEdit();
                }
            } else if (event instanceof Event.CartUpdated || event instanceof Event.GarviDorUpdated) {
                activity.updateToolbar();
            } else if (event instanceof Event.RetrieveRemoteResource) {
                RemoteResourceType resourceType = ((Event.RetrieveRemoteResource) event).resourceType;
                // Only cart and merch-order resource fetches refresh the toolbar. Other resource
                // types are ignored here.
                if (resourceType == RemoteResourceType.CART || resourceType == RemoteResourceType.MERCH_ORDER) {
                    activity.updateToolbar();
                }
            } else if (event instanceof Event.ReservationLoaded) {
                ReservationResult reservation = ((Event.ReservationLoaded) event).reservation;
                // Only a ProceedReservationOrderResult starts the order flow, using its form and
                // the support fragment manager. Without a router from getRepository, nothing
                // happens.
                if (reservation instanceof ReservationResult.ProceedReservationOrderResult) {
                    ReservationActionRouter router = ViewUtils.getRepository(activity);
                    if (router != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        router.showOrderFlow(activity, supportFragmentManager,
                                ((ReservationResult.ProceedReservationOrderResult) reservation).form);
                    }
                }
            } else if (event instanceof Event.MapLoaded) {
                // A user spot change switches to the map tab with no deep link. Here
                // getSelectedMenu is read after selectNavItem, unlike the OpenUrl tail, which
                // reads it first.
                if (((Event.MapLoaded) event).map instanceof MapEvent.UserSpotChanged) {
                    MainFragmentTab.MapTab mapTab = MainFragmentTab.MapTab.INSTANCE;
                    activity.selectNavItem(mapTab);
                    Store store = activity.getAppState();
                    if (store != null) {
                        store.dispatch(new Action.NavigationMenuSelected(mapTab, null, activity.getSelectedMenu()));
                    }
                }
            } else if (event instanceof Event.ShowTaskAlert) {
                TaskItem task = ((Event.ShowTaskAlert) event).task;
                Intrinsics.checkNotNullParameter(task, "task");
                // A coin_order_complete task needs a numeric taskId. For example, 42 fetches coin
                // order 42, while abc parses to null and nothing happens. Every other task name
                // shows a generic dialog instead.
                if (Intrinsics.areEqual(task.taskName, "coin_order_complete")) {
                    Integer orderId = StringsKt.toIntOrNull(task.taskId);
                    if (orderId != null) {
                        int coinOrderId = orderId;
                        ApiServices api = null;
                        Store store = activity.getAppState();
                        if (store != null) {
                            AppState appState = (AppState) store.state;
                            if (appState != null) {
                                api = appState.api;
                            }
                        }
                        io.reactivex.Observable request;
                        if (api == null) {
                            // A missing API client becomes an immediate error with message not
                            // api, which goes to the same error handler as a failed fetch.
                            Exception error = new Exception("not api");
                            java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(error);
                            request = new io.reactivex.internal.operators.observable.ObservableError<>(errorSupplier);
                        } else {
                            io.reactivex.Observable response = api.coinOrderApi.getCoinOrder(coinOrderId);
                            ActionDispatcher mapper = ActionDispatcher.COIN_ORDER_READER;
                            Objects.requireNonNull(response);
                            // The coin order response is mapped by COIN_ORDER_READER before the
                            // CallbackAdapter receives it. Failures go to the Route error handler,
                            // and the subscription is not kept.
                            request = new io.reactivex.internal.operators.observable.ObservableMap<>(response, mapper);
                        }
                        ViewUtils.wrapObservable(request)
                                .subscribe(new CallbackAdapter(activity, 9), new Route(activity, 15), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    }
                } else {
                    DialogFragmentHost taskDialog = new DialogFragmentHost();
                    // The generic task dialog shows the task's title, message and action label,
                    // with null as the last argument, under the tag TASK.
                    taskDialog.withArguments(task.title, task.message, task.actionLabel, null);
                    taskDialog.show(activity.getSupportFragmentManager(), "TASK");
                }
            }
        }
        // The result is always Unit. Event types with no branch above fall through here without
        // any effect.
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 and the render name and signature describe the bound function. The activity becomes
     * the receiver that invoke casts to MainActivity on every call.
     */
    public AppEventRenderer(Object activity) {
        super(2, activity, MainActivity.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
