/*
 * Peers query it for a one-column cursor holding this app's promo count, and insert into it to
 * have this app post their notification. query answers only three tag names and gives no rows for
 * any other. insert turns the ContentValues into a map and posts it through Pusher. Nothing is
 * stored, so the remaining operations do nothing.
 */
package com.zalsator.libcommon;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers this app's promo count under the shared tags, and posts the pushes handed to it.
 */
public class TagProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // Returns at once; promos load on the first query that matches a tag.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"promo_count"});
        String tag = uri.getLastPathSegment();
        if (tag.equals("levels") || tag.equals("levels" + BuildConfig.PUB_ID) || tag.equals("items" + BuildConfig.PUB_ID)) {
            cursor.addRow(new Object[]{KPSingleton.getInstance().hasPromo(getContext())});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Map<String, Object> data = new HashMap<>();
        for (String key : values.keySet()) {
            // getAsString turns every value into a String, so Pusher's map holds only strings.
            data.put(key, values.getAsString(key));
        }
        // 11 equals Config.ADVANCED_PUSH_PROMO, as in Notifier's single-app branch.
        new Pusher(getContext(), data, 11).showNotificationMessage(getContext());
        return uri;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
