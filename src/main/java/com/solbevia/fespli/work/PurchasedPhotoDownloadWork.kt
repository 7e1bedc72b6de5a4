/*
 * Downloads either one photo, when the input "ID" is a nonzero Int, or every purchased photo, and
 * saves each one to the device's shared pictures while posting notifications. doWork gets the
 * photo list from the store's photo API. It then saves each photo with saveToMediaStore on API 29
 * and above, or saveToPictures below that, and collects the resulting Uris. Both save paths stream
 * the image URL straight into the target file through NIO channels. Every notification uses the
 * "photo_download" channel created in init and id 1, so each new one replaces the previous one.
 */
package com.solbevia.fespli.work

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.solbevia.fespli.model.Photo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.nio.channels.Channels
import logging.Logger2
import app.state.AppState
import util.getMetaDataResourceId
import extensions.getStore
import util.getStringByName

class PurchasedPhotoDownloadWork(private val context: Context, workerParams: WorkerParameters) :
  Worker(context, workerParams) {
  private val contentResolver = context.contentResolver
  private val notificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  init {
    // On API 26 and above a notification posted to a channel that does not exist is not shown, so
    // the channel is registered before any work runs.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationManager.createNotificationChannel(
        NotificationChannel(
          "photo_download",
          context.getStringByName("channel_photo_download") ?: "Photo Download",
          NotificationManager.IMPORTANCE_HIGH
        )
      )
    }
  }

  override fun doWork(): Result {
    val appState = context.getStore()?.state as AppState?
    val photoApi = appState?.api?.photoApi ?: return Result.success()
    val myPhotoId = inputData.keyValueMap["ID"] as? Int
    // A missing or non-Int ID becomes 0, which selects the purchased-photos branch below.
    val myPhotoIdHolder = myPhotoId ?: 0
    val photos: List<Photo> = if (myPhotoIdHolder != 0) {
      val photoResource = photoApi.getMyPhoto(myPhotoIdHolder, "normal").execute()
      listOf(Photo(photoResource.data!!))
    } else {
      photoApi.getPurchasedPhotos().execute().data.map { Photo(it) }
    }
    val uris = ArrayList<Uri>()
    photos.forEachIndexed { i, photo ->
      try {
        // The progress counter is zero-based; with 3 photos it shows 0/3, 1/3 and 2/3.
        val text = if (photos.size > 1) {
          context.getStringByName("downloading") + ": $i/${photos.size}"
        } else {
          context.getStringByName("downloading") ?: "Downloading"
        }
        showNotification(text, null)
        uris += if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          saveToMediaStore(photo)
        } else {
          saveToPictures(photo)
        }

      } catch (e: Exception) {
        // A failed photo is logged and skipped, so later photos still download and uris holds only
        // the saved ones.
        Logger2.logWarning("Failed to download photo: ${e.message}")
      }
    }
    showNotification(
      context.getStringByName("downloaded_message") ?: "Download complete",
      uris.firstOrNull()
    )
    return Result.success()
  }

  // for Android Q (API29) or latter
  @Throws(IOException::class)
  private fun saveToMediaStore(photo: Photo): Uri {
    val values = ContentValues().apply {
      put(MediaStore.Images.Media.DISPLAY_NAME, photo.createFileName(context))
      put(MediaStore.Images.Media.MIME_TYPE, "image/png")
      // IS_PENDING 1 hides the row from other apps while its bytes are written.
      put(MediaStore.MediaColumns.IS_PENDING, 1)
    }
    val uri = contentResolver.insert(
      MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
      values
    )!!
    contentResolver.openFileDescriptor(uri, "w", null).use { fdt ->
      URL(photo.image?.url).openStream().use { input ->
        Channels.newChannel(input).use { src ->
          FileOutputStream(fdt!!.fileDescriptor).use { dest ->
            dest.channel.transferFrom(src, 0, Long.MAX_VALUE)
          }
        }
      }
    }
    // The ContentValues object is cleared so the update changes only IS_PENDING, which publishes
    // the image.
    values.clear()
    values.put(MediaStore.Images.Media.IS_PENDING, 0)
    contentResolver.update(uri, values, null, null)
    return uri
  }

  // for Android Pie(API28) or older
  @Throws(IOException::class)
  private fun saveToPictures(photo: Photo): Uri {
    val output = File(
      Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
      photo.createFileName(context)
    )
    URL(photo.image?.url).openStream().use { input ->
      Channels.newChannel(input).use { src ->
        FileOutputStream(output).use { dest ->
          dest.channel.transferFrom(src, 0, Long.MAX_VALUE)
        }
      }
    }

    // The scan adds the file to the media index so gallery apps can find it; with no callback, the
    // scan runs in the background.
    MediaScannerConnection.scanFile(context, arrayOf(output.path), arrayOf("image/png"), null)
    return Uri.fromFile(output)
  }

  fun showNotification(contentText: String, uri: Uri?) {
    val builder = NotificationCompat.Builder(context, "photo_download").apply {
      setContentText(contentText)
      // The icon is the resource named by that manifest meta-data entry.
      setSmallIcon(context.getMetaDataResourceId("com.google.firebase.messaging.default_notification_icon"))
      val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, "image/*")
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
      }
      setContentIntent(
        PendingIntent.getActivity(
          context, 0, intent,
          PendingIntent.FLAG_IMMUTABLE
        )
      )
    }
    val notification = builder.build().apply {
      // Assigning flags drops any flags the builder set and keeps only auto-cancel, so tapping the
      // notification dismisses it.
      flags = Notification.FLAG_AUTO_CANCEL
    }
    notificationManager.notify(1, notification)
  }

  companion object
}
