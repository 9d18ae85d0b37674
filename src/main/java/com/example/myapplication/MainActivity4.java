/*
 * Lists the chapters of one Bible book and opens Main5Activity for a tapped chapter. The book's
 * Z_PK arrives in the key extra from MainActivity3. onCreate reads the chapter values from
 * ZBOOK_CONTENT rows with ZSECTION 1 for that book, and the book's native and English names from
 * ZBOOK_INDEX, which then fill the text view and the title. The chapter list is a static field
 * that the grid's adapter wraps.
 */
package com.example.myapplication;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.main.common.DatabaseHelper;

import com.jkssofttech.lccmdubai.R;

import java.util.ArrayList;

public class MainActivity4 extends AppCompatActivity
{
    public GridView chapterGrid;
    public TextView bookNameView;
    public int bookIndex;
    public String bookName;
    public String bookNameEnglish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main4);
        Toolbar toolbarp = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbarp);
        setTitle("Bible");
        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            // Without extras bookIndex stays 0, and both queries are built with 0.
            bookIndex = extras.getInt("key");
        }
        chapterGrid = (GridView) findViewById(R.id.gridView1);
        DatabaseHelper dbhelper = new DatabaseHelper(this);
        dbhelper.createDatabase();
        dbhelper.close();
        SQLiteDatabase db = dbhelper.getReadableDatabase();
        db.beginTransaction();
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.grid_view_layout, chapterNames);
        // The adapter wraps the static list, so clearing it drops chapters left from an earlier
        // book before the new ones are added.
        chapterNames.clear();
        arrayAdapter.notifyDataSetChanged();
        String chapterQuery, bookQuery;
        Cursor mCursor;
        Cursor mCursor1;
        try{
            // Each matching row's ZCHAPTER value becomes one cell of the grid.
            chapterQuery = "SELECT * FROM ZBOOK_CONTENT WHERE ZSECTION = 1 AND ZBOOK_INDEX = " + bookIndex;
            bookQuery = "SELECT * FROM ZBOOK_INDEX WHERE Z_PK = " + bookIndex;
            mCursor = db.rawQuery(chapterQuery, null);
            if(mCursor.getCount() > 0)
            {
                while (mCursor.moveToNext())
                {
                    String name = mCursor.getString(mCursor.getColumnIndex("ZCHAPTER"));
                    chapterNames.add(name);
                }
            }
            mCursor.close();
            mCursor1 = db.rawQuery(bookQuery, null);
            if(mCursor1.getCount() > 0)
            {
                // If several rows match, the names from the last row remain. With no match both
                // names stay null, and the title reads null (null).
                while (mCursor1.moveToNext())
                {
                    bookName = mCursor1.getString(mCursor1.getColumnIndex("ZNAME"));
                    bookNameEnglish = mCursor1.getString(mCursor1.getColumnIndex("ZNAME_ENG"));
                }
            }
            mCursor1.close();
            db.setTransactionSuccessful();
        } catch (SQLiteException e)
        {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
        bookNameView = (TextView) findViewById(R.id.book_name);
        bookNameView.setText(bookName);
        setTitle(bookName + " (" + bookNameEnglish + ")");
        chapterGrid.setAdapter(arrayAdapter);
        chapterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {@Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id){
                Toast.makeText(getApplicationContext(),((TextView) v).getText(),
                        Toast.LENGTH_SHORT).show();
                Intent i = new Intent(MainActivity4.this, Main5Activity.class);
                // Sends chapter position + 1, so the first cell sends 1 whatever its ZCHAPTER
                // text; the book key and the combined title go with it.
                i.putExtra("chapter", position+1);
                i.putExtra("book", bookIndex);
                i.putExtra("bookkeyc", bookName + " (" + bookNameEnglish + ")");
                startActivity(i);
            }});

    }
    /**
     * Static, so the list is shared across instances and is emptied at the start of each onCreate.
     */
    public static ArrayList<String> chapterNames = new ArrayList<String>();

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_lcc, menu);
        return true;
    }

    /**
     * Both switches run in turn without breaking out, and the item always reaches the superclass
     * afterwards.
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
