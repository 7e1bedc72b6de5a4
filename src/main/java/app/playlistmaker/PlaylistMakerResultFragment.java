/*
 * Shows the outcome of playlist creation: an artwork image, a message with the track count, and
 * buttons to open the playlist or close the sheet. onCreate reads the parameters and the created
 * PlaylistSource from the fragment arguments. onCreateView inflates the data-bound layout and
 * keeps its views, and onViewCreated then fills those views, so the arguments must be set before
 * the fragment is created. Both buttons route to onClick, which either starts an activity for the
 * playlist's service or dismisses the enclosing PlaylistMakerSheet.
 */
package app.playlistmaker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.analytics.event.ImageViewExtensionsKt;
import app.databinding.DualButtonBinding;
import app.lifecycle.Store;
import app.state2.PlaylistMakerParameters;
import app.state2.PlaylistSource;
import app.state.AppState;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.AppleMusicArtwork;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.ImageType;
import com.solbevia.fespli.model.SpotifyImage;
import com.solbevia.fespli.model.SpotifyPlaylist;

import java.util.ArrayList;
import java.util.Optional;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * プレイリスト生成結果表示Fragment。
 * プレイリスト作成結果画面でプレイリストの情報を表示します。
 */
public final class PlaylistMakerResultFragment extends Fragment implements View.OnClickListener {

    /**
     * Parameters the playlist was made with, read from the arguments in onCreate; they supply the
     * fallback image and the description line, and may be null.
     */
    public PlaylistMakerParameters parameters;

    /**
     * The created playlist, as the Spotify or Apple Music variant; when it is null no track count
     * is shown and the open button keeps its layout text.
     */
    public PlaylistSource result;

    public ImageView imageView;

    public TextView messageTextView;

    public Button openButton;

