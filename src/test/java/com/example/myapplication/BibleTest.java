/*
 * Robolectric tests of the Bible flow against the bundled database: the testament book grids in
 * MainActivity3, the chapter grid in MainActivity4, and the verse list in Main5Activity. Each step
 * checks the extras passed to the next screen, so the tests together follow a tap from a book down
 * to its verses.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.jkssofttech.lccmdubai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BibleTest
{
    /**
     * Reads every adapter item as a string, which gives the text each grid or list cell shows.
     */
    private static List<String> cells(ListAdapter adapter)
    {
        List<String> cells = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++)
        {
            cells.add(String.valueOf(adapter.getItem(i)));
        }
        return cells;
    }

    private static Intent tap(GridView grid, int position)
    {
        // Builds the cell view that a real tap would hit, then fires the grid's item click with
        // position as the id too.
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, position);
        // The started intent comes from Robolectric's record of activity starts, so the test can
        // read its extras without running the next screen.
        return shadowOf((Activity) grid.getContext()).getNextStartedActivity();
    }

    @Test
    public void booksListBothTestamentsAndTheButtonsSwitchThem()
    {
        MainActivity3 activity = Robolectric.setupActivity(MainActivity3.class);
        List<String> oldBooks = cells(activity.oldTestamentGrid.getAdapter());
        List<String> newBooks = cells(activity.newTestamentGrid.getAdapter());
        // 39 and 27 books; each cell holds the short name, a newline, and the full name.
        assertEquals(39, oldBooks.size());
        assertEquals(27, newBooks.size());
        assertEquals("Gen\nGenesis", oldBooks.get(0));
        assertEquals("Mal\nMalachi", oldBooks.get(38));
        assertEquals("Matt\nMatthew", newBooks.get(0));
        assertEquals(View.VISIBLE, activity.oldTestamentGrid.getVisibility());
        assertEquals(View.GONE, activity.newTestamentGrid.getVisibility());

        // button2 shows the New Testament grid and hides the Old; the selected button's text turns
        // white and the other turns black.
        activity.findViewById(R.id.button2).performClick();
        assertEquals(View.GONE, activity.oldTestamentGrid.getVisibility());
        assertEquals(View.VISIBLE, activity.newTestamentGrid.getVisibility());
        assertEquals(activity.getResources().getColor(R.color.white), activity.newTestamentButton.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.black), activity.oldTestamentButton.getCurrentTextColor());

        activity.findViewById(R.id.button1).performClick();
        assertEquals(View.VISIBLE, activity.oldTestamentGrid.getVisibility());
        assertEquals(View.GONE, activity.newTestamentGrid.getVisibility());
    }

    @Test
    public void menuBackActionLeavesTheBooks()
    {
        MainActivity3 activity = Robolectric.setupActivity(MainActivity3.class);
        shadowOf(activity).clickMenuItem(R.id.backAction);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newTestamentTapOpensChaptersOfThatBook()
    {
        MainActivity3 activity = Robolectric.setupActivity(MainActivity3.class);
        // gridview2 is called directly, with the New Testament button as its view, to switch the
        // grids without a click.
        activity.gridview2(activity.newTestamentButton);
        Intent started = tap(activity.newTestamentGrid, 3);
        assertEquals(MainActivity4.class.getName(), started.getComponent().getClassName());
        // After the 39 Old Testament books, position 3 gives 39 + 1 + 3 = 43, the same key the
        // next test opens as John.
        assertEquals(43, started.getIntExtra("key", 0));
    }

    @Test
    public void chaptersOfABookWithAndWithoutContent()
    {
        MainActivity4 john = Robolectric.buildActivity(MainActivity4.class,
            new Intent().putExtra("key", 43)).setup().get();
        // The sample data has only chapters 1 and 2 for book 43, and the grid lists chapter
        // numbers.
        assertEquals(Arrays.asList("1", "2"), cells(john.chapterGrid.getAdapter()));
        assertEquals("Ioannes (John)", john.getTitle().toString());

        Intent started = tap(john.chapterGrid, 1);
        assertEquals(Main5Activity.class.getName(), started.getComponent().getClassName());
        // Tapping position 1 opens chapter 2, so chapter is position + 1; the book key and the
        // screen title pass on as book and bookkeyc.
        assertEquals(2, started.getIntExtra("chapter", 0));
        assertEquals(43, started.getIntExtra("book", 0));
        assertEquals("Ioannes (John)", started.getStringExtra("bookkeyc"));

        MainActivity4 exodus = Robolectric.buildActivity(MainActivity4.class,
            new Intent().putExtra("key", 2)).setup().get();
        // Exodus has no content rows, so the grid is empty, but its title is still built.
        assertEquals(0, exodus.chapterGrid.getAdapter().getCount());
        assertEquals("Exodus (Exodus)", exodus.getTitle().toString());
    }

    @Test
    public void chapterTextListsItsVersesInOrder()
    {
        Main5Activity activity = Robolectric.buildActivity(Main5Activity.class, new Intent()
            .putExtra("chapter", 2).putExtra("book", 1).putExtra("bookkeyc", "Genesis (Genesis)")).setup().get();
        assertEquals("Genesis (Genesis)", activity.getTitle().toString());
        // Each line is the ZSECTION number, a space, and the verse text, in ascending ZSECTION
        // order.
        assertEquals(Arrays.asList("1 Sample text of Genesis 2:1.", "2 Sample text of Genesis 2:2.",
                                   "3 Sample text of Genesis 2:3.", "4 Sample text of Genesis 2:4."),
                     cells(activity.verseList.getAdapter()));
    }
}
