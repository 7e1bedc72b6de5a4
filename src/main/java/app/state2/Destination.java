/*
 * Defines a family of navigation targets as nested subclasses of one abstract base, plus a small
 * parser for path segments. Targets with no data are reached through a shared INSTANCE field and
 * keep Object identity equality. Targets that carry ids, codes, lists, URIs or other values
 * override equals, hashCode and toString, so two targets built from equal values compare equal and
 * hash alike. PathParser, reached through the static Companion field, turns a path segment such as
 * "/42" into an Integer or a segment string, and returns null when the input is null, empty or not
 * numeric.
 */
package app.state2;

import android.net.Uri;

import app.callbacks.StringUtil;
import app.callbacks.ViewBindings;
import app.callbacks.ViewFinder;
import com.solbevia.fespli.api.TwitterLoginCallbackAction;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.ticket_order.TicketOrderContent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.HashCodes;
import unnamed.StringBuilders;


import java.util.ArrayList;
import java.util.List;

/**
 * Base of every target. It holds no state of its own, so all equality and hashing comes from the
 * subclasses, and subclasses without overrides compare by object identity.
 */
public abstract class Destination {
  /**
   * PathParser has no fields, so this one shared object serves every caller and no call depends on
   * earlier ones.
   */
  public static final PathParser Companion = new PathParser(null);

  /**
   * The marker argument is never read; every subclass constructor passes null for it.
   */
  public Destination(DefaultConstructorMarker marker) {
  }

  /**
   * Data-free target used through INSTANCE. Account does not override equals, so an object made
   * with the public constructor is not equal to INSTANCE; comparisons work only when everyone uses
   * INSTANCE.
   */
  public static final class Account extends Destination {
    public static final Account INSTANCE = new Account();

    public Account() {
      super(null);
    }
  }

  /**
   * Two Albums are equal when their refNumber strings are equal or both null, and the type check
   * keeps them apart from other targets.
   */
  public static final class Album extends Destination {
    public final String refNumber;

