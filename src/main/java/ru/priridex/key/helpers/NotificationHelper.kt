/*
 * Posts a notification that opens the start screen when tapped, and clears all of the app's
 * notifications on request. Each createNotify call builds the notification, creates or refreshes
 * its channel, and then posts it. Critical notifications use a separate channel id, with vibration
 * and a bundled alarm sound. Default ones use the system notification sound. The shared
 * notificationManager field is assigned only by deleteNotify, while createNotify works with its
 * own local manager.
 */
package ru.priridex.key.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import kotlin.jvm.JvmStatic
import kotlin.random.Random
import ru.priridex.key.R
import ru.priridex.key.ui.start.StartActivity

object NotificationHelper {
    /**
     * Set only inside deleteNotify, which assigns it before use, so it never needs to be
     * initialized elsewhere.
     */
    private lateinit var notificationManager: NotificationManager

    fun createNotify(title: String, messageBody: String, isCritical: Boolean, context: Context) {

        // создаем пендинг интент
        val defaultChannelId = context.getString(R.string.default_notification_channel_id)
        val serviceChannelId = context.getString(R.string.critical_notification_channel_id)

        // The main/launcher action and category plus FLAG_ACTIVITY_NEW_TASK let the tap start the
        // activity from a non-activity Context.
        val myIntent = StartActivity.getIntent(context)
            .setAction(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Request code 0 with no update flag, so every notification shares one immutable
        // PendingIntent. Android 12 and later require a mutability flag here.
        val pendingIntent = PendingIntent.getActivity(context, 0, myIntent, PendingIntent.FLAG_IMMUTABLE)

        val builder = if (isCritical) {
            NotificationCompat.Builder(context, serviceChannelId)
                .setSmallIcon(R.drawable.ic_push_notification)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setContentIntent(pendingIntent)
                .setSound(Uri.parse("android.resource://" + context.packageName + "/" + R.raw.alarm))
                .setAutoCancel(true)
        } else {
            NotificationCompat.Builder(context, defaultChannelId)
                .setSmallIcon(R.drawable.ic_push_notification)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
        }

        // The system service is looked up on every call, so createNotify works even if
        // deleteNotify was never called.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val alarmUri = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.alarm)
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        // создаем канал уведомлений
        val channel =
            if (isCritical) {
                // If a channel with this id already exists, creating it again only updates its
                // name and description. Its sound, vibration and importance keep their first
                // values.
                NotificationChannel(
                    serviceChannelId,
                    "Channel of critical notifications",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            } else {
                NotificationChannel(
                    defaultChannelId,
                    "Channel of default notifications",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            }
        // Only the critical channel gets vibration and the alarm sound, with alarm usage
        // attributes. The default channel keeps the system defaults.
        if (isCritical) {
            channel.enableVibration(true)
            channel.setSound(alarmUri, audioAttributes)
        }

        // The channel must exist before notify on Android 8 and later, or the notification is not
        // shown.
        notificationManager.createNotificationChannel(channel)

        // Ids are drawn from 0–99, so a new notification usually appears separately. If it draws
        // an id still in use, it replaces that older notification.
        notificationManager.notify(
            Random.nextInt(0, 100),
            builder.build()
        )
    }

    @JvmStatic
    fun deleteNotify(context: Context) {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes every notification this app has posted, whichever channel it came from.
        notificationManager.cancelAll()
    }
}
