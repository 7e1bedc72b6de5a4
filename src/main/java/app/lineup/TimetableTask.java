/*
 * Runs one of three background jobs picked by kind, over three untyped constructor arguments that
 * each job casts to the types it needs. As an Observable source, subscribe emits one value and
 * completes: the artist id list for kind 2, or the built line-up and timetable pair for any other
 * kind. As a Function, apply uploads the playlist image and wraps the result. buildLineup reads
 * artists, stages, dates and entries from the database. It feeds each entry to sectionKey and
 * addTagChoices, then builds each date's header with headerItems. All helpers are static and share
 * no state between calls.
 */
package app.lineup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import app.config.CameraConfig;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.state2.DateSelection;
import app.state2.Lineup;
import app.state2.LineupFilterChoice;
import app.state2.LineupFilterSection;
import app.state2.LineupItem;
import app.state2.LineupMaster;
import app.state2.LineupValue;
import app.state2.PlaylistMakerOrder;
import app.state2.PlaylistMakerParameters;
import app.state2.PlaylistSource;
import app.state2.StageSource;
import app.state2.Timetable;
import app.state2.TimetableScope;
import app.state2.TimetableSheet;
import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.model.Artist;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.LineupSectionedBy;
import com.solbevia.fespli.model.SpotifyPlaylist;
import com.solbevia.fespli.model.Stage;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.model.TimetableItem;
import entity.ArtistEntity;
import entity.FestivalDateEntity;
import entity.StageEntity;
import entity.TimetableEntity;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import kotlin.Pair;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.StageData2;
import unnamed.StageHeaderData;

/**
 * Background steps of the line-up, the timetable and the playlist maker; kind picks the step:
 * <ul>
 * <li>2: emits the ids of the artists a playlist covers (first, second, third: database,
 * parameters, context);</li>
 * <li>3: gives the made Spotify playlist its image and turns it, with the ids of its tracks, into
 * the result (first, second, third: the Spotify playlist maker, parameters, context);</li>
 * <li>7: builds the line-up (one page per festival date, sectioned as asked, with its stage and
 * tag filters) and the timetable (one sheet per date) from the stored timetable (first, second,
 * third: state, context, sectioned-by).</li>
 * </ul>
 */
public final class TimetableTask implements ObservableOnSubscribe, Function {
    /**
     * Meaning and type depend on kind; a wrong argument fails with ClassCastException only when
     * the job runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TimetableTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Any kind other than 2 falls through to the line-up build.
        if (kind == 2) {
            emitter.onNext(artistIds((AppDatabase) first, (PlaylistMakerParameters) second));
        } else {
            AppState state = (AppState) first;
            emitter.onNext(buildLineup(state.database, (Context) second, (LineupSectionedBy) third));
        }
        // Exactly one value is emitted before completion; an exception thrown above skips both
        // calls.
        emitter.onComplete();
    }

    /**
     * The input is the made playlist (first) with the ids of its tracks (second).
     */
    @Override
    public Object apply(Object input) {
        // The pair's second value is later cast unchecked to ArrayList<String>.
        Pair pair = (Pair) input;
        SpotifyPlaylist playlist = (SpotifyPlaylist) pair.getFirst();
        CameraConfig maker = (CameraConfig) first;
        PlaylistMakerParameters params = (PlaylistMakerParameters) second;
        // With no image in the parameters, or a name that resolves to no drawable, no upload is
        // made.
        Drawable image = params.image == null ? null : ViewUtils.getDrawableByName((Context) third, params.image.url);
        if (image != null) {
            // blockingFirst waits on this thread for the upload's first response; an upload error
            // is thrown out of apply, so no playlist source is returned.
            maker.client.playlistApi.updatePlaylistImage(playlist.id, RequestBody.create(MediaType.get("image/jpeg"), jpegBase64(image))).blockingFirst();
        }
        return new PlaylistSource.SpotifyPlaylistSource(playlist, (ArrayList<String>) pair.getSecond());
    }

