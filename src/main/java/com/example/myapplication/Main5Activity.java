/*
 * Shows one chapter's verses as a plain list. onCreate reads the intent extras, makes sure the
 * bundled database has been copied, queries ZBOOK_CONTENT for the rows that match the book index
 * and chapter, and turns each row into one list line. The cursor and helper are closed before the
 * list is shown, so the adapter works only on the copied strings.
 */
package com.example.myapplication;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.main.common.DatabaseHelper;

import com.jkssofttech.lccmdubai.R;

import java.util.ArrayList;

/**
 * Chapter text: the verses of the book ("book", a Z_PK) and chapter ("chapter") it is started
 * with, in ZSECTION order, under the title "bookkeyc".
 */
public class Main5Activity extends AppCompatActivity
{
    public ListView verseList;
    public ArrayList<String> verses = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main5);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is the bookkeyc extra unchanged, as MainActivity4 passes it, for example
        // "Ioannes (John)".
        setTitle(getIntent().getStringExtra("bookkeyc"));
        DatabaseHelper dbhelper = new DatabaseHelper(this);
        // The copy has to come before getReadableDatabase; otherwise an empty database would be
        // created at the same path.
        dbhelper.createDatabase();
        SQLiteDatabase db = dbhelper.getReadableDatabase();
        // A missing extra reads as 0, which matches no row, so the list comes out empty. Book 1,
        // chapter 2 yields four rows, ordered by ZSECTION 1 to 4.
        Cursor mCursor = db.rawQuery(
                "SELECT ZSECTION, ZCONTENT FROM ZBOOK_CONTENT WHERE ZBOOK_INDEX = ? AND ZCHAPTER = ? ORDER BY ZSECTION",
                new String[] {String.valueOf(getIntent().getIntExtra("book", 0)),
                              String.valueOf(getIntent().getIntExtra("chapter", 0))});
        while (mCursor.moveToNext())
        {
            // Each row reads "verse number, space, verse text".
            verses.add(mCursor.getString(0) + " " + mCursor.getString(1));
        }
        // Every row has already been copied into verses, so the cursor and the database can be
        // closed before the adapter is attached.
        mCursor.close();
        dbhelper.close();
        verseList = (ListView) findViewById(R.id.verses);
        verseList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, verses));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_lcc, menu);
        return true;
    }

    /**
     * The toolbar's home item finishes this screen. The backAction item from menu_lcc goes through
     * onBackPressed. Each case then falls through to the superclass handler.
     */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
            {
                finish();
            }
        }
        switch (item.getItemId())
        {
            case R.id.backAction:
            {
                onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