    public Album(String refNumber) {
      super(null);
      this.refNumber = refNumber;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Album)) {
        return false;
      }
      Album other = (Album) o;
      // Intrinsics.areEqual handles null on either side before calling equals, so a null refNumber
      // never throws here.
      if (!Intrinsics.areEqual(this.refNumber, other.refNumber)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      // Hashes the string directly with no null branch, so this expects refNumber to be set.
      return this.refNumber.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
      // The text starts with the prefix "Album(refNumber="; the helper gets the field value and
      // the closing parenthesis.
      return StringUtil.appendAndBuild(StringBuilders.start("Album(refNumber="), this.refNumber, ')');
    }
  }

  /**
   * Target keyed by a plain int id; equality compares the primitive directly, with no boxing.
   */
  public static final class Artist extends Destination {
    public final int id;

    public Artist(int id) {
      super(null);
      this.id = id;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Artist)) {
        return false;
      }
      Artist other = (Artist) o;
      return this.id == other.id;
    }

    @Override // java.lang.Object
    public int hashCode() {
      // The hash is the id itself, so Artist(7) hashes to 7 just like Merch(7) or News(7); equals
      // still tells them apart through the instanceof check.
      return this.id;
    }

    @Override // java.lang.Object
    public String toString() {
      return ViewFinder.appendAndBuild(StringBuilders.start("Artist(id="), this.id, ')');
    }
  }

  /**
   * Data-free target; like Account it is meant to be used through INSTANCE, since equality here is
   * identity.
   */
  public static final class Calendar extends Destination {
    public static final Calendar INSTANCE = new Calendar();

    public Calendar() {
      super(null);
    }
  }

  public static final class Cart extends Destination {
    public static final Cart INSTANCE = new Cart();

    public Cart() {
      super(null);
    }
  }

  public static final class Checkout extends Destination {
    public static final Checkout INSTANCE = new Checkout();

    public Checkout() {
      super(null);
    }
  }

  /**
   * Payment target identified by an int id; equality and hash follow the same int rules as Artist.
   */
  public static final class CheckoutPayment extends Destination {
    public final int id;

    public CheckoutPayment(int id) {
      super(null);
      this.id = id;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof CheckoutPayment)) {
        return false;
      }
      CheckoutPayment other = (CheckoutPayment) o;
      return this.id == other.id;
    }

    @Override // java.lang.Object
    public int hashCode() {
      return this.id;
    }

    @Override // java.lang.Object
    public String toString() {
      return ViewFinder.appendAndBuild(StringBuilders.start("CheckoutPayment(id="), this.id, ')');
    }
  }

  /**
   * Carries a name and an optional code. code is not final, and both equals and hashCode read it,
   * so changing code on an instance already stored in a hash set or used as a map key leaves it
   * under its old hash.
   */
  public static final class CoinOrderable extends Destination {
    public final String name;
    public String code;

    public CoinOrderable(String name, String code) {
      super(null);
      this.name = name;
      this.code = code;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof CoinOrderable)) {
        return false;
      }
      CoinOrderable other = (CoinOrderable) o;
      // Fields are compared in declaration order, and the method returns false at the first
      // mismatch.
      if (!Intrinsics.areEqual(this.name, other.name)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.code, other.code)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      // Worked example: the result is name.hashCode() * 31 plus the code hash, or plus 0 when code
      // is null; int overflow wraps silently and causes no error.
      int i = this.name.hashCode() * 31;
      String str = this.code;
      return i + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
      // The text is built as "CoinOrderable(name=" plus the name, then ", code=" before the helper
      // adds the code and the closing parenthesis.
      StringBuilder start = StringBuilders.start("CoinOrderable(name=");
      start.append(this.name);
      start.append(", code=");
      return StringUtil.appendAndBuild(start, this.code, ')');
    }
  }

  /**
   * Data-free target reached through INSTANCE.
   */
  public static final class CoinOrderables extends Destination {
    public static final CoinOrderables INSTANCE = new CoinOrderables();

    public CoinOrderables() {
      super(null);
    }
  }

  public static final class Coins extends Destination {
    public static final Coins INSTANCE = new Coins();

    public Coins() {
      super(null);
    }
  }

  public static final class Contact extends Destination {
    public static final Contact INSTANCE = new Contact();

    public Contact() {
      super(null);
    }
  }

  /**
   * Wraps an android Uri, and equality is delegated to the Uri's own equals through areEqual.
   */
  public static final class Custom extends Destination {
    public final Uri url;

    public Custom(Uri url) {
      super(null);
      this.url = url;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Custom)) {
        return false;
      }
      Custom other = (Custom) o;
      if (!Intrinsics.areEqual(this.url, other.url)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      // No null branch, so the Uri is expected to be present whenever the target is hashed.
      return this.url.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
      // StringBuilder.append(Object) uses the Uri's toString, and a null url would print as
      // "null".
      return StringBuilders.start("Custom(url=").append(this.url).append(')').toString();
    }
  }

  public static final class Faq extends Destination {
    public static final Faq INSTANCE = new Faq();

    public Faq() {
      super(null);
    }
  }

  /**
   * Target named by a single string; equals is null-safe, while hashCode expects name to be set.
   */
  public static final class Help extends Destination {
    public final String name;

    public Help(String name) {
      super(null);
      this.name = name;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Help)) {
        return false;
      }
      Help other = (Help) o;
      if (!Intrinsics.areEqual(this.name, other.name)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      return this.name.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
      return StringUtil.appendAndBuild(StringBuilders.start("Help(name="), this.name, ')');
    }
  }

  /**
   * The constructor stores the caller's list itself rather than a new one, so later changes to
   * that list change this target's equality and hash.
   */
  public static final class Helps extends Destination {
    public final ArrayList<String> categoryNames;

    public Helps(ArrayList<String> categoryNames) {
      super(null);
      this.categoryNames = categoryNames;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Helps)) {
        return false;
      }
      Helps other = (Helps) o;
      // List equality compares elements in order, so categoryNames ["a", "b"] and ["b", "a"] give
      // unequal targets.
      if (!Intrinsics.areEqual(this.categoryNames, other.categoryNames)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      // The list hash is built from its elements in order, and there is no null branch for the
      // list.
      return this.categoryNames.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
      return ViewBindings.appendListSuffix(StringBuilders.start("Helps(categoryNames="), this.categoryNames, ')');
    }
  }

  /**
   * Data-free target reached through INSTANCE.
   */
  public static final class Home extends Destination {
    public static final Home INSTANCE = new Home();

    public Home() {
      super(null);
    }
  }

  /**
   * Same shape as Helps but a distinct type, so Helps and Information built from the same list are
   * never equal, because of the instanceof check.
   */
  public static final class Information extends Destination {
    public final ArrayList<String> categoryNames;

    public Information(ArrayList<String> categoryNames) {
      super(null);
      this.categoryNames = categoryNames;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Information)) {
        return false;
      }
      Information other = (Information) o;
      if (!Intrinsics.areEqual(this.categoryNames, other.categoryNames)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      return this.categoryNames.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
      return ViewBindings.appendListSuffix(StringBuilders.start("Information(categoryNames="), this.categoryNames, ')');
    }
  }

  /**
   * All three fields are nullable boxed or reference types, so any of them may be absent.
   */
  public static final class Lineup extends Destination {
    public final Integer festivalDateId;
    public final String section;
    public final Integer artistId;

    public Lineup(Integer festivalDateId, String section, Integer artistId) {
      super(null);
      this.festivalDateId = festivalDateId;
      this.section = section;
      this.artistId = artistId;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Lineup)) {
        return false;
      }
      Lineup other = (Lineup) o;
      // areEqual compares boxed Integers by value, so two separately boxed equal ids still match.
      if (!Intrinsics.areEqual(this.festivalDateId, other.festivalDateId)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.section, other.section)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.artistId, other.artistId)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      Integer num = this.festivalDateId;
      int hashCode = (num == null ? 0 : num.hashCode()) * 31;
      String str = this.section;
      int hashCode2 = str == null ? 0 : str.hashCode();
      Integer num2 = this.artistId;
      // Worked example with festivalDateId 2, section null and artistId 5: ((2 * 31 + 0) * 31) + 5
      // = 1927; with all three fields null the hash is 0.
      return ((hashCode + hashCode2) * 31) + (num2 != null ? num2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
      // Null fields print as "null" because StringBuilder.append writes that text for a null
      // reference.
      StringBuilder start = StringBuilders.start("Lineup(festivalDateId=");
      start.append(this.festivalDateId);
      start.append(", section=");
      start.append((Object) this.section);
      start.append(", artistId=");
      return StringUtil.appendAndBuild(start, this.artistId, ')');
    }
  }

  /**
   * location is hashed without a null check and title with one, so only title is optional in the
   * hash.
   */
  public static final class LocationLink extends Destination {
    public final Location location;
    public final String title;

    public LocationLink(Location location, String title) {
      super(null);
      this.location = location;
      this.title = title;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof LocationLink)) {
        return false;
      }
      LocationLink other = (LocationLink) o;
      if (!Intrinsics.areEqual(this.location, other.location)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.title, other.title)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      int i = this.location.hashCode() * 31;
      String str = this.title;
      // With a null title the hash reduces to location.hashCode() * 31.
      return i + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
      StringBuilder start = StringBuilders.start("LocationLink(location=");
      start.append(this.location);
      start.append(", title=");
      return StringUtil.appendAndBuild(start, this.title, ')');
    }
  }

  /**
   * Inside Destination the simple name Map refers to this nested class, not java.util.Map, so code
   * here that needs the collection type must use its full name.
   */
  public static final class Map extends Destination {
    public final Location location;
    public final Integer groundOverlayId;

    public Map(Location location, Integer groundOverlayId) {
      super(null);
      this.location = location;
      this.groundOverlayId = groundOverlayId;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Map)) {
        return false;
      }
      Map other = (Map) o;
      if (!Intrinsics.areEqual(this.location, other.location)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.groundOverlayId, other.groundOverlayId)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      Location location = this.location;
      // Both fields are optional here, so Map(null, null) hashes to 0.
      int hashCode = (location == null ? 0 : location.hashCode()) * 31;
      Integer num = this.groundOverlayId;
      return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
      StringBuilder start = StringBuilders.start("Map(location=");
      start.append(this.location);
      start.append(", groundOverlayId=");
      return StringUtil.appendAndBuild(start, this.groundOverlayId, ')');
    }
  }

  /**
   * Product target keyed by an int id, with the same int equality and hash as Artist.
   */
  public static final class Merch extends Destination {
    public final int id;

    public Merch(int id) {
      super(null);
      this.id = id;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Merch)) {
        return false;
      }
      Merch other = (Merch) o;
      return this.id == other.id;
    }

    @Override // java.lang.Object
    public int hashCode() {
      return this.id;
    }

    @Override // java.lang.Object
    public String toString() {
      return ViewFinder.appendAndBuild(StringBuilders.start("Merch(id="), this.id, ')');
    }
  }

  /**
   * ids may be null: two MerchLists holding null are equal, but MerchList(null) and one holding an
   * empty list are not.
   */
  public static final class MerchList extends Destination {
    public final List<Integer> ids;

    public MerchList(List<Integer> ids) {
      super(null);
      this.ids = ids;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof MerchList)) {
        return false;
      }
      MerchList other = (MerchList) o;
      if (!Intrinsics.areEqual(this.ids, other.ids)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      List<Integer> list = this.ids;
      // A null list hashes to 0, while an empty list hashes to 1 under the List hash rule, so the
      // two cases also differ in hash.
      return list == null ? 0 : list.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
      // The helper gets the prefix, the list and the closing parenthesis.
      return ViewBindings.appendListSuffix(StringBuilders.start("MerchList(ids="), this.ids, ')');
    }
  }

  public static final class MyTickets extends Destination {
    public static final MyTickets INSTANCE = new MyTickets();

    public MyTickets() {
      super(null);
    }
  }

  /**
   * Article target keyed by an int id, whose hash is the id itself.
   */
  public static final class News extends Destination {
    public final int id;

    public News(int id) {
      super(null);
      this.id = id;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof News)) {
        return false;
      }
      News other = (News) o;
      return this.id == other.id;
    }

    @Override // java.lang.Object
    public int hashCode() {
      return this.id;
    }

    @Override // java.lang.Object
    public String toString() {
      return ViewFinder.appendAndBuild(StringBuilders.start("News(id="), this.id, ')');
    }
  }

  public static final class NewsList extends Destination {
    public static final NewsList INSTANCE = new NewsList();

    public NewsList() {
      super(null);
    }
  }

  public static final class Notifications extends Destination {
    public static final Notifications INSTANCE = new Notifications();

    public Notifications() {
      super(null);
    }
  }

  /**
   * Picture target keyed by an int id, with the same equality pattern as the other int-keyed
   * targets.
   */
  public static final class Photo extends Destination {
    public final int id;

    public Photo(int id) {
      super(null);
      this.id = id;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Photo)) {
        return false;
      }
      Photo other = (Photo) o;
      return this.id == other.id;
    }

    @Override // java.lang.Object
    public int hashCode() {
      return this.id;
    }

    @Override // java.lang.Object
    public String toString() {
      return ViewFinder.appendAndBuild(StringBuilders.start("Photo(id="), this.id, ')');
    }
  }

  public static final class Photos extends Destination {
    public static final Photos INSTANCE = new Photos();

    public Photos() {
      super(null);
    }
  }

  public static final class Party extends Destination {
    public static final Party INSTANCE = new Party();

    public Party() {
      super(null);
    }
  }

  /**
   * Pairs an int id with an optional code; both must match for equality.
   */
  public static final class PartyInvitation extends Destination {
    public final int id;
    public final String code;

    public PartyInvitation(int id, String code) {
      super(null);
      this.id = id;
      this.code = code;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof PartyInvitation)) {
        return false;
      }
      PartyInvitation other = (PartyInvitation) o;
      if (this.id != other.id) {
        return false;
      }
      if (!Intrinsics.areEqual(this.code, other.code)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      // Worked example: id 3 with a null code hashes to 3 * 31 + 0 = 93.
      int i = this.id * 31;
      String str = this.code;
      return i + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
      StringBuilder start = StringBuilders.start("PartyInvitation(id=");
      start.append(this.id);
      start.append(", code=");
      return StringUtil.appendAndBuild(start, this.code, ')');
    }
  }

  public static final class Privacy extends Destination {
    public static final Privacy INSTANCE = new Privacy();

    public Privacy() {
      super(null);
    }
  }

  public static final class Profile extends Destination {
    public static final Profile INSTANCE = new Profile();

    public Profile() {
      super(null);
    }
  }

  public static final class Purchase extends Destination {
    public static final Purchase INSTANCE = new Purchase();

    public Purchase() {
      super(null);
    }
  }

  /**
   * Uses a primitive int id, unlike MedicalQuestionnaire below, which accepts a missing id.
   */
  public static final class Questionnaire extends Destination {
    public final int id;

    public Questionnaire(int id) {
      super(null);
      this.id = id;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Questionnaire)) {
        return false;
      }
      Questionnaire other = (Questionnaire) o;
      return this.id == other.id;
    }

    @Override // java.lang.Object
    public int hashCode() {
      return this.id;
    }

    @Override // java.lang.Object
    public String toString() {
      return ViewFinder.appendAndBuild(StringBuilders.start("Questionnaire(id="), this.id, ')');
    }
  }

  /**
   * The id is a nullable Integer. MedicalQuestionnaire(null) and MedicalQuestionnaire(0) both hash
   * to 0, but equals keeps them apart because null is not equal to 0.
   */
  public static final class MedicalQuestionnaire extends Destination {
    public final Integer id;

    public MedicalQuestionnaire(Integer id) {
      super(null);
      this.id = id;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof MedicalQuestionnaire)) {
        return false;
      }
      MedicalQuestionnaire medicalQuestionnaire = (MedicalQuestionnaire) other;
      // areEqual makes the null id comparison work without a NullPointerException.
      if (!Intrinsics.areEqual(this.id, medicalQuestionnaire.id)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      Integer num = this.id;
      return num != null ? num.hashCode() : 0;
    }

    @Override
    public String toString() {
      // A null id prints as "null" inside the parentheses, as long as the helper appends values
      // the way StringBuilder does.
      return StringUtil.appendAndBuild(StringBuilders.start("MedicalQuestionnaire(id="), this.id, ')');
    }
  }

  public static final class Ranking extends Destination {
    public static final Ranking INSTANCE = new Ranking();

    public Ranking() {
      super(null);
    }
  }

  public static final class Register extends Destination {
    public static final Register INSTANCE = new Register();

    public Register() {
      super(null);
    }
  }

  /**
   * Detail target with an int id and an optional tab string.
   */
  public static final class ReservationDetail extends Destination {
    public final int id;
    public final String tab;

    public ReservationDetail(int id, String tab) {
      super(null);
      this.id = id;
      this.tab = tab;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ReservationDetail)) {
        return false;
      }
      ReservationDetail other = (ReservationDetail) o;
      if (this.id != other.id) {
        return false;
      }
      if (!Intrinsics.areEqual(this.tab, other.tab)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      // Worked example: id 10 with a null tab hashes to 10 * 31 + 0 = 310.
      int i = this.id * 31;
      String str = this.tab;
      return i + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
      StringBuilder start = StringBuilders.start("ReservationDetail(id=");
      start.append(this.id);
      start.append(", tab=");
      return StringUtil.appendAndBuild(start, this.tab, ')');
    }
  }

  /**
   * Holds an optional list of ids and an optional Boolean flag; both are nullable.
   */
  public static final class Reservations extends Destination {
    public final List<Integer> ids;
    public final Boolean needsDrareLio;

    /**
     * The parameters are assigned in order: the list goes to ids and the Boolean to needsDrareLio.
     */
    public Reservations(
        List<Integer> list,
        Boolean bool) {
      super(null);
      this.ids = list;
      this.needsDrareLio = bool;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Reservations)) {
        return false;
      }
      Reservations reservations = (Reservations) other;
      if (!Intrinsics.areEqual(this.ids, reservations.ids)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.needsDrareLio, reservations.needsDrareLio)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      List<Integer> list = this.ids;
      // A null list contributes 0 before the multiplication by 31.
      int hashCode = (list != null ? list.hashCode() : 0) * 31;
      Boolean bool = this.needsDrareLio;
      // Worked example: ids null with needsDrareLio TRUE gives 0 * 31 + 1231 = 1231, with FALSE it
      // gives 1237, and with both fields null it gives 0.
      return hashCode + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public String toString() {
      StringBuilder start = StringBuilders.start("Reservations(ids=");
      start.append(this.ids);
      start.append(", needsDrareLio=");
      start.append(this.needsDrareLio);
      start.append(')');
      return start.toString();
    }
  }

  public static final class Settings extends Destination {
    public static final Settings INSTANCE = new Settings();

    public Settings() {
      super(null);
    }
  }

  /**
   * Store target keyed by an int id.
   */
  public static final class Shop extends Destination {
    public final int id;

    public Shop(int id) {
      super(null);
      this.id = id;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Shop)) {
        return false;
      }
      Shop other = (Shop) o;
      return this.id == other.id;
    }

    @Override // java.lang.Object
    public int hashCode() {
      return this.id;
    }

    @Override // java.lang.Object
    public String toString() {
      return ViewFinder.appendAndBuild(StringBuilders.start("Shop(id="), this.id, ')');
    }
  }

  public static final class SignIn extends Destination {
    public static final SignIn INSTANCE = new SignIn();

    public SignIn() {
      super(null);
    }
  }

  public static final class SignOut extends Destination {
    public static final SignOut INSTANCE = new SignOut();

    public SignOut() {
      super(null);
    }
  }

  public static final class SignUp extends Destination {
    public static final SignUp INSTANCE = new SignUp();

    public SignUp() {
      super(null);
    }
  }

  /**
   * Spot(5) and SpotCategory(5) both hash to 5 but are never equal, because of the instanceof
   * checks.
   */
  public static final class Spot extends Destination {
    public final int id;

    public Spot(int id) {
      super(null);
      this.id = id;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Spot)) {
        return false;
      }
      Spot other = (Spot) o;
      return this.id == other.id;
    }

    @Override // java.lang.Object
    public int hashCode() {
      return this.id;
    }

    @Override // java.lang.Object
    public String toString() {
      return ViewFinder.appendAndBuild(StringBuilders.start("Spot(id="), this.id, ')');
    }
  }

  public static final class SpotCategories extends Destination {
    public static final SpotCategories INSTANCE = new SpotCategories();

    public SpotCategories() {
      super(null);
    }
  }

  /**
   * Category target keyed by an int id, hashed as the id itself.
   */
  public static final class SpotCategory extends Destination {
    public final int id;

    public SpotCategory(int id) {
      super(null);
      this.id = id;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof SpotCategory)) {
        return false;
      }
      SpotCategory other = (SpotCategory) o;
      return this.id == other.id;
    }

    @Override // java.lang.Object
    public int hashCode() {
      return this.id;
    }

    @Override // java.lang.Object
    public String toString() {
      return ViewFinder.appendAndBuild(StringBuilders.start("SpotCategory(id="), this.id, ')');
    }
  }

  public static final class Stage extends Destination {
    public static final Stage INSTANCE = new Stage();

    public Stage() {
      super(null);
    }
  }

  /**
   * Orderable target keyed by an int id.
   */
  public static final class TicketOrderable extends Destination {
    public final int id;

    public TicketOrderable(int id) {
      super(null);
      this.id = id;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof TicketOrderable)) {
        return false;
      }
      TicketOrderable other = (TicketOrderable) o;
      return this.id == other.id;
    }

    @Override // java.lang.Object
    public int hashCode() {
      return this.id;
    }

    @Override // java.lang.Object
    public String toString() {
      return ViewFinder.appendAndBuild(StringBuilders.start("TicketOrderable(id="), this.id, ')');
    }
  }

  /**
   * Holds one TicketOrderContent value, which may be null.
   */
  public static final class TicketOrder extends Destination {
    public final TicketOrderContent page;

    public TicketOrder(TicketOrderContent page) {
      super(null);
      this.page = page;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof TicketOrder)) {
        return false;
      }
      TicketOrder other = (TicketOrder) o;
      // page is compared by reference, so two TicketOrders are equal only when they hold the very
      // same page object, or both hold null.
      return this.page == other.page;
    }

    @Override // java.lang.Object
    public int hashCode() {
      // A null page hashes to 0; otherwise the page's own hashCode is used.
      TicketOrderContent ticketOrderContent = this.page;
      if (ticketOrderContent == null) {
        return 0;
      }
      return ticketOrderContent.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
      StringBuilder start = StringBuilders.start("TicketOrder(page=");
      start.append(this.page);
      start.append(')');
      return start.toString();
    }
  }

  public static final class DrareLio extends Destination {
    public static final DrareLio INSTANCE = new DrareLio();

    public DrareLio() {
      super(null);
    }
  }

  /**
   * Pairs an int id with an optional code; equality needs both to match.
   */
  public static final class TicketTransfer extends Destination {
    public final int id;
    public final String code;

    public TicketTransfer(int id, String code) {
      super(null);
      this.id = id;
      this.code = code;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof TicketTransfer)) {
        return false;
      }
      TicketTransfer other = (TicketTransfer) o;
      if (this.id != other.id) {
        return false;
      }
      if (!Intrinsics.areEqual(this.code, other.code)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      // Worked example: id 4 with a null code hashes to 124.
      int i = this.id * 31;
      String str = this.code;
      return i + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
      StringBuilder start = StringBuilders.start("TicketTransfer(id=");
      start.append(this.id);
      start.append(", code=");
      return StringUtil.appendAndBuild(start, this.code, ')');
    }
  }

  /**
   * Pairs an int id with an optional ScheduleFilter.
   */
  public static final class TimetableItem extends Destination {
    public final int id;
    public final ScheduleFilter page;

    public TimetableItem(int id, ScheduleFilter page) {
      super(null);
      this.id = id;
      this.page = page;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof TimetableItem)) {
        return false;
      }
      TimetableItem other = (TimetableItem) o;
      if (this.id != other.id) {
        return false;
      }
      // The filter is compared by reference, not through equals.
      if (this.page != other.page) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      int i = this.id * 31;
      ScheduleFilter scheduleFilter = this.page;
      // Worked example: id 2 with a null page hashes to 62.
      return i + (scheduleFilter == null ? 0 : scheduleFilter.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
      StringBuilder start = StringBuilders.start("TimetableItem(id=");
      start.append(this.id);
      start.append(", page=");
      start.append(this.page);
      start.append(')');
      return start.toString();
    }
  }

  /**
   * Both the date id and the filter are optional.
   */
  public static final class Timetable extends Destination {
    public final Integer festivalDateId;
    public final ScheduleFilter page;

    public Timetable(Integer festivalDateId, ScheduleFilter page) {
      super(null);
      this.festivalDateId = festivalDateId;
      this.page = page;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Timetable)) {
        return false;
      }
      Timetable other = (Timetable) o;
      if (!Intrinsics.areEqual(this.festivalDateId, other.festivalDateId)) {
        return false;
      }
      // The filter is compared by reference, matching TimetableItem.
      if (this.page != other.page) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      Integer num = this.festivalDateId;
      int hashCode = (num == null ? 0 : num.hashCode()) * 31;
      ScheduleFilter scheduleFilter = this.page;
      // With both fields null the hash is 0.
      return hashCode + (scheduleFilter != null ? scheduleFilter.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
      StringBuilder start = StringBuilders.start("Timetable(festivalDateId=");
      start.append(this.festivalDateId);
      start.append(", page=");
      start.append(this.page);
      start.append(')');
      return start.toString();
    }
  }

  /**
   * Holds a token, a verifier and the action to run once the callback arrives.
   */
  public static final class TwitterLoginCallback extends Destination {
    public final String token;
    public final String verifier;
    public final TwitterLoginCallbackAction callbackAction;

    public TwitterLoginCallback(String token, String verifier, TwitterLoginCallbackAction callbackAction) {
      super(null);
      this.token = token;
      this.verifier = verifier;
      this.callbackAction = callbackAction;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof TwitterLoginCallback)) {
        return false;
      }
      TwitterLoginCallback other = (TwitterLoginCallback) o;
      if (!Intrinsics.areEqual(this.token, other.token)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.verifier, other.verifier)) {
        return false;
      }
      // The action is compared by reference after the two string checks pass.
      return this.callbackAction == other.callbackAction;
    }

    @Override // java.lang.Object
    public int hashCode() {
      // token is hashed with no null branch, so it is expected to be present.
      int i = this.token.hashCode() * 31;
      int combined = HashCodes.combine(this.verifier, i, 31);
      // The verifier is folded in by the helper with the running value and the factor 31, and then
      // the action's hash is added; there is no null branch for the action.
      return this.callbackAction.hashCode() + combined;
    }

    @Override // java.lang.Object
    public String toString() {
      // Every field is appended in order, and nulls print as "null".
      StringBuilder start = StringBuilders.start("TwitterLoginCallback(token=");
      start.append(this.token);
      start.append(", verifier=");
      start.append(this.verifier);
      start.append(", callbackAction=");
      start.append(this.callbackAction);
      start.append(')');
      return start.toString();
    }
  }

  public static final class Update extends Destination {
    public static final Update INSTANCE = new Update();

    public Update() {
      super(null);
    }
  }

  public static final class User extends Destination {
    public static final User INSTANCE = new User();

    public User() {
      super(null);
    }
  }

  /**
   * Keyed by a TimetableKey, whose own equals decides equality.
   */
  public static final class UserList extends Destination {
    public final TimetableKey id;

    public UserList(TimetableKey id) {
      super(null);
      this.id = id;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UserList)) {
        return false;
      }
      UserList other = (UserList) o;
      if (!Intrinsics.areEqual(this.id, other.id)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      // No null branch, so id must be set before the target is hashed.
      return this.id.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
      StringBuilder start = StringBuilders.start("UserList(id=");
      start.append(this.id);
      start.append(')');
      return start.toString();
    }
  }

  /**
   * Pairs an int id with an optional code.
   */
  public static final class UserVerification extends Destination {
    public final int id;
    public final String code;

    public UserVerification(int id, String code) {
      super(null);
      this.id = id;
      this.code = code;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UserVerification)) {
        return false;
      }
      UserVerification other = (UserVerification) o;
      if (this.id != other.id) {
        return false;
      }
      if (!Intrinsics.areEqual(this.code, other.code)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      // Worked example: id 1 with a null code hashes to 31.
      int i = this.id * 31;
      String str = this.code;
      return i + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
      StringBuilder start = StringBuilders.start("UserVerification(id=");
      start.append(this.id);
      start.append(", code=");
      return StringUtil.appendAndBuild(start, this.code, ')');
    }
  }

    /**
     * Stateless helpers that strip at most one leading slash from a segment.
     */
    public static final class PathParser {
      /**
       * The marker argument is ignored; the only instance is Companion.
       */
      public PathParser(DefaultConstructorMarker marker) {
      }

    // Parses a path segment as an int, ignoring one leading slash.
    public final Integer idFromPath(String segment) {
      String str = segment;
      if (str == null) {
        return null;
      }
      // firstOrNull returns null for an empty string, so "" yields null before any parsing.
      Character firstCharOrNull = StringsKt.firstOrNull(str);
      if (firstCharOrNull == null) {
        return null;
      }
      // Only one slash is removed: "//5" becomes "/5", which does not parse, so the result is
      // null.
      if (firstCharOrNull.charValue() == '/') {
        String substring = segment.substring(1);
        // "/42" gives 42 and "/-3" gives -3, while "/" and "/abc" give null; a number outside the
        // int range also gives null, because toIntOrNull rejects overflow instead of wrapping.
        return StringsKt.toIntOrNull(substring);
      }
      // With no leading slash the whole segment is parsed, so "42" gives 42 and "a/1" gives null.
      return StringsKt.toIntOrNull(str);
    }

    // Returns the segment without one leading slash, or null for a null or empty segment.
    public final String segmentFromPath(String segment) {
      String str = segment;
      if (str == null) {
        return null;
      }
      // An empty segment yields null, the same as a null one.
      Character firstCharOrNull = StringsKt.firstOrNull(str);
      if (firstCharOrNull == null) {
        return null;
      }
      if (firstCharOrNull.charValue() == '/') {
        // Only the first slash is dropped and the rest is kept as is: "/news" gives "news", "/a/b"
        // gives "a/b", and "/" gives an empty string rather than null.
        String substring = segment.substring(1);
        return substring;
      }
      // A segment without a leading slash is returned unchanged, and its content is not checked.
      return segment;
    }
    }
}