    /**
     * Renders the drawable into a fresh ARGB bitmap at its intrinsic size and returns the JPEG
     * bytes (quality 90) as a Base64 string.
     */
    static String jpegBase64(Drawable drawable) {
        // Intrinsic size is -1 for drawables without one, and createBitmap rejects sizes below 1,
        // so both sides are clamped; a ColorDrawable becomes a 1x1 image.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable paints into its old bounds, which may be
        // empty.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // NO_WRAP keeps the string on one line, so the request body holds only Base64 characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The artists on the chosen dates and stages (of my timetable only, when so chosen), each
     * once, by start time of their first entry or by name.
     */
    static ArrayList<Integer> artistIds(AppDatabase db, PlaylistMakerParameters params) {
        // My timetable means only the entries whose flag is true; otherwise every stored entry is
        // used.
        List<TimetableEntity> entries = params.target == TimetableScope.MY_TIMETABLE
                ? db.getTimetableDao().getByFlag(true) : db.getTimetableDao().getAll();
        HashMap<Integer, String> names = new HashMap<>();
        for (ArtistEntity artist : db.getArtistDao().getAll()) {
            // The phonetic name wins when present, so name order follows the reading rather than
            // the display name.
            names.put(artist.id, artist.phoneticName == null ? artist.name : artist.phoneticName);
        }
        ArrayList<TimetableEntity> chosen = new ArrayList<>();
        for (TimetableEntity entry : entries) {
            // A selection of any other kind applies no date filter; the same holds for stages
            // below.
            if (params.dateSelection instanceof DateSelection.SelectedDates
                    && !((DateSelection.SelectedDates) params.dateSelection).ids.contains(entry.festivalDateId)) {
                continue;
            }
            if (params.stageSelection instanceof StageSource.StageIds
                    && !((StageSource.StageIds) params.stageSelection).ids.contains(entry.stageId)) {
                continue;
            }
            chosen.add(entry);
        }
        // Collections.sort is stable, so entries with equal keys keep their database order.
        if (params.order == PlaylistMakerOrder.ARTIST_NAME) {
            Collections.sort(chosen, Comparator.comparing((TimetableEntity entry) -> {
                String name = names.get(entry.artistId);
                // Lower-casing with Locale.ROOT makes the order case-insensitive and independent
                // of device language; an artist missing from the artist table sorts first under
                // the empty name.
                return name == null ? "" : name.toLowerCase(Locale.ROOT);
            }));
        } else {
            Collections.sort(chosen, Comparator.comparing((TimetableEntity entry) -> entry.startAt,
                    Comparator.nullsLast(Comparator.naturalOrder())));
        }
        // Insertion order is kept and repeats are dropped, so each artist sits at its first
        // entry's place: artist 7 at 17:00, 5 at 18:00 and 5 at 19:00 give [7, 5].
        LinkedHashSet<Integer> ids = new LinkedHashSet<>();
        for (TimetableEntity entry : chosen) {
            ids.add(entry.artistId);
        }
        return new ArrayList<>(ids);
    }

    /**
     * Returns the line-up value and the timetable, built in one pass over dates and entries; every
     * date gets a page and a sheet, even one with no entries.
     */
    static Pair<LineupValue, Timetable> buildLineup(AppDatabase db, Context context, LineupSectionedBy sectionedBy) {
        HashMap<Integer, Artist> artists = new HashMap<>();
        for (ArtistEntity entity : db.getArtistDao().getAll()) {
            artists.put(entity.id, new Artist(entity));
        }
        List<StageEntity> stageEntities = db.getStageDao().getAll();
        List<TimetableEntity> entries = new ArrayList<>(db.getTimetableDao().getAll());
        // Entries are sorted once by start time, nulls last, so every stage, page and master item
        // receives its items in playing order.
        Collections.sort(entries, Comparator.comparing((TimetableEntity entry) -> entry.startAt,
                Comparator.nullsLast(Comparator.naturalOrder())));

        // One master item per artist id, collecting that artist's items across all dates.
        HashMap<Integer, LineupItem> masterItems = new HashMap<>();
        ArrayList<Lineup> lineups = new ArrayList<>();
        ArrayList<TimetableSheet> sheets = new ArrayList<>();
        // Keyed by stage name, so stages sharing a name collapse into one choice; a later put
        // replaces the value but keeps the first position.
        LinkedHashMap<String, LineupFilterChoice> stageChoices = new LinkedHashMap<>();
        // Maps a tag section name to its choices keyed by localized title, both in first-seen
        // order.
        LinkedHashMap<String, LinkedHashMap<String, LineupFilterChoice>> tagChoices = new LinkedHashMap<>();

        List<FestivalDateEntity> dateEntities = new ArrayList<>(db.getFestivalDateDao().getAll());
        // Dates go in start order, nulls last; this order fixes the order of pages, sheets and
        // filter choices.
        Collections.sort(dateEntities, Comparator.comparing((FestivalDateEntity entity) -> entity.startAt,
                Comparator.nullsLast(Comparator.naturalOrder())));
        for (FestivalDateEntity dateEntity : dateEntities) {
            FestivalDate date = new FestivalDate(dateEntity);
            // Stages are rebuilt for every date, so each Stage object's items hold only that
            // date's entries.
            HashMap<Integer, Stage> stages = new HashMap<>();
            for (StageEntity stageEntity : stageEntities) {
                stages.put(stageEntity.id, new Stage(stageEntity));
            }
            Lineup lineup = new Lineup(date.id, date.title, date.subtitle, new ArrayList<>());
            for (TimetableEntity entry : entries) {
                Artist artist = artists.get(entry.artistId);
                Stage stage = stages.get(entry.stageId);
                // The loop visits every entry for every date. It skips entries of other dates and
                // entries whose artist or stage is not stored.
                if (entry.festivalDateId != date.id || artist == null || stage == null) {
                    continue;
                }
                TimetableItem item = new TimetableItem(entry, artist, stage, date, context);
                stage.items.add(item);
                lineup.addItem(item, date, stage, sectionKey(sectionedBy, artist, stage), context);
                LineupItem masterItem = masterItems.get(artist.id);
                if (masterItem == null) {
                    masterItem = new LineupItem(artist);
                    masterItems.put(artist.id, masterItem);
                }
                masterItem.addItem(item, date, stage, context);
                stageChoices.put(stage.name, new LineupFilterChoice(String.valueOf(stage.id), stage.name));
                // Choices come from both the artist's tags and the entry item's tags.
                addTagChoices(tagChoices, artist.tags, context);
                addTagChoices(tagChoices, item.tags, context);
            }
            // Only stages playing on this date go into the date, the page's sections and the
            // timetable header.
            ArrayList<Stage> dateStages = new ArrayList<>();
            for (Stage stage : stages.values()) {
                if (!stage.items.isEmpty()) {
                    dateStages.add(stage);
                }
            }
            // Lower priority comes first, with ties broken by stage id, so the order is total and
            // the same on every run.
            Collections.sort(dateStages, Comparator.comparingInt((Stage stage) -> stage.priority).thenComparingInt(stage -> stage.id));
            date.stages.addAll(dateStages);
            // Runs after all of the date's items are added, so sections are ordered against the
            // final stage list.
            lineup.sortSections(sectionedBy, dateStages);
            lineups.add(lineup);
            sheets.add(new TimetableSheet(new StageHeaderData(headerItems(dateStages)), date));
        }

        ArrayList<LineupFilterSection> filterSections = new ArrayList<>();
        // The stage section always comes first, even when it has no choices; tag sections follow
        // in first-seen order.
        filterSections.add(new LineupFilterSection("stage", new ArrayList<>(stageChoices.values())));
        for (String section : tagChoices.keySet()) {
            filterSections.add(new LineupFilterSection(section, new ArrayList<>(tagChoices.get(section).values())));
        }
        LineupValue value = new LineupValue(new LineupMaster(masterItems, 0), lineups, filterSections);
        return new Pair<>(value, new Timetable(sheets));
    }

    /**
     * The section of an artist: the upper-case initial of the sort name ("#" for others), the
     * stage's name, or the name of the stage's category.
     */
    static String sectionKey(LineupSectionedBy sectionedBy, Artist artist, Stage stage) {
        if (sectionedBy == LineupSectionedBy.STAGE) {
            return stage.name;
        }
        if (sectionedBy == LineupSectionedBy.CATEGORY) {
            // A stage without a category falls back to its own name.
            return stage.category == null ? stage.name : stage.category.name;
        }
        // Example: phonetic name "beatles" gives "B"; "2manydjs" or an empty name gives "#".
        String name = artist.phoneticName == null ? artist.name : artist.phoneticName;
        // Character.isLetter also accepts non-Latin letters, so a kana or accented initial gets a
        // section of its own.
        if (name == null || name.isEmpty() || !Character.isLetter(name.charAt(0))) {
            return "#";
        }
        return name.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    static void addTagChoices(LinkedHashMap<String, LinkedHashMap<String, LineupFilterChoice>> choices, List<Tag> tags, Context context) {
        // A null tag list adds nothing.
        if (tags == null) {
            return;
        }
        for (Tag tag : tags) {
            // Tags without a section share the section named "tag".
            String section = tag.section == null ? "tag" : tag.section;
            LinkedHashMap<String, LineupFilterChoice> sectionChoices = choices.get(section);
            if (sectionChoices == null) {
                sectionChoices = new LinkedHashMap<>();
                choices.put(section, sectionChoices);
            }
            String title = tag.localizedName(context);
            // Keyed by localized title, so two tags with the same title in one section leave one
            // choice, carrying the later tag's id.
            sectionChoices.put(title, new LineupFilterChoice(String.valueOf(tag.id), title));
        }
    }

    /**
     * Stages of one group share a group cell above their own cells; other stages stand alone.
     */
    static ArrayList<StageData2> headerItems(List<Stage> stages) {
        ArrayList<StageData2> items = new ArrayList<>();
        HashMap<String, ArrayList<StageData2>> groups = new HashMap<>();
        for (Stage stage : stages) {
            // A null or empty group name gives a stand-alone cell.
            if (stage.group == null || stage.group.isEmpty()) {
                items.add(new StageData2.StageItem(stage));
                continue;
            }
            ArrayList<StageData2> members = groups.get(stage.group);
            if (members == null) {
                members = new ArrayList<>();
                groups.put(stage.group, members);
                // The group cell goes where its first stage appears, and later stages of the group
                // join its shared list: S1, S2 in G, S3, S4 in G give [S1, G(S2, S4), S3].
                items.add(new StageData2.GroupItem(stage.group, members));
            }
            members.add(new StageData2.StageItem(stage));
        }
        return items;
    }
}
