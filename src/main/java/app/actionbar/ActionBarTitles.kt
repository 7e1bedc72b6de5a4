/*
 * Two ActionBar extensions that swap the title and the custom view. Each switches one display flag
 * off and the other on, so after either call just one of them shows.
 */
package app.actionbar

import androidx.appcompat.app.ActionBar

/** Shows the title in place of the screen's custom view (the timetable's toggle group). */
fun ActionBar.showTitle(title: String?) {
    setDisplayShowCustomEnabled(false)
    setDisplayShowTitleEnabled(true)
    this.title = title
}

/** Hides the title and shows the screen's custom view in its place. */
fun ActionBar.clearTitle() {
    this.title = null
    setDisplayShowTitleEnabled(false)
    setDisplayShowCustomEnabled(true)
}
