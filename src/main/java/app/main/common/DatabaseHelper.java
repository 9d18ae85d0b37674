/*
 * Gives read access to the Bible SQLite database that ships as an asset. Callers run
 * createDatabase first, which copies the asset into the app's databases folder once, and then call
 * getReadableDatabase, which opens that copy. The schema comes whole with the file, so the
 * open-helper hooks have nothing to build. Main5Activity runs this sequence on each start and
 * closes the helper after reading.
 */
package app.main.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The Bible database. It ships as the asset bible.sqlite; createDatabase copies it into the app's
 * databases folder, where getReadableDatabase opens it.
 */
public class DatabaseHelper extends SQLiteOpenHelper
{
    private static final String DATABASE_NAME = "bible.sqlite";
    private final Context context;

    public DatabaseHelper(Context context)
    {
        // Version 1 with no cursor factory; this name is both the asset's name and the file's name
        // under the databases folder.
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    /**
     * Copies the bundled database when the databases folder does not hold it yet.
     */
    public void createDatabase()
    {
        // This must run before any getReadableDatabase call, because opening the helper creates an
        // empty database at this path, and exists() would then skip the copy.
        File database = context.getDatabasePath(DATABASE_NAME);
        if (database.exists())
        {
            return;
        }
        // The databases folder may not exist before the first open, and FileOutputStream fails
        // when the parent folder is missing.
        database.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DATABASE_NAME);
             OutputStream out = new FileOutputStream(database))
        {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the asset, which ends the loop; each pass writes only
            // the bytes just read, so a final short chunk is copied exactly.
            while ((length = in.read(buffer)) > 0)
            {
                out.write(buffer, 0, length);
            }
        }
        catch (IOException e)
        {
            // Copy failures become an unchecked exception, so the calling activity stops rather
            // than querying a database that is missing.
            throw new IllegalStateException("Could not copy " + DATABASE_NAME, e);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
