/*
 * Checks library classes through their public calls: status value objects compared with other
 * implementations of the same interfaces, null checks in their constructors, and classes exercised
 * only through the calls and values shown. It also checks Picasso's handler for files under
 * android_asset. Values are built directly with fixed inputs and compared with assertEquals, and
 * only the asset test reads a real file from the app's assets.
 */
package com.oblenia.analogclock.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.status.EnvironmentData;
import app.status.OperatingSystemInfo;
import app.status.OsData;
import app.status.Report;
import app.status.UserInfo;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okio.Okio;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Job 13: the library parts of the sources, each through its public call. */
@RunWith(AppTestRunner.class)
public class LibraryPartsTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void statusValuesEqualOtherImplementationsAndRejectNulls() {
        // equals is expected to compare values through the interface getters. An anonymous
        // implementation with the same values is therefore equal, flipping only the jailbroken
        // flag breaks equality, and equal values must give equal hash codes.
        OperatingSystemInfo os = new OperatingSystemInfo(1, "15", "AP3A", false);
        Report.Session.OperatingSystem other = new Report.Session.OperatingSystem() {
            @Override public int getPlatform() { return 1; }
            @Override public String getVersion() { return "15"; }
            @Override public String getBuildVersion() { return "AP3A"; }
            @Override public boolean isJailbroken() { return false; }
        };
        assertEquals(os, other);
        assertEquals(os.hashCode(), new OperatingSystemInfo(1, "15", "AP3A", false).hashCode());
        assertNotEquals(os, new OperatingSystemInfo(1, "15", "AP3A", true));

        // OsData and UserInfo follow the same rule against anonymous EnvironmentData.Os and
        // Report.Session.User implementations.
        assertEquals(new OsData("15", "V", true), new EnvironmentData.Os() {
            @Override public String getOsRelease() { return "15"; }
            @Override public String getOsCodeName() { return "V"; }
            @Override public boolean isRooted() { return true; }
        });
        // With both arguments null the message names osRelease, so the check on it runs before the
        // one on osCodeName.
        assertEquals("Null osRelease", assertThrows(NullPointerException.class, () -> new OsData(null, null, false)).getMessage());
        assertEquals("Null osCodeName", assertThrows(NullPointerException.class, () -> new OsData("15", null, false)).getMessage());

        assertEquals(new UserInfo("u1"), new Report.Session.User() {
            @Override public String getIdentifier() { return "u1"; }
        });
        assertNotEquals(new UserInfo("u1"), new UserInfo("u2"));

        assertEquals(new c7.a_2("kotlin", "1.9"), new c7.e_2() {
            @Override public String a() { return "kotlin"; }
            @Override public String b() { return "1.9"; }
        });
        assertEquals("Null libraryName", assertThrows(NullPointerException.class, () -> new c7.a_2(null, "1")).getMessage());
        assertEquals("Null version", assertThrows(NullPointerException.class, () -> new c7.a_2("x", null)).getMessage());
    }

    @Test
    public void libraryVersionComponentsRegistryAndUserAgent() {
        w5.d_2<?> fixed = c7.g_2.a("fire-core", "20.1");
        assertEquals(Collections.singleton(c7.e_2.class), fixed.a);
        assertEquals(1, fixed.d);
        assertEquals(new c7.a_2("fire-core", "20.1"), fixed.e.a(new w5.z_2(Map.of(), Map.of())));

        w5.d_2<?> fromContext = c7.g_2.b("fire-android", c -> String.valueOf(c.getApplicationInfo().targetSdkVersion));
        assertEquals(Context.class, fromContext.c.iterator().next().a);
        // The expected 30 is the targetSdkVersion the test application reports, read through the
        // Context given in the first map.
        assertEquals(new c7.a_2("fire-android", "30"), fromContext.e.a(new w5.z_2(Map.of(Context.class, context), Map.of())));

        // The static field is cleared first so the first call below has to fill it; the second
        // call on the same container must reuse that object rather than make another.
        c7.d_2.n = null;
        Set<c7.e_2> versions = Set.of(new c7.a_2("fire-core", "20.1"));
        w5.z_2 container = new w5.z_2(Map.of(), Map.of(c7.e_2.class, versions));
        c7.c_2 publisher = (c7.c_2) c7.b_2.a.a(container);
        c7.d_2 registry = c7.d_2.n;
        assertSame(registry, publisher.b);
        assertSame("made once", registry, ((c7.c_2) c7.b_2.a.a(container)).b);
        // With a single entry, the expected text is its name and version joined by a slash.
        assertEquals("fire-core/20.1", publisher.a());
    }

    @Test
    public void registryRolesBreadcrumbSettingsTransformAndResult() throws Exception {
        c7.d_2 receiver = new c7.d_2(9);
        Bundle params = new Bundle();
        params.putString("item", "clock");
        // This event is sent before any receiver is registered, so it must leave no breadcrumb;
        // only purchase, sent after registration, is recorded with its parameters as JSON.
        receiver.c("ignored", params);
        List<String> breadcrumbs = new ArrayList<>();
        receiver.a(breadcrumbs::add);
        receiver.c("purchase", params);
        assertEquals(List.of("$A$:{\"name\":\"purchase\",\"parameters\":{\"item\":\"clock\"}}"), breadcrumbs);

        // The time source always returns 1000, so the expected 61000 is 1000 plus 60 seconds in
        // milliseconds; for settings_version 2 the expected 3601000 is 1000 plus 3600 seconds.
        c7.d_2 settings = new c7.d_2((l5.e_2) () -> 1000L);
        JSONObject json = new JSONObject().put("settings_version", 3).put("cache_duration", 60);
        assertEquals(61000L, settings.d(json).a);
        assertEquals(3601000L, settings.d(json.put("settings_version", 2)).a);

        c7.d_2 holder = new c7.d_2(3);
        Object result = new Object();
        holder.h(result);
        assertSame(result, holder.m);
    }

    @Test
    public void assetHandlerOpensAndroidAssetFilesOnly() throws Exception {
        // Only file URIs under /android_asset/ are accepted, while other file paths and https URLs
        // are refused.
        com.squareup.picasso.b_2 handler = new com.squareup.picasso.b_2(context);
        Request asset = new Request.Builder(Uri.parse("file:///android_asset/wallpaper/l1.png")).build();
        assertTrue(handler.canHandleRequest(asset));
        assertFalse(handler.canHandleRequest(new Request.Builder(Uri.parse("file:///sdcard/l1.png")).build()));
        assertFalse(handler.canHandleRequest(new Request.Builder(Uri.parse("https://example.com/a.png")).build()));

        // Loading reports DISK as its source, and its bytes must match the asset read straight
        // from AssetManager.
        RequestHandler.Result result = handler.load(asset, 0);
        assertEquals(Picasso.LoadedFrom.DISK, result.getLoadedFrom());
        try (InputStream in = context.getAssets().open("wallpaper/l1.png")) {
            assertArrayEquals(Okio.buffer(Okio.source(in)).readByteArray(), Okio.buffer(result.getSource()).readByteArray());
        }
    }
}
