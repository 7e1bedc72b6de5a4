/*
 * Lets a hosted screen supply the text for its host's toolbar.
 */
package partydetail;

/**
 * A screen shown inside PartyDetailDialog; the dialog's toolbar shows its title.
 */
public interface Titled {
    String getTitleText();
}
