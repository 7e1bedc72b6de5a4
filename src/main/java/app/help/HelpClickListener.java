/*
 * Callback the settings adapter invokes with the tapped help item row.
 */
package app.help;

public interface HelpClickListener {

    void onItemClicked(HelpRow.ItemRow item);
}
