/*
 * Keeps app-wide messaging and reminder state in a singleton. It uses two holders: the main store
 * (stateHolder) and an environment name. Topic names for Firebase Cloud Messaging are built from a
 * tenant prefix and the environment, and then subscribed or unsubscribed. The news and reminder
 * flags live in the primary tenant's SharedPreferences, which are reached through ViewUtils'
 * store. setTimetableReminders cancels the alarms stored last time and schedules new ones for
 * flagged timetable items in every tenant of stateHolder. stateHolder must be set before
 * setTimetableReminders or setNewsNotifications, or they find no tenants.
 */
package app.sync

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import util.Clock
import app.lifecycle.Subscription
import app.questionnaire.ViewUtils
import app.state.AppState
import com.google.firebase.messaging.FirebaseMessaging
import com.solbevia.fespli.FespliApplication
import com.solbevia.fespli.data.AppDatabase
import com.solbevia.fespli.model.Artist
import com.solbevia.fespli.model.FestivalDate
import com.solbevia.fespli.model.Stage
import com.solbevia.fespli.model.Tenant
import com.solbevia.fespli.model.TimetableItem
import jp.co.renvibex.rsr.RSR.R
import logging.Logger2

object ClientRegistry {
    var stateHolder: app.host.MainStore? = null
    var settingsHolder: Subscription? = null
    var environment = "production"

    fun isNewsEnabled(context: Context): Boolean {
        val preferences = getPreferences(context)
        // With no preferences (no store or no primary tenant) this yields true. When preferences
        // exist but the key is absent, it yields false.
        return preferences?.getBoolean("is_news_notification_enabled", false) ?: true
    }

    fun getPreferences(context: Context): SharedPreferences? {
        // Reads the store through ViewUtils rather than from stateHolder, so the two lookups can
        // differ.
        val store = ViewUtils.getStore(context)
        val appState = store?.state as AppState?
        return appState?.primaryTenant?.getPreferences(context)
    }

    fun subscribeTopic(topicID: String, tenant: Tenant) {
        val fullTopic = buildTopicName(topicID, tenant.prefix)
        // The subscription call is not awaited, so the log line is written whatever its outcome.
        getMessaging().subscribeToTopic(fullTopic)
        Logger2.logVerbose("Subscribe to topic: $fullTopic")
    }

    fun unsubscribeTopic(topicID: String, tenant: Tenant) {
        val fullTopic = buildTopicName(topicID, tenant.prefix)
        getMessaging().unsubscribeFromTopic(fullTopic)
        Logger2.logVerbose("Unsubscribe to topic: $fullTopic")
    }

    fun setTimetableReminders(context: Context, enabled: Boolean) {
        getPreferences(context)?.edit()?.putBoolean("is_my_timetable_reminder_enabled", enabled)?.apply()
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancel the reminders registered last time
        val storedURLs = getPreferences(context)?.getStringSet("my_timetable_reminder_urls", emptySet())?.toList() ?: emptyList<String>()
        for (url in storedURLs) {
            val alarmIntent = TimetableItem.createAlarmIntent(context, "", url)
            alarmIntent.cancel()
            alarmManager.cancel(alarmIntent)
        }
        val registeredURLs = mutableListOf<String>()
        // If stateHolder is unset the list is empty. The old alarms are then still cancelled, and
        // an empty URL set is saved.
        val tenants = (stateHolder?.state as AppState?)?.tenants ?: emptyList()
        for (tenant in tenants) {
            val db = AppDatabase.getInstance(context, tenant.prefix)
            val stages = db.stageDao().getAll().map { Stage(it) }
            val festivalDates = db.festivalDateDao().getAll().map { FestivalDate(it) }
            val artists = db.artistDao().getAll().map { Artist(it) }
            // Joins each flagged row to its artist, festival date and stage. A row missing any of
            // the three is dropped.
            val timetableList = db.timetableDao().getByFlag(true).mapNotNull { t ->
                val artist = artists.find { it.id == t.artistId } ?: return@mapNotNull null
                val festivalDate = festivalDates.find { it.id == t.festivalDateId } ?: return@mapNotNull null
                val stage = stages.find { it.id == t.stageId } ?: return@mapNotNull null
                TimetableItem(t, artist, stage, festivalDate, context)
            }
            // Keep only items whose reminder time is still ahead
            val items = timetableList.filter { item ->
                val leadTime = (context.applicationContext as? FespliApplication)?.alarmOffsetMinutes ?: 15
                val timeDiff = item.startAt?.let { it.time - leadTime * 60 * 1000 }
                // Example: startAt is 10,000,000 ms with a lead of 15 gives 10,000,000 − 900,000 =
                // 9,100,000. The item is kept only while now is at most 9,100,000. Items without
                // startAt are dropped.
                timeDiff != null && Clock.now() - timeDiff <= 0
            }
            Logger2.logVerbose("Register my timetable reminders ${tenant.name} ${items.size} items")
            for (item in items) {
                Logger2.logVerbose("Register my timetable reminder ${item.artist.name} at ${item.alarmTimeMillis(context)}")
                val fireAtMillis = item.alarmTimeMillis(context)
                val leadTime = (context.applicationContext as? FespliApplication)?.alarmOffsetMinutes ?: 15
                // The reminder text is formatted with the artist name and the lead time in
                // minutes.
                val text = context.getString(R.string.my_timetable_reminder_text).format(item.artist.name, leadTime)
                // RTC_WAKEUP takes a wall-clock time and wakes the device when the alarm fires.
                alarmManager.set(AlarmManager.RTC_WAKEUP, fireAtMillis, TimetableItem.createAlarmIntent(context, text, item.timetableUrl(context, tenant)))
                // Recorded so the next call can cancel this alarm.
                registeredURLs.add(item.timetableUrl(context, tenant))
            }
        }
        // Replaces the stored set. It is written to the primary tenant's preferences even though
        // the alarms span all tenants.
        getPreferences(context)?.edit()?.putStringSet("my_timetable_reminder_urls", registeredURLs.toSet())?.apply()
    }

    fun setNewsNotifications(context: Context, enabled: Boolean) {
        // Returns before saving the flag when there is no current tenant.
        val tenant = (stateHolder?.state as AppState?)?.tenant ?: return
        getPreferences(context)?.edit()?.putBoolean("is_news_notification_enabled", enabled)?.apply()
        if (enabled) {
            subscribeTopic("news", tenant)
        } else {
            unsubscribeTopic("news", tenant)
        }
    }

    fun getMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    fun updateTopics(context: Context, tenant: Tenant) {
        // The "all" topic is always subscribed. "news" follows the stored flag.
        subscribeTopic("all", tenant)
        if (isNewsEnabled(context)) {
            subscribeTopic("news", tenant)
        } else {
            unsubscribeTopic("news", tenant)
        }
    }

    /**
     * Example: topicID "news", prefix "abc" and environment "staging" give "staging-abc-news". In
     * production with a null prefix the result is just "news".
     */
    fun buildTopicName(topicID: String, tenantPrefix: String?): String {
        var topic = topicID
        if (tenantPrefix != null) {
            topic = "$tenantPrefix-$topic"
        }
        if (environment != "production") {
            topic = "$environment-$topic"
        }
        return topic
    }
}
