package app.actionbar

import androidx.appcompat.app.ActionBar

fun ActionBar.showTitle(title: String?) {
    setDisplayShowTitleEnabled(true)
    this.title = title
}

fun ActionBar.clearTitle() {
    this.title = null
    setDisplayShowTitleEnabled(false)
}
