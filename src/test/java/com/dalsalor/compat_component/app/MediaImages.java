package com.dalsalor.compat_component.app;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's image table (content://media) for tests, as much of it as the app uses: the newest image's path
 * (what the screenshot detector reads) and the bytes the app writes into the images it inserts.
 * Register with Robolectric.setupContentProvider(MediaImages.class, "media").
 */
public final class MediaImages extends ContentProvider {
    private String newest;
    private final List<File> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        if (newest != null) {
            cursor.addRow(new Object[]{newest, System.currentTimeMillis(), System.currentTimeMillis() / 1000});
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        newest = values.getAsString(MediaStore.Images.Media.DATA);
        files.add(new File(getContext().getCacheDir(), "media-" + files.size()));
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, files.size() - 1);
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = files.get((int) ContentUris.parseId(uri));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
    }

    /** The bytes written into each inserted image so far, in insert order (empty for one not written). */
    public synchronized List<byte[]> written() throws IOException {
        List<byte[]> written = new ArrayList<>();
        for (File file : files) {
            written.add(file.exists() ? Files.readAllBytes(file.toPath()) : new byte[0]);
        }
        return written;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}
