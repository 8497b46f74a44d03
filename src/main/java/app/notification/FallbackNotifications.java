/*
 * Static helpers that each wrap one platform or JDK call, with no shared state and no required
 * call order. They cover getting and building a default-importance notification channel under one
 * fixed id, registering a non-exported receiver, unreflecting a method for special invocation,
 * building the instant just before the epoch, and setting a configuration's color mode.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import caller.SpecialCaller;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.time.Instant;

public abstract class FallbackNotifications {

    /**
     * Looks up the same id that createFallbackChannel builds with, so the two strings must stay
     * equal.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String channelName) {
        return new NotificationChannel(
                "fcm_fallback_notification_channel",
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    public static Intent registerNonExportedReceiver(Context context, IntentFilter intentFilter) {
        // With a null receiver, nothing is registered for callbacks; the returned intent is the
        // current sticky broadcast matching the filter, if there is one.
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    // Unreflects the method with SpecialCaller as the special caller class.
    public static MethodHandle unreflectSpecial(MethodHandles.Lookup lookup, Method method) throws IllegalAccessException {
        return lookup.unreflectSpecial(method, SpecialCaller.class);
    }

    public static Instant getEpochMinusOne() {
        final long ONE_MILLI_BEFORE_EPOCH = -1;
        // Instant accepts a negative millisecond count and counts it back from the epoch.
        return Instant.ofEpochMilli(ONE_MILLI_BEFORE_EPOCH);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Writes straight into the passed object, so every holder of that configuration sees the
        // change.
        configuration.colorMode = colorMode;
    }
}
