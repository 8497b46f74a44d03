/*
 * Checks small library helpers under Robolectric: lazy sequences and a nested iterator, the empty
 * saved state's parcel round trip, notification and receiver helpers, and the telemetry client
 * factory. Each test builds its inputs directly and asserts exact outputs, including the
 * exceptions for bad arguments.
 */
package app;

import static org.junit.Assert.*;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import app.notification.FallbackNotifications;
import app.sequence.*;
import app.state.AbsSavedState;
import app.telemetry.*;
import caller.SpecialCaller;
import com.google.android.gms.internal.ads.IE;
import com.google.android.gms.internal.ads.ND;

import java.lang.invoke.MethodHandles;
import java.time.Instant;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Test
    public void sequences() {
        // The lambda builds a new list iterator on every call, so nums can be read several times
        // below.
        Sequence nums = () -> Arrays.asList(1, 2, 3).iterator();
        Sequence doubled = new MappedSequence(nums, x -> (Integer) x * 2);
        assertEquals(Arrays.asList(2, 4, 6), Sequences.toList(doubled));
        Iterator it = doubled.iterator();
        it.next();
        // The mapped iterator is read-only: remove throws even right after a successful next().
        assertThrows(UnsupportedOperationException.class, it::remove);
        // Take limits the count: 2 from doubled gives [2, 4], 1 from nums gives [1], 0 gives an
        // empty list, and a negative count is rejected at construction.
        assertEquals(Arrays.asList(2, 4), Sequences.toList(new TakeSequence(doubled, 2)));
        assertEquals(List.of(1), Sequences.toList(new TakeSequence(nums, 1)));
        assertEquals(List.of(), Sequences.toList(new TakeSequence(nums, 0)));
        assertThrows(IllegalArgumentException.class, () -> new TakeSequence(nums, -1));
        int sum = 0;
        // SequenceWrapper lets a Sequence drive a for-each loop, and 1 + 2 + 3 = 6.
        for (Object o : new SequenceWrapper(nums)) sum += (Integer) o;
        assertEquals(6, sum);
        ND e1 = new ND(new byte[0]), a = new ND(new byte[1]), e2 = new ND(new byte[0]), b = new ND(new byte[2]);
        // Three IE nodes are nested here, and the expected list keeps e1 but leaves out e2, the
        // empty ND at the start of the second inner IE. Leaves are compared by identity.
        SequenceIterator rope = new SequenceIterator(new IE(new IE(e1, a, 1), new IE(e2, b, 1), 2));
        List leaves = new ArrayList();
        rope.forEachRemaining(leaves::add);
        assertEquals(List.of(e1, a, b), leaves);
        assertThrows(NoSuchElementException.class, rope::next);
    }

    @Test
    public void savedState() {
        Parcel p = Parcel.obtain();
        // Writes the shared empty state, then reads it back from the start; the creator must
        // return that same instance, not an equal copy.
        AbsSavedState.EMPTY_STATE.writeToParcel(p, 0);
        p.setDataPosition(0);
        assertSame(AbsSavedState.EMPTY_STATE, AbsSavedState.CREATOR.createFromParcel(p));
        p.setDataPosition(0);
        // Overwrites the parcel from position 0 with a Bundle in place of the empty state's data,
        // and the creator must then throw IllegalStateException.
        p.writeParcelable(new Bundle(), 0);
        p.setDataPosition(0);
        assertThrows(IllegalStateException.class, () -> AbsSavedState.CREATOR.createFromParcel(p));
        assertThrows(IllegalArgumentException.class, () -> new AbsSavedState((Parcelable) null) {});
    }

    @Test
    public void notifications() throws Throwable {
        Context ctx = RuntimeEnvironment.getApplication();
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        // No fallback channel exists until one is created, so the lookup starts as null.
        assertNull(FallbackNotifications.getFallbackChannel(nm));
        nm.createNotificationChannel(FallbackNotifications.createFallbackChannel("Other"));
        assertEquals("Other", FallbackNotifications.getFallbackChannel(nm).getName());
        assertEquals(Instant.EPOCH.minusMillis(1), FallbackNotifications.getEpochMinusOne());
        Configuration c = new Configuration();
        FallbackNotifications.setColorMode(c, Configuration.COLOR_MODE_HDR_YES);
        assertEquals(Configuration.COLOR_MODE_HDR_YES, c.colorMode);
        IntentFilter filter = new IntentFilter("app.STICKY");
        // Returns the current sticky intent that matches the filter: null before the broadcast,
        // then the sent intent carrying n = 7.
        assertNull(FallbackNotifications.registerNonExportedReceiver(ctx, filter));
        ctx.sendStickyBroadcast(new Intent("app.STICKY").putExtra("n", 7));
        assertEquals(7, FallbackNotifications.registerNonExportedReceiver(ctx, filter).getIntExtra("n", 0));
        // The method handle comes through a private lookup in SpecialCaller, and the test checks
        // only that the text begins with the class name and @.
        MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(SpecialCaller.class, MethodHandles.lookup());
        Object text = FallbackNotifications.unreflectSpecial(lookup, SpecialCaller.class.getMethod("toString"))
                .invoke(new SpecialCaller());
        assertTrue(((String) text).startsWith("caller.SpecialCaller@"));
    }

    @Test
    public void telemetry() {
        Context ctx = RuntimeEnvironment.getApplication();
        Looper looper = Looper.getMainLooper();
        g2.c settings = new g2.c();
        TelemetryClientFactory kind0 = new TelemetryClientFactory(0);
        assertTrue(kind0.a(ctx, looper, settings, new S1.n_2(), null, null) instanceof TelemetryClient);
        TelemetryClient client = (TelemetryClient) kind0.b(ctx, looper, settings, new S1.n_2(), null, null);
        // o maps a binder to a service interface: null gives null, and a plain Binder gets a new
        // TelemetryServiceProxy wrapping it.
        assertNull(client.o(null));
        Binder binder = new Binder();
        TelemetryServiceProxy proxy = (TelemetryServiceProxy) client.o(binder);
        assertSame(binder, proxy.asBinder());
        // Once the binder carries a local interface under the client's descriptor u(), o returns
        // that same object instead of building a new proxy.
        binder.attachInterface(proxy, client.u());
        assertSame(proxy, client.o(binder));
        settings.u = 5;
        // Factory kind 2 builds an n2.a_2 whose options bundle copies settings.u as the session
        // id, so the 5 set above reads back as 5.
        Bundle b = ((n2.a_2) new TelemetryClientFactory(2).a(ctx, looper, settings, null, null, null)).options;
        assertEquals(5, b.getInt("com.google.android.gms.common.internal.ClientSettings.sessionId"));
        assertTrue(b.getBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode"));
        // Passing true as the default proves the key is present and false, not merely absent.
        assertFalse(b.getBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", true));
        assertEquals("ClientTelemetry.API", TelemetryApi.TELEMETRY_API.name);
    }
}
