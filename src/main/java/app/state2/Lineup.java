/*
 * Holds one festival date's lineup as keyed sections of artist items, and lets callers build,
 * filter and order it. addItem puts each timetable entry into the section named by its key,
 * creating that section on first use and merging entries for the same artist into one item.
 * filterItems reads the built sections and returns a new Lineup with only the items that pass both
 * the filter choices and the search text. sortSections reorders the lists in place. Sections stay
 * in insertion order until sortSections runs, so it belongs after the last addItem call.
 */
package app.state2;

import android.content.Context;
import app.util.FragmentUtils;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.LineupSectionedBy;
import com.solbevia.fespli.model.Stage;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.model.TimetableItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ColorBindingAdapter;
import unnamed.HashCodes;
import unnamed.StringBuilderEnds;
import unnamed.StringBuilders;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class Lineup {
	public static final LineupCompanion Companion = new LineupCompanion(null);

	/**
	 * Stored as passed to the constructor and changed in place by addItem and sortSections; the
	 * Lineup returned by filterItems gets a new list of its own.
	 */
	public final ArrayList<LineupSection> sections;
	public final String subtitle;
	public final String title;
	public final int festivalDateId;

	/**
	 * Entries passed with the same key land in one section, and a new key appends a section at the
	 * end. Inside the section the item is matched by artist id: a matching item takes the entry
	 * through its own addItem, otherwise a new item built from the entry's artist takes it and is
	 * appended. The entry and its artist are used without a null check.
	 */
	public final void addItem(final TimetableItem timetableItem, final FestivalDate festivalDate, final Stage stage, final String key, Context context) {
		Intrinsics.checkNotNullParameter((Object)key, "key");
		int i = 0;
		Label_0032:
		{
			final Iterator<LineupSection> iterator = this.sections.iterator();
			LineupSection next;
			do {
				if (!(iterator).hasNext()) {
					next = null;
					break Label_0032;
				}
				next = iterator.next();
			} while (!Intrinsics.areEqual((Object)next.key, (Object)key));
			// Reached only when the loop stops on a section with this key; if the iterator runs
			// out instead, i stays 0 and an empty section is appended.
			i = 1;
		}
		if (i == 0) {
			this.sections.add(new LineupSection(key, new ArrayList<LineupItem>()));
		}
		final Integer a = FragmentUtils.firstIndexOrNull(this.sections, (Function1)new Function1() {
			@Override
			public final Object invoke(final Object o) {
				final LineupSection lineupSection = (LineupSection) o;
				Intrinsics.checkNotNullParameter(o, "it");
				return Intrinsics.areEqual(lineupSection.key, key);
			}
		});
		if (a != null) {
			final Integer a2 = FragmentUtils.firstIndexOrNull(this.sections.get((int)a).items, (Function1)new Function1() {
				@Override
				public final Object invoke(final Object o) {
					final LineupItem lineupItem = (LineupItem) o;
					Intrinsics.checkNotNullParameter(o, "it");
					// Items are matched by artist id, so repeated entries for one artist merge
					// into a single item of this section.
					if ((lineupItem).artistId == timetableItem.artist.id) {
						return true;
					} else {
						return false;
					}
				}
			});
			if (a2 != null) {
				this.sections.get((int)a).items.get((int)a2).addItem(timetableItem, festivalDate, stage, context);
			} else {
				final LineupItem lineupItem = new LineupItem(timetableItem.artist);
				lineupItem.addItem(timetableItem, festivalDate, stage, context);
				this.sections.get((int)a).items.add(lineupItem);
			}
		}
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Lineup)) {
			return false;
		}
		final Lineup lineup = (Lineup)o;
		return this.festivalDateId == lineup.festivalDateId && Intrinsics.areEqual((Object)this.title, (Object)lineup.title) && Intrinsics.areEqual((Object)this.subtitle, (Object)lineup.subtitle) && Intrinsics.areEqual((Object)this.sections, (Object)lineup.sections);
	}

	/**
	 * Builds a filtered copy without touching this lineup's lists. An item survives when every
	 * entry of filter.choicesForSection accepts it and, for a non-empty query, its name, sort
	 * value or summary contains the query. Within one entry, any matching choice is enough.
	 * Example: with {stage: [A, B], genre: [Rock]}, an item playing on stage B with a tag
	 * localized as Rock is kept, while one playing only on stage C is dropped at the stage entry.
	 * Sections left with no items are omitted.
	 */
	public final Lineup filterItems(final String s, final LineupFilter lineupFilter, final Context context) {
		Intrinsics.checkNotNullParameter((Object)s, "query");
		Intrinsics.checkNotNullParameter((Object)lineupFilter, "filter");
		final ArrayList<LineupSection> sections = this.sections;
		final ArrayList list = new ArrayList();
		for (final LineupSection lineupSection : sections) {
			Objects.requireNonNull(lineupSection);
			final ArrayList<LineupItem> items = lineupSection.items;
			final ArrayList<LineupItem> list2 = new ArrayList<LineupItem>();
			final Iterator<LineupItem> iterator2 = items.iterator();
			while (iterator2.hasNext()) {
				final LineupItem lineupItem = iterator2.next();
				Objects.requireNonNull(lineupItem);
				final Map<String, ArrayList<LineupFilterChoice>> choicesForSection = lineupFilter.choicesForSection;

				// every filter entry has to accept the item
				boolean b = true;
				// An empty filter map accepts every item, which leaves only the query check.
				if (!choicesForSection.isEmpty()) {
					final Iterator<Map.Entry<String, ArrayList<LineupFilterChoice>>> iterator3 = choicesForSection.entrySet().iterator();
					while (iterator3.hasNext()) {
						final Map.Entry entry = iterator3.next();
						final String s2 = (String) entry.getKey();
						final ArrayList<LineupFilterChoice> value = (ArrayList<LineupFilterChoice>) entry.getValue();
						boolean 条件分岐 = true;
						// An initial_letter entry leaves the flag true, so it never rejects an
						// item here.
						if (!Intrinsics.areEqual((Object)s2, (Object)"initial_letter")) {
							if (Intrinsics.areEqual((Object)s2, (Object)"stage")) {
								// A stage or tag entry with no choices is skipped and does not
								// restrict the item.
								if (value.size() <= 0) {
									continue;
								}
								// some choice has to name the stage of one of the item's timetable entries
								条件分岐 = false;
								for (final LineupFilterChoice lineupFilterChoice : value) {
									final ArrayList<LineupTimetableItem> timetableItems = lineupItem.timetableItems;
									boolean b2 = false;
									if (!timetableItems.isEmpty()) {
										for (final LineupTimetableItem lineupTimetableItem : timetableItems) {
											if (Intrinsics.areEqual(lineupTimetableItem.stage, lineupFilterChoice.title)) {
												b2 = true;
												break;
											}
										}
									}
									if (b2) {
										条件分岐 = true;
										break;
									}
								}
							}
							else {
								// Any key other than initial_letter and stage is handled as a tag
								// filter.
								if (value.size() <= 0) {
									continue;
								}
								// tags of the item and of all its timetable entries
								final List<Tag> tags = lineupItem.tags;
								// A missing tag list on the item or on any of its entries counts
								// as empty.
								final List<Tag> list3 = (tags != null) ? tags : EmptyList.INSTANCE;
								final ArrayList pop = (ArrayList) CollectionsKt.toMutableList(list3);
								final Iterable<LineupTimetableItem> timetableItems2 = lineupItem.timetableItems;
								final ArrayList<Tag> list4 = new ArrayList<Tag>();
								for (final LineupTimetableItem lineupTimetableItem : timetableItems2) {
									final List<Tag> tags2 = lineupTimetableItem.timetableItem.tags;
									final List<Tag> list5 = (tags2 != null) ? tags2 : EmptyList.INSTANCE;
									CollectionsKt.addAll((Collection)list4, list5);
								}
								pop.addAll(list4);
								// some choice has to name one of these tags
								条件分岐 = false;
								for (final LineupFilterChoice lineupFilterChoice : value) {
									boolean c = false;
									if (!pop.isEmpty()) {
										for (final Object tag : pop) {
											// Tags are compared by their name localized for
											// context, so choice titles have to be in the same
											// localization.
											if (Intrinsics.areEqual(((Tag) tag).localizedName(context), lineupFilterChoice.title)) {
												c = true;
												break;
											}
										}
									}
									if (c) {
										条件分岐 = true;
										break;
									}
								}
							}
						}
						// One rejecting entry is enough to drop the item, and the remaining
						// entries are not examined.
						if (!条件分岐) {
							b = false;
							break;
						}
					}
				}
				LineupItem lineupItem2 = lineupItem;
				if (b) {
					// An empty query keeps every item that passed the filter. Otherwise name, then
					// valueForSort, then summary is tried, and a null summary is searched as an
					// empty string.
					if (s.length() != 0 && !FragmentUtils.containsQuery(lineupItem2.name, s) && !FragmentUtils.containsQuery(lineupItem2.valueForSort, s)) {
						String summary = lineupItem2.summary;
						if (summary == null) {
							summary = "";
						}
						if (!FragmentUtils.containsQuery(summary, s)) {
							lineupItem2 = null;
						}
					}
				} else {
					lineupItem2 = null;
				}
				if (lineupItem2 != null) {
					list2.add(lineupItem2);
				}
			}

			LineupSection lineupSection2;
			// The section copy gets a fresh list holding only the surviving items.
			lineupSection2 = LineupSection.copy(lineupSection, (String)null, new ArrayList<LineupItem>(list2), 1);
			if (lineupSection2.items.isEmpty()) {
				lineupSection2 = null;
			}

			if (lineupSection2 != null) {
				list.add(lineupSection2);
			}
		}
		// Mask 7 takes festivalDateId, title and subtitle from this lineup; with bit 8 clear, the
		// new section list is used.
		return Lineup.copy(this, 0, (String)null, (String)null, new ArrayList<LineupSection>((Collection<? extends LineupSection>)list), 7);
	}

	@Override
	public int hashCode() {
		// Uses the same fields that equals compares, with a multiplier of 31, and a null subtitle
		// contributes 0.
		final int n = this.festivalDateId * 31;
		final int n3 = HashCodes.combine(this.title, n, 31);
		int i = 0;
		final String subtitle = this.subtitle;
		if (subtitle != null) {
			i = subtitle.hashCode();
		}
		return (n3 + i) * 31 + this.sections.hashCode();
	}

	public final boolean isAllDates() {
		return this.festivalDateId == 0;
	}

	/** The recommended artists row belongs to the all-dates lineup only. */
	public final boolean hasRecommendations() {
		return isAllDates();
	}

	public final boolean isUndated() {
		return this.festivalDateId == -2;
	}

	/**
	 * Orders sections by the chosen grouping, then the items in each section by name, then each
	 * item's timetable entries by date. The grouping is picked by enum ordinal: 0 uses
	 * ItemComparator, 1 uses StageOrderComparator with the given stages, and any other ordinal
	 * keeps the current section order. Reordering the constants of LineupSectionedBy changes which
	 * branch runs.
	 */
	public final void sortSections(final LineupSectionedBy lineupSectionedBy, final List<Stage> list) {
		final int ordinal = lineupSectionedBy.ordinal();
		if (ordinal != 0) {
			if (ordinal != 1) {
			} else {
				CollectionsKt.sortWith(this.sections, (Comparator)new StageOrderComparator(list));
			}
		} else {
			CollectionsKt.sortWith(this.sections, (Comparator)new ItemComparator());
		}
		for (final LineupSection lineupSection : this.sections) {
			CollectionsKt.sortWith(lineupSection.items, (Comparator)new NameComparator());
			for (final LineupItem lineupItem : lineupSection.items) {
				final ArrayList<LineupTimetableItem> timetableItems = lineupItem.timetableItems;
				// Lists with one entry or none are skipped. compareValues places a null date
				// before any non-null date.
				if (timetableItems.size() > 1) {
					CollectionsKt.sortWith(timetableItems, new Comparator() {
						@Override
						public final int compare(final Object o, final Object o2) {
							return ComparisonsKt.compareValues(((LineupTimetableItem) o).getDate(), ((LineupTimetableItem) o2).getDate());
						}
					});
				}
			}
		}
	}

	/**
	 * Only title is null-checked. subtitle may be null, and equals, hashCode and toString all
	 * accept that.
	 */
	public Lineup(final int festivalDateId, final String title, final String subtitle, final ArrayList<LineupSection> sections) {
		Intrinsics.checkNotNullParameter((Object)title, "title");
		this.festivalDateId = festivalDateId;
        this.title = title;
        this.subtitle = subtitle;
        this.sections = sections;
    }

	/**
	 * Each mask bit takes one value from lineup: 0x1 the date id, 0x2 the title, 0x4 the subtitle
	 * and 0x8 the sections. When 0x1 or 0x8 is clear, the passed argument is used instead.
	 */
	public static /* synthetic */ Lineup copy(final Lineup lineup, int n, String title, String str, ArrayList<LineupSection> s, int n2) {
		if ((n2 & 0x1) != 0x0) {
			n = lineup.festivalDateId;
		}
		if ((n2 & 0x2) != 0x0) {
			title = lineup.title;
		} else {
			title = null;
		}
		if ((n2 & 0x4) != 0x0) {
			str = lineup.subtitle;
		} else {
			str = null;
		}
		if ((n2 & 0x8) != 0x0) {
			s = lineup.sections;
		}
        Intrinsics.checkNotNullParameter((Object)title, "title");
        Intrinsics.checkNotNullParameter((Object)s, "sections");
		return new Lineup(n, title, str, s);
	}

	@Override
	public String toString() {
		final StringBuilder h = StringBuilders.create("Lineup(festivalDateId=");
		h.append(this.festivalDateId);
		h.append(", title=");
		h.append(this.title);
		h.append(", subtitle=");
		h.append((Object)this.subtitle);
		h.append(", sections=");
		return StringBuilderEnds.appendAndFinish(h, this.sections, ')');
	}

	public static final class LineupCompanion {
        public LineupCompanion(final DefaultConstructorMarker marker) {
        }
	}
}
