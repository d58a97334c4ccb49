/*
 * Promo state is shared by the whole process: hasPromo fills the list from assets once, and
 * TagProvider serves its size to peer apps. getInstalledTagProviderAppsForPromo reads that number
 * back from every installed package that declares a provider at its package name plus
 * TAG_PROVIDER. showPendingPush hands a notification's values to a peer, whose insert posts it.
 * getRandomPromo returns null until hasPromo or startPromos has run.
 */
package com.zalsator.libcommon;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import com.zalsator.libcommon.models.PromoItemEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Scanner;

/**
 * Holds the promos of assets/promos.json and finds the installed apps sharing a tag.
 */
public class KPSingleton {
    // The same value as Config.TAG_PROVIDER.
    private static final String TAG_PROVIDER = ".xvsgkuftiw.tag.provider";
    private static final KPSingleton instance = new KPSingleton();

    private final Random rand = new Random();
    /**
     * Null means not read yet; an empty list means promos.json held an empty array.
     */
    private List<PromoItemEntity> promos;

    public static class TagPush {
        public String packageName;
    }

    public static class TagPromo extends TagPush {
        public int promo_count;
    }

    public static KPSingleton getInstance() {
        return instance;
    }

    // Reads the promos and starts the promo chain; the app calls it on start.
    public void startPromos(Context context) {
        // Called first so the promo list is loaded before LCNotifier.processNotification runs.
        hasPromo(context);
        LCNotifier.processNotification(context);
    }

    // The number of promos, read on the first call.
    public synchronized int hasPromo(Context context) {
        if (promos == null) {
            promos = new ArrayList<>();
            try (InputStream in = context.getAssets().open("promos.json")) {
                // The \\A delimiter makes next() return the whole stream as one token.
                JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    PromoItemEntity promo = new PromoItemEntity();
                    // getString throws JSONException on a missing key, so one incomplete entry
                    // fails the whole load.
                    promo.promo_title = o.getString("promo_title");
                    promo.promo_desc = o.getString("promo_desc");
                    promo.promo_img = o.getString("promo_img");
                    promo.promo_value = o.getString("promo_value");
                    promos.add(promo);
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("promos.json unreadable", e);
            }
        }
        return promos.size();
    }

    public synchronized PromoItemEntity getRandomPromo() {
        // Picks uniformly: with three promos, nextInt(3) yields index 0, 1 or 2.
        return promos == null || promos.isEmpty() ? null : promos.get(rand.nextInt(promos.size()));
    }

    /**
     * pt is ignored; the copy retypes the list as TagPush while each element stays a TagPromo.
     */
    public List<TagPush> getInstalledTagProviderApps(Context context, String tag, String pt) {
        return new ArrayList<>(getInstalledTagProviderAppsForPromo(context, tag));
    }

    public void showPendingPush(Context context, String packageName, String tag, ContentValues values) {
        context.getContentResolver().insert(tagUri(packageName, tag), values);
    }

    // The installed apps whose tag provider answers the tag, with the promo count it gives.
    public List<TagPromo> getInstalledTagProviderAppsForPromo(Context context, String tag) {
        List<TagPromo> apps = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS)) {
            String authority = info.packageName + TAG_PROVIDER;
            // Skips packages with no provider at the exact authority; this app's own package
            // passes too when it declares TagProvider there.
            if (info.providers == null || Arrays.stream(info.providers).noneMatch(p -> authority.equals(p.authority))) {
                continue;
            }
            // A null cursor, as when no provider answers the authority, is allowed by
            // try-with-resources and just skips the package.
            try (Cursor cursor = context.getContentResolver().query(tagUri(info.packageName, tag), null, null, null, null)) {
                // TagProvider returns no rows for tags it does not answer, so those apps are left
                // out.
                if (cursor != null && cursor.moveToFirst()) {
                    TagPromo app = new TagPromo();
                    app.packageName = info.packageName;
                    app.promo_count = cursor.getInt(0);
                    apps.add(app);
                }
            }
        }
        return apps;
    }

    private static Uri tagUri(String packageName, String tag) {
        // The authority is the package name plus TAG_PROVIDER, and the tag is the single path
        // segment that TagProvider.query reads back with getLastPathSegment.
        return Uri.parse("content://" + packageName + TAG_PROVIDER + "/" + tag);
    }
}