    public Button closeButton;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding receives colors and strings from the store state; when the fragment has no
        // store, each is passed as null.
        final DualButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playlist_maker_result, container, false);
        final Store store = FragmentUtils.getStore(this);
        final AppState state = store == null ? null : (AppState) store.state;
        binding.setColors(state == null ? null : state.colors);
        final Store stringsStore = FragmentUtils.getStore(this);
        final AppState stringsState = stringsStore == null ? null : (AppState) stringsStore.state;
        binding.setStrings(stringsState == null ? null : stringsState.strings);
        final View v = binding.getRoot();
        // These views are kept in fields because onViewCreated and onClick use them after this
        // method returns.
        imageView = v.findViewById(R.id.playlist_maker_result_image);
        messageTextView = v.findViewById(R.id.playlist_maker_result_message);
        openButton = v.findViewById(R.id.playlist_maker_result_open_button);
        closeButton = v.findViewById(R.id.playlist_maker_result_close_button);
        openButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Image image;
        // The image is the first Spotify image or the Apple Music artwork, each copied with its
        // url, width and height; when neither exists, or there is no result, parameters.image is
        // used instead.
        final PlaylistSource r = result;
        if (r != null) {
            final ImageType type = ImageType.WEB;
            if (r instanceof PlaylistSource.SpotifyPlaylistSource) {
                // firstOrNull gives null for an empty image list, which falls through to the
                // parameters image.
                final SpotifyImage spotifyImage = CollectionsKt.firstOrNull(((PlaylistSource.SpotifyPlaylistSource) r).playlist.images);
                if (spotifyImage != null) {
                    image = new Image(type, spotifyImage.url, null, null, 12);
                    image.width = spotifyImage.width;
                    image.height = spotifyImage.height;
                } else {
                    image = null;
                }
            } else if (r instanceof PlaylistSource.AppleMusicPlaylistSource) {
                final AppleMusicArtwork artwork = ((PlaylistSource.AppleMusicPlaylistSource) r).playlist.attributes.artwork;
                if (artwork != null) {
                    image = new Image(type, artwork.url, null, null, 12);
                    image.width = artwork.width;
                    image.height = artwork.height;
                } else {
                    image = null;
                }
            } else {
                // Only the two PlaylistSource subclasses are handled; any other subtype throws.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            image = null;
        }
        final Image imageUrl = image != null ? image : (parameters != null ? parameters.image : null);
        ImageViewExtensionsKt.loadImage(imageView, imageUrl, null, null, null, false, null, 62);

        final Context context = getContext();
        final String message;
        // Without a context no strings can be resolved, so the message stays empty.
        if (context == null) {
            message = "";
        } else {
            // With completed text C, description D and 25 ids, the message is C, a blank line, D,
            // and then the total-tracks label followed by ": 25". Without a description, the blank
            // line is followed directly by the track line.
            final StringBuilder ssb = new StringBuilder();
            //先頭行: 作成完了メッセージ
            ssb.append(context.getString(R.string.playlist_maker_completed)).append("\n");
            //2行目: パラメータの説明文
            Optional.ofNullable(parameters != null ? parameters.description : null).ifPresent(req -> ssb.append("\n").append(req));
            //3行目: プレイリストの曲数表示
            if (r != null) {
                final ArrayList<?> ids;
                if (r instanceof PlaylistSource.SpotifyPlaylistSource) {
                    ids = ((PlaylistSource.SpotifyPlaylistSource) r).ids;
                } else if (r instanceof PlaylistSource.AppleMusicPlaylistSource) {
                    ids = ((PlaylistSource.AppleMusicPlaylistSource) r).ids;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // The count is the size of the ids list held by the result.
                ssb.append("\n").append(context.getString(R.string.playlist_maker_total_tracks) + ": " + ids.size());
            }
            message = ssb.toString();
        }
        messageTextView.setText(message);

        // Labels the open button for the playlist's service; with no result the label is left
        // unchanged.
        if (r instanceof PlaylistSource.AppleMusicPlaylistSource) {
            openButton.setText(getString(R.string.playlist_maker_open_apple_music));
        } else if (r instanceof PlaylistSource.SpotifyPlaylistSource) {
            openButton.setText(getString(R.string.playlist_maker_open_spotify));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // getArguments may be null when the fragment was built without arguments, and both fields
        // then stay null.
        parameters = args != null ? args.getParcelable(KEY_PARAMETERS) : null;
        result = args != null ? args.getParcelable(KEY_RESULT) : null;
    }

    @Override
    public void onClick(View v) {
        // The view id decides the action; a null view matches neither button.
        final Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.playlist_maker_result_open_button) {
            final PlaylistSource result = this.result;
            if (result instanceof PlaylistSource.AppleMusicPlaylistSource) {
                // Launches the installed app through its package launch intent; when there is
                // none, it opens the store details page for that package instead.
                Optional.ofNullable(getContext())
                        .map(Context::getPackageManager)
                        .ifPresent(pm -> {
                            final Intent intent = Optional.ofNullable(pm.getLaunchIntentForPackage("com.apple.android.music"))
                                    .orElseGet(() -> new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + "com.apple.android.music")));
                            startActivity(intent);
                        });
            } else if (result instanceof PlaylistSource.SpotifyPlaylistSource) {
                final SpotifyPlaylist playlist = ((PlaylistSource.SpotifyPlaylistSource) result).playlist;
                final Context context = getContext();
                if (context != null) {
                    boolean isSpotifyInstalled = false;
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which leaves isSpotifyInstalled false.
                    try {
                        context.getPackageManager().getPackageInfo("com.spotify.music", 0);
                        isSpotifyInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    if (isSpotifyInstalled) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        // With the app installed, the playlist's own uri is opened and the
                        // referrer extra names this app's package.
                        intent.setData(FragmentUtils.toUri(playlist.uri));
                        intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + context.getPackageName()));
                        startActivity(intent);
                    } else {
                        // Without the app, the "spotify" entry of externalUrls is opened; if that
                        // entry is missing, the intent carries a null uri.
                        Uri uri = null;
                        final Optional<String> externalUrl = Optional.ofNullable(playlist.externalUrls.get("spotify"));
                        if (externalUrl.isPresent()) {
                            uri = FragmentUtils.toUri(externalUrl.get());
                        }
                        try {
                            // Any failure to start the activity is caught and wrapped in a failure
                            // value that is then discarded, so the click has no visible effect.
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } catch (Throwable t) {
                            ResultKt.createFailure(t);
                        }
                    }
                }
            }
        } else if (id != null && id == R.id.playlist_maker_result_close_button) {
            // Close dismisses only when the parent fragment is a PlaylistMakerSheet; otherwise the
            // click does nothing.
            final Fragment parent = getParentFragment();
            if (parent instanceof PlaylistMakerSheet) {
                ((PlaylistMakerSheet) parent).dismiss();
            }
        }
    }

    /**
     * Argument keys read in onCreate; whoever creates this fragment must store the values under
     * these same keys.
     */
    private static final String KEY_RESULT = "RESULT";

    private static final String KEY_PARAMETERS = "PARAMETERS";

    /**
     * コンパニオンオブジェクト。
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Holds no members; its constructor ignores its argument.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
