/*
 * Shows the books of the Bible in two grids: books with Z_PK below 40 in the first and the rest in
 * the second, read from the ZBOOK_INDEX table behind DatabaseHelper. gridview1 and gridview2
 * switch which grid is visible and restyle the two buttons to match. Tapping a book opens
 * MainActivity4 and passes the book's key, worked out from the grid position, under the extra key.
 * The book lists are static fields that onCreate clears and refills, and the grids' adapters wrap
 * them.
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
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.main.common.DatabaseHelper;

import com.jkssofttech.lccmdubai.R;

import java.util.ArrayList;

public class MainActivity3 extends AppCompatActivity {


    /**
     * The first grid and button belong to the books with key below 40, the second to the rest.
     */
    public GridView oldTestamentGrid;
    public GridView newTestamentGrid;
    public Button oldTestamentButton;
    public Button newTestamentButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Bible");
        oldTestamentGrid = (GridView) findViewById(R.id.gridView1);
        newTestamentGrid = (GridView) findViewById(R.id.gridView2);
        oldTestamentButton = (Button) findViewById(R.id.button1);
        newTestamentButton = (Button) findViewById(R.id.button2);
        oldTestamentGrid.setVisibility(View.VISIBLE);
        newTestamentGrid.setVisibility(View.GONE);
        // Runs createDatabase and closes the helper before getReadableDatabase opens the
        // connection that the queries below use.
        DatabaseHelper dbhelper = new DatabaseHelper(this);
        dbhelper.createDatabase();
        dbhelper.close();
        SQLiteDatabase db = dbhelper.getReadableDatabase();
        // Both reads run inside one transaction, which is ended in the finally block of the second
        // query.
        db.beginTransaction();
        // The lists are static, so drop the books loaded by an earlier visit
        oldTestamentBooks.clear();
        newTestamentBooks.clear();
        // The adapters wrap the shared lists themselves, so rows added below appear once the
        // adapters are set on the grids.
        ArrayAdapter<String> adapterOT = new ArrayAdapter<String>(this, R.layout.grid_view_layout, oldTestamentBooks);
        ArrayAdapter<String> adapterNT = new ArrayAdapter<String>(this, R.layout.grid_view_layout, newTestamentBooks);

        try {

            // Each row becomes one cell made of its short name, a line break, then its version
            // text.
            Cursor mCursor = db.rawQuery("SELECT * FROM ZBOOK_INDEX WHERE Z_PK < 40", null);
            if (mCursor.getCount() > 0) {
                while (mCursor.moveToNext()) {
                    String nameshort = mCursor.getString(mCursor.getColumnIndex("ZSHORTNAME"));
                    String book_ver = mCursor.getString(mCursor.getColumnIndex("ZBOOK_VER"));
                    String name = mCursor.getString(mCursor.getColumnIndex("ZNAME"));
                    String name_eng = mCursor.getString(mCursor.getColumnIndex("ZNAME_ENG"));
                    String commonText = nameshort + "\n" + book_ver;
                    oldTestamentBooks.add(commonText);
                }
            }
            mCursor.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        try {

            Cursor mCursor = db.rawQuery("SELECT * FROM ZBOOK_INDEX WHERE Z_PK > 39", null);
            if (mCursor.getCount() > 0) {
                while (mCursor.moveToNext()) {
                    String nameshort = mCursor.getString(mCursor.getColumnIndex("ZSHORTNAME"));
                    String book_ver = mCursor.getString(mCursor.getColumnIndex("ZBOOK_VER"));
                    String name = mCursor.getString(mCursor.getColumnIndex("ZNAME"));
                    String name_eng = mCursor.getString(mCursor.getColumnIndex("ZNAME_ENG"));
                    String commonText = nameshort + "\n" + book_ver;
                    newTestamentBooks.add(commonText);
                }
            }
            // The transaction is marked successful only when the second read completes, and only
            // reads run inside it.
            db.setTransactionSuccessful();
            mCursor.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            // The database and the helper are closed even when a query fails.
            db.endTransaction();
            db.close();
            dbhelper.close();
        }
        oldTestamentGrid.setAdapter(adapterOT);
        // Each cell sends position + 1, so the first cell sends 1. This lines up with Z_PK only
        // while the rows are listed in key order starting at 1.
        oldTestamentGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The cell view is cast to TextView, so the root of grid_view_layout has to be a
                // TextView.
                Toast.makeText(getApplicationContext(), ((TextView) v).getText(),
                        Toast.LENGTH_SHORT).show();
                Intent i = new Intent(MainActivity3.this, MainActivity4.class);
                i.putExtra("key", position + 1);
                startActivity(i);
            }
        });
        newTestamentGrid.setAdapter(adapterNT);
        newTestamentGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Toast.makeText(getApplicationContext(), ((TextView) v).getText(),
                        Toast.LENGTH_SHORT).show();
                Intent i = new Intent(MainActivity3.this, MainActivity4.class);
                // The first cell of the second grid sends 40, the first key the second query can
                // return when the keys have no gaps.
                i.putExtra("key", position + 40);
                startActivity(i);
            }
        });
    }

    /**
     * Shows the first grid and styles its button as selected, with white text on the grid
     * background, while the other button gets black text on the pressed background.
     */
    public void gridview1(View view) {
        oldTestamentGrid.setVisibility(View.VISIBLE);
        newTestamentGrid.setVisibility(View.GONE);
        oldTestamentButton.setTextColor(getResources().getColor(R.color.white));
        oldTestamentButton.setBackground(getResources().getDrawable(R.drawable.backgroundgmgrid));
        newTestamentButton.setTextColor(getResources().getColor(R.color.black));
        newTestamentButton.setBackground(getResources().getDrawable(R.drawable.button_press));
    }

    public void gridview2(View view) {
        oldTestamentGrid.setVisibility(View.GONE);
        newTestamentGrid.setVisibility(View.VISIBLE);
        newTestamentButton.setTextColor(getResources().getColor(R.color.white));
        newTestamentButton.setBackground(getResources().getDrawable(R.drawable.backgroundgmgrid));
        oldTestamentButton.setTextColor(getResources().getColor(R.color.black));
        oldTestamentButton.setBackground(getResources().getDrawable(R.drawable.button_press));
    }

    /**
     * Static, so the lists outlive the activity and are shared by every instance; onCreate clears
     * them before refilling them.
     */
    public static ArrayList<String> oldTestamentBooks = new ArrayList<String>();

    public static ArrayList<String> newTestamentBooks = new ArrayList<String>();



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
