/*
 * Defines the immutable row models a questionnaire screen is built from: a title, a header with a
 * notice, a helper text, a text field with an edit flag, and choice and checkbox rows that pair an
 * item with its current answer. Each subclass keeps its data in final public fields set once by
 * its constructor. Each one gives value semantics through equals, hashCode and toString, so two
 * rows of the same kind with the same content compare equal. Nullable fields hash as 0 and are
 * compared with a null-safe equality check.
 */
package questionnaire2;

import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Common base of every row kind; it holds no state of its own, so callers tell rows apart by
 * testing the subclass.
 */
public abstract class ItemState {
   public ItemState() {
   }

   /**
    * Constructor the subclasses call with a null marker; the marker is ignored and the call
    * delegates to the no-argument constructor.
    */
   public ItemState(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Free-text row made of the question item, the answer already given (which may be null) and
    * whether the user may edit it.
    */
   public static final class TextField extends ItemState {
      public final QuestionnaireItem item;
      public final QuestionnaireAnswer answer;
      public final boolean canEdit;

      public TextField(QuestionnaireItem item, QuestionnaireAnswer answer, boolean canEdit) {
         super((DefaultConstructorMarker)null);
         this.item = item;
         this.answer = answer;
         this.canEdit = canEdit;
      }

      @Override
      public String toString() {
         return "TextField(item=" + this.item + ", answer=" + this.answer + ", canEdit=" + this.canEdit + ')';
      }

      @Override
      public int hashCode() {
         // item is dereferenced without a null check, so hashing a TextField whose item is null
         // throws NullPointerException.
         int result = this.item.hashCode();
         int answerHash;
         if (this.answer == null) {
            answerHash = 0;
         } else {
            answerHash = this.answer.hashCode();
         }

         // Folds the fields in declaration order with multiplier 31, and canEdit then adds 1 or 0.
         // Example: item hash 2, answer hash 3 and canEdit true give (2*31+3)*31+1 = 2016.
         result = (result * 31 + answerHash) * 31;
         boolean editable = this.canEdit;
         int editHash = editable ? 1 : 0;
         if (editable) {
            editHash = 1;
         }

         return result + editHash;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ItemState.TextField)) {
            return false;
         } else {
            ItemState.TextField field = (ItemState.TextField)other;
            // Intrinsics.areEqual is null-safe, so two rows with null answers count as equal,
            // while a null answer never equals a non-null one.
            if (!Intrinsics.areEqual(this.item, field.item)) {
               return false;
            } else if (!Intrinsics.areEqual(this.answer, field.answer)) {
               return false;
            } else {
               return this.canEdit == field.canEdit;
            }
         }
      }
   }

   /**
    * Row carrying only a text; a null text hashes as 0 and equals any other HelperText whose text
    * is also null.
    */
   public static final class HelperText extends ItemState {
      public final String text;

      public HelperText(String text) {
         super((DefaultConstructorMarker)null);
         this.text = text;
      }

      @Override
      public String toString() {
         return "HelperText(text=" + this.text + ')';
      }

      @Override
      public int hashCode() {
         String value = this.text;
         int hash;
         if (value == null) {
            hash = 0;
         } else {
            hash = value.hashCode();
         }

         return hash;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ItemState.HelperText)) {
            return false;
         } else {
            ItemState.HelperText helperText = (ItemState.HelperText)other;
            return Intrinsics.areEqual(this.text, helperText.text);
         }
      }
   }

   /**
    * Row with a title and a notice, either of which may be null.
    */
   public static final class Header extends ItemState {
      public final String title;
      public final String notice;

      public Header(String title, String notice) {
         super((DefaultConstructorMarker)null);
         this.title = title;
         this.notice = notice;
      }

      @Override
      public String toString() {
         return "Header(title=" + this.title + ", notice=" + this.notice + ')';
      }

      @Override
      public int hashCode() {
         String value = this.title;
         int noticeHash = 0;
         int titleHash;
         if (value == null) {
            titleHash = 0;
         } else {
            titleHash = value.hashCode();
         }

         value = this.notice;
         if (value != null) {
            noticeHash = value.hashCode();
         }

         // Only the title is multiplied, so order matters. Example: title hash 5 and a null notice
         // give 5*31+0 = 155.
         return titleHash * 31 + noticeHash;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ItemState.Header)) {
            return false;
         } else {
            ItemState.Header header = (ItemState.Header)other;
            if (!Intrinsics.areEqual(this.title, header.title)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.notice, header.notice);
            }
         }
      }
   }

   /**
    * Row holding a single title string, hashed and compared the same way as HelperText's text.
    */
   public static final class Title extends ItemState {
      public final String title;

      public Title(String title) {
         super((DefaultConstructorMarker)null);
         this.title = title;
      }

      @Override
      public String toString() {
         return "Title(title=" + this.title + ')';
      }

      @Override
      public int hashCode() {
         String value = this.title;
         int hash;
         if (value == null) {
            hash = 0;
         } else {
            hash = value.hashCode();
         }

         return hash;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ItemState.Title)) {
            return false;
         } else {
            ItemState.Title titleState = (ItemState.Title)other;
            return Intrinsics.areEqual(this.title, titleState.title);
         }
      }
   }

   /**
    * Choice row holding the question item and its current answer, which may be null.
    */
   public static final class Choices extends ItemState {
      public final QuestionnaireItem item;
      public final QuestionnaireAnswer answer;

      public Choices(QuestionnaireItem item, QuestionnaireAnswer answer) {
         super((DefaultConstructorMarker)null);
         this.item = item;
         this.answer = answer;
      }

      @Override
      public String toString() {
         return "Choices(item=" + this.item + ", answer=" + this.answer + ')';
      }

      @Override
      public int hashCode() {
         // The hash is item hash * 31 + answer hash, with a null answer counting as 0; as in
         // TextField, a null item throws here.
         int result = this.item.hashCode();
         int answerHash;
         if (this.answer == null) {
            answerHash = 0;
         } else {
            answerHash = this.answer.hashCode();
         }

         return result * 31 + answerHash;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ItemState.Choices)) {
            return false;
         } else {
            ItemState.Choices choices = (ItemState.Choices)other;
            if (!Intrinsics.areEqual(this.item, choices.item)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.answer, choices.answer);
            }
         }
      }
   }

   /**
    * Has the same fields and value rules as Choices but is a separate type: equals checks the
    * exact subclass, so it never equals a Choices row with the same item and answer.
    */
   public static final class Checkboxes extends ItemState {
      public final QuestionnaireItem item;
      public final QuestionnaireAnswer answer;

      public Checkboxes(QuestionnaireItem item, QuestionnaireAnswer answer) {
         super((DefaultConstructorMarker)null);
         this.item = item;
         this.answer = answer;
      }

      @Override
      public String toString() {
         return "Checkboxes(item=" + this.item + ", answer=" + this.answer + ')';
      }

      @Override
      public int hashCode() {
         int result = this.item.hashCode();
         int answerHash;
         if (this.answer == null) {
            answerHash = 0;
         } else {
            answerHash = this.answer.hashCode();
         }

         return result * 31 + answerHash;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ItemState.Checkboxes)) {
            return false;
         } else {
            ItemState.Checkboxes checkboxes = (ItemState.Checkboxes)other;
            if (!Intrinsics.areEqual(this.item, checkboxes.item)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.answer, checkboxes.answer);
            }
         }
      }
   }
}
