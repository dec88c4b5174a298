// Stand-in for Reservoir (com.anupcowkur:reservoir), which no registry serves: a disk cache of Gson-serialised values.
package com.anupcowkur.reservoir;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * One file per key in the cache folder's "Reservoir" directory, named by the key's MD5. When the
 * files pass the size given to init, the least recently used are deleted.
 */
public class Reservoir {

    private static File directory;
    private static long maxSize;
    private static Gson gson;

    private Reservoir() {
    }

    public static synchronized void init(Context context, long maxSize, Gson gson) throws IOException {
        File dir = new File(context.getCacheDir(), "Reservoir");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        Reservoir.directory = dir;
        Reservoir.maxSize = maxSize;
        Reservoir.gson = gson;
    }

    public static synchronized void put(String key, Object object) throws IOException {
        File file = file(key);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            gson.toJson(object, writer);
        }
        trim();
    }

    public static synchronized <T> T get(String key, Class<T> classOfT) throws IOException {
        return get(key, (Type) classOfT);
    }

    public static synchronized <T> T get(String key, Type typeOfT) throws IOException {
        File file = file(key);
        if (!file.exists()) {
            throw new IOException("Object with key " + key + " not found in cache");
        }
        file.setLastModified(System.currentTimeMillis());
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, typeOfT);
        }
    }

    public static synchronized boolean contains(String key) throws IOException {
        return file(key).exists();
    }

    public static synchronized void delete(String key) throws IOException {
        File file = file(key);
        if (file.exists() && !file.delete()) {
            throw new IOException("Cannot delete " + file);
        }
    }

    public static synchronized void clear() throws IOException {
        for (File file : files()) {
            if (!file.delete()) {
                throw new IOException("Cannot delete " + file);
            }
        }
    }

    private static File file(String key) throws IOException {
        if (directory == null) {
            throw new IllegalStateException("Init hasn't been called! You need to call init() before you call any other methods.");
        }
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            return new File(directory, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private static File[] files() {
        File[] files = directory == null ? null : directory.listFiles();
        return files == null ? new File[0] : files;
    }

    private static void trim() {
        File[] files = files();
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        if (total <= maxSize) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File file : files) {
            if (total <= maxSize) {
                break;
            }
            long length = file.length();
            if (file.delete()) {
                total -= length;
            }
        }
    }
}
