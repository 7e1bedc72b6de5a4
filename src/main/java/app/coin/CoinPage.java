/*
 * Describes the two coin pages, a transaction page and an expiration page, each with a localized
 * title and subtitle. getTitle dispatches on the concrete subclass. Each subclass reads its
 * strings by resource name and has value-based equality.
 */
package app.coin;

import android.content.Context;

import app.questionnaire.ViewUtils;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * タイトル付きコインページ。
 */
public abstract class CoinPage {

    public static final Companion Companion = new Companion();

    /**
     * A subclass other than Transaction or Expiration makes this throw
     * NoWhenBranchMatchedException.
     */
    public final String getTitle() {
        final String title;
        if (this instanceof Transaction) {
            title = ((Transaction) this).title;
        } else if (this instanceof Expiration) {
            title = ((Expiration) this).title;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return title;
    }

    public CoinPage() {}

    /**
     * トランザクションのコインページ。
     */
    public static final class Transaction extends CoinPage {

        public final String title;
        public final String subtitle;

        /**
         * Constructor Transaction
         *
         * @param c A Context
         */
        public Transaction(Context c) {
            super();
            // When a string resource is missing, its resource name is used instead, so title and
            // subtitle are never null.
            final String str = ViewUtils.getStringByName(c, "coin_transaction_title");
            final String appname = ViewUtils.getStringByName(c, "coin_transaction_subtitle");
            title = (str == null) ? "coin_transaction_title" : str;
            subtitle = (appname == null) ? "coin_transaction_subtitle" : appname;
        }

        @Override
        public boolean equals(Object other) {
            // Pages are equal when both title and subtitle match, so two pages built from the same
            // resources compare equal.
            if (this != other) {
                if (other instanceof Transaction) {
                    Transaction page = (Transaction) other;
                    boolean equal;
                    if (!Intrinsics.areEqual(this.title, page.title)) {
                        equal = false;
                    } else if (!Intrinsics.areEqual(this.subtitle, page.subtitle)) {
                        equal = false;
                    } else {
                        equal = true;
                    }
                    return equal;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Both fields are non-null, so no null check is needed. For example, title "a" (97)
            // and subtitle "b" (98) give 97*31+98 = 3105.
            return this.title.hashCode() * 31 + this.subtitle.hashCode();
        }

        @Override
        public String toString() {
            return "Transaction(title=" + this.title + ", subtitle=" + this.subtitle + ")";
        }

    }

    /**
     * 期限切れ予定のユーザーコインのページ。
     */
    public static final class Expiration extends CoinPage {

        public final String title;
        public final String subtitle;

        /**
         * Constructor Expiration
         *
         * @param c A Context
         */
        public Expiration(Context c) {
            super();
            final String str = ViewUtils.getStringByName(c, "coin_expiration_title");
            final String appname = ViewUtils.getStringByName(c, "coin_expiration_subtitle");
            // As in Transaction, a missing resource falls back to its name, so the fields are
            // never null.
            title = (str == null) ? "coin_expiration_title" : str;
            subtitle = (appname == null) ? "coin_expiration_subtitle" : appname;
        }

        @Override
        public boolean equals(Object other) {
            // Equal only to another Expiration with the same title and subtitle, never to a
            // Transaction with the same strings.
            if (this != other) {
                if (other instanceof Expiration) {
                    Expiration page = (Expiration) other;
                    boolean equal;
                    if (!Intrinsics.areEqual(this.title, page.title)) {
                        equal = false;
                    } else if (!Intrinsics.areEqual(this.subtitle, page.subtitle)) {
                        equal = false;
                    } else {
                        equal = true;
                    }
                    return equal;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier combination as Transaction, in line with equals over
            // both fields.
            final int i = this.title.hashCode();
            return i * 31 + this.subtitle.hashCode();
        }

        @Override
        public String toString() {
            return "Expiration(title=" + this.title + ", subtitle=" + this.subtitle + ")";
        }

    }

    public static final class Companion {
    }

}
